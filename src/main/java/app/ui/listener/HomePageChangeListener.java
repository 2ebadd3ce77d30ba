/*
 * When the home ViewPager settles on a page, this records the position and the page's
 * StageHomeFragment on HomeFragment. It then sets the header background's alpha from the page's
 * head type, hides the select view in audit mode, and refreshes the page.
 */
package app.ui.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.StageHomeFragment;

import app.cache.UserCache;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeFragment fragment;


    public HomePageChangeListener(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment.setCurrentPosition(fragment,position);
        // The cast requires every entry in the fragment's page list to be a StageHomeFragment; any
        // other type throws ClassCastException.
        HomeFragment.setCurrentFragment(fragment,(StageHomeFragment)HomeFragment.getFragments(fragment).get(position));
        int headType = HomeFragment.getCurrentFragment(fragment).getHeadType();
        // Head type 0 uses the page's own header alpha and 1 makes the background fully opaque.
        // Any other value leaves the alpha from the previous page.
        if (headType == 0) {
            fragment.ivBg.setAlpha(HomeFragment.getCurrentFragment(fragment).getHeadAlpha());
        }
        if (headType == 1) {
            fragment.ivBg.setAlpha(1f);
        }
        // Audit mode 1 hides the select view; other values do not make it visible again here.
        if (UserCache.getInstance().getAppConfig().getIs_audit() == 1) {
            fragment.ivSelect.setVisibility(View.GONE);
        }
        HomeFragment.getCurrentFragment(fragment).autoRefresh();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
