package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.peltaren.video.fragment.MovieFragment;
import com.peltaren.video.fragment.StageMovieFragment;

public class MoviePageChangeListener implements ViewPager.OnPageChangeListener {

    public final MovieFragment fragment;

    public MoviePageChangeListener(MovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The entry at index i of the fragment list is cast to StageMovieFragment. The cast throws
        // if that entry is another type.
        MovieFragment.setCurrentStage(fragment, (StageMovieFragment) MovieFragment.getFragments(fragment).get(i));
        // Runs after the assignment above, on every page selection.
        MovieFragment.getCurrentStage(fragment).loadFirstPageOnce();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
