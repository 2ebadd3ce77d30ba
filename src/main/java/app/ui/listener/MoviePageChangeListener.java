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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The entry at index position of the fragment list is cast to StageMovieFragment. The cast throws
        // if that entry is another type.
        MovieFragment.setCurrentStage(fragment, (StageMovieFragment) MovieFragment.getFragments(fragment).get(position));
        // Runs after the assignment above, on every page selection.
        MovieFragment.getCurrentStage(fragment).loadFirstPageOnce();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
