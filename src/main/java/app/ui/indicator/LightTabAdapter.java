/*
 * Builds scaling tab titles and a line indicator for a CommonNavigator, in the same way as the
 * dark variant but with white defaults for all three colors. The indicator is 3 dp square with a 3
 * dp radius and a 3 dp Y offset. Styling lives in public fields that the setters change, and both
 * factory methods read those fields whenever the navigator builds views. Title clicks reach one
 * OnTabClickListener with the tab index.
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

public class LightTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    /**
     * Held by reference. A null list makes getCount return 0, so no titles are requested.
     */
    public final List<String> titles;
    public float textSize = 16;

    public OnTabClickListener onItemClickListener;
    public float minScale =0.7f;
    public  int paddingLeft=0;
    public  int paddingTop=0;
    public  int paddingRight=0;
    public  int paddingBottom=0;
    /**
     * Hex strings that are parsed only when views are built; an invalid value throws from
     * Color.parseColor at that point.
     */
    public String normalColor = "#ffffff";
    public String selectedColor = "#ffffff";
    public String indicatorColor = "#ffffff";

    public LightTabAdapter(List<String> titles) {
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
     * Applied unchanged through View.setPadding, so the units are pixels.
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
        // index stays within 0 to getCount()-1, so title order follows list order.
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setTextSize(textSize);
        simplePagerTitleView.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        simplePagerTitleView.setNormalColor(Color.parseColor(normalColor));
        simplePagerTitleView.setSelectedColor(Color.parseColor(selectedColor));
        // index is captured per view, and onItemClickListener is read at the moment of the click.
        simplePagerTitleView.setOnClickListener(v -> onItemClickListener.onItemClick(v, index));

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);

        indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
        // With MODE_EXACTLY, width, height and radius are all 3 dp. The rounded corners therefore
        // take up the whole shape instead of forming a longer bar.
        indicator.setLineHeight( UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // The only styling step missing from the dark variant: the line is moved by 3 dp through
        // setYOffset.
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(Color.parseColor(indicatorColor));

        return indicator;
    }

    /**
     * Gets the clicked title view and its zero-based position in titles.
     */
    public interface OnTabClickListener {
        void onItemClick(View view, int position);
    }
}
