/*
 * Shows one line of hint text with two overlapping TextViews. setHintText either writes the text
 * into currentView at once, or puts it in the spare view one layout height below and slides both
 * views up together. It then swaps the two fields, so the next call reuses the view that just
 * left.
 */
package com.peltaren.video.widget.hintlayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peltaren.today.video.R;

/**
 * The search box hint of the home screen: one line of hint text. A new hint either replaces the
 * old one at once or, animated, slides in from below while the old one slides out upwards.
 */
public class AutoHintLayout extends FrameLayout {

    /**
     * Both slides share this duration, so the new line arrives just as the old one leaves.
     */
    public static final long ANIMATION_MS = 400;

    public TextView currentView;
    public TextView nextView;

    public AutoHintLayout(Context context) {
        this(context, null);
    }

    public AutoHintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentView = createHintView(context);
        nextView = createHintView(context);
        nextView.setVisibility(INVISIBLE);
        addView(currentView);
        addView(nextView);
    }

    private TextView createHintView(Context context) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.gray_8d8c94));
        return textView;
    }

    /**
     * Shows hint as the next rotating hint word.
     */
    public void showHint(String hint, boolean animate) {
        setHintText(hint, animate);
    }

    public void setHintText(String hint, boolean animate) {
        // The instant path is taken when no animation is asked for, when the layout is not yet
        // laid out (height 0 gives no distance to slide), or when nothing is shown to slide out.
        // Cancelling skips the withEndAction callbacks, so the resets below do their work.
        if (!animate || getHeight() == 0 || TextUtils.isEmpty(currentView.getText())) {
            currentView.animate().cancel();
            nextView.animate().cancel();
            currentView.setTranslationY(0);
            currentView.setText(hint);
            nextView.setVisibility(INVISIBLE);
            return;
        }
        final TextView outgoing = currentView;
        final TextView incoming = nextView;
        int height = getHeight();
        incoming.setText(hint);
        incoming.setTranslationY(height);
        incoming.setVisibility(VISIBLE);
        // For example, with height 40 the incoming view goes from 40 to 0 while the outgoing one
        // goes from 0 to -40. At the end the outgoing view is hidden and put back at 0, ready to
        // come in next time.
        outgoing.animate().translationY(-height).setDuration(ANIMATION_MS).withEndAction(() -> {
            outgoing.setVisibility(INVISIBLE);
            outgoing.setTranslationY(0);
        }).start();
        incoming.animate().translationY(0).setDuration(ANIMATION_MS).start();
        // The fields are swapped now rather than at the end, so a call made during the slide
        // treats the new text as current.
        currentView = incoming;
        nextView = outgoing;
    }
}
