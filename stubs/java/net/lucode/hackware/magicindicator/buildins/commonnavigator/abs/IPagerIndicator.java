// Stand-in for MagicIndicator (...commonnavigator.abs.IPagerIndicator, not served): the mark under the
// selected title; it gets the titles' bounds and the pager's scroll position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of every title view, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
