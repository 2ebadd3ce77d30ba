/*
 * Supplies a CommonNavigator with one scaling title view per string in the list and a short
 * rounded line indicator. Public fields hold the styling, which is text size, minimum scale,
 * padding and three hex color strings, and the setters overwrite them. getTitleView and
 * getIndicator read those fields each time they build a view, so styling must be set before the
 * navigator asks for its views. A click on any title goes to the single OnTabClickListener,
 * together with the tab's index.
 */
package app.ui.indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.ui.ScaleTransformView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.List;

public class DarkTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    /**
     * The list is stored as given, not copied. getCount reads its size on every call, and a null
     * list reports zero tabs.
     */
    public final List<String> titles;
    public float textSize = 16;

    public OnTabClickListener onItemClickListener;
    /**
     * Handed to each ScaleTransformView through setMinScale when the title view is created.
     */
    public float minScale =0.7f;
    public  int paddingLeft=0;
    public  int paddingTop=0;
    public  int paddingRight=0;
    public  int paddingBottom=0;
    /**
     * Colors stay as strings until Color.parseColor runs inside getTitleView or getIndicator. A
     * malformed value therefore throws IllegalArgumentException at view creation, not in the
     * setter.
     */
    public String normalColor = "#666666";
    public String selectedColor = "#272727";
    public String indicatorColor = "#272727";

    public DarkTabAdapter(List<String> titles) {
        this.titles = titles;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setIndicatorColor(String indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
    }

    /**
     * The values go straight to View.setPadding on every title view, so they are pixels, not dp.
     */
    public void setPadding(int left,int top,int right,int bottom){
        this.paddingLeft=left;
        this.paddingTop=top;
        this.paddingRight=right;
        this.paddingBottom=bottom;
    }

    public void setOnItemClickListener(OnTabClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        ScaleTransformView simplePagerTitleView = new ScaleTransformView(context);

        simplePagerTitleView.setMinScale(minScale);
        // The navigator supplies index in the range 0 to getCount()-1, so tab order follows list
        // order.
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setTextSize(textSize);
        simplePagerTitleView.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        simplePagerTitleView.setNormalColor(Color.parseColor(normalColor));
        simplePagerTitleView.setSelectedColor(Color.parseColor(selectedColor));
        // The lambda captures index, so each title reports its own position. The listener field is
        // read at click time, which means a listener set after the views exist still receives
        // clicks.
        simplePagerTitleView.setOnClickListener(v -> onItemClickListener.onItemClick(v, index));

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);

        indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
        // MODE_EXACTLY sizes the line from setLineWidth instead of from the title width. Here that
        // gives a bar 14 dp wide and 3 dp tall with a 3 dp corner radius, each converted to pixels
        // for the context.
        indicator.setLineHeight( UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 14));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // Different interpolators for the start and end edges make the two ends of the line move
        // at different rates during a page change.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor(indicatorColor));

        return indicator;
    }

    /**
     * Receives the clicked title view and that tab's zero-based position in titles.
     */
    public interface OnTabClickListener {
        void onItemClick(View view, int position);
    }
}
