// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView, not served): a ViewFlipper that flips
// through its children; the project only stops it and hides it.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
