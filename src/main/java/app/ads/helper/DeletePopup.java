/*
 * Shows a focusable popup below an anchor view with a single tappable row. Tapping the row runs
 * the optional callback's onDelete and then closes the popup. The PopupWindow is returned so the
 * caller can also dismiss it.
 */
package app.ads.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaren.today.video.R;

public class DeletePopup {

    public static PopupWindow showDeletePopup(Context context, View anchor, DeleteCallback collectCallback) {
        View inflate = View.inflate(context, R.layout.pop_delete_include, null);
        LinearLayout includeshow = inflate.findViewById(R.id.ly_includeshow);
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Both width and height come from the anchor's width plus 20 px, so an anchor 100 px wide
        // gives a 120×120 popup.
        PopupWindow pop = new PopupWindow(inflate, anchor.getWidth() + 20, anchor.getWidth() + 20);
        pop.setFocusable(true);
        // A background drawable is set together with outside-touchable so that a tap outside the
        // popup dismisses it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        // The offsets shift the popup 25 px left and 50 px up from the anchor's bottom-left
        // corner.
        pop.showAsDropDown(anchor, -25, -50);
        //删除
        includeshow.setOnClickListener((view) -> {
            if (collectCallback != null) collectCallback.onDelete();
            pop.dismiss();
        });
        return pop;
    }


    public interface DeleteCallback {
        void onDelete();
    }
}
