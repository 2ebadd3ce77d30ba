/*
 * Folds long text into a fixed number of lines with a clickable expand action, and unfolds it with
 * a collapse action. Each change goes through render: new text, a new line limit, a tap or a width
 * change. render measures the text with StaticLayout at availableWidth and shows the full text,
 * the full text plus 收起, or the shortened text from foldedText plus ...展开. The actions are
 * ClickableSpans that call expand or collapse, which only set expanded and render again. Any
 * height animation runs after setText, driving the layout params height from the old height to the
 * new one and then restoring the params.
 */
package com.peltaren.video.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most maxLines lines, ending in "...展开" when it is longer; tapping 展开 shows
 * the whole text followed by 收起 (on a line of its own with setCloseInNewLine(true)), which folds
 * it again. The text is measured against the width given with initWidth/setTextWidth, or the
 * view's own width once laid out. With setHasAnimation(true) the height change is animated.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final String ELLIPSIS = "...";
    public static final String EXPAND_TEXT = "展开";
    public static final String CLOSE_TEXT = "收起";

    /**
     * Full text, kept apart from what is shown because the shown text may be cut and carry action
     * spans; setOriginalText maps null to an empty string.
     */
    public CharSequence originalText = "";
    /** Lines shown while collapsed; set through setMaxLines. */
    public int collapsedLines;
    /**
     * Width in pixels given by the caller, padding included; 0 or less means the laid-out width is
     * used instead.
     */
    public int textWidth;
    public boolean hasAnimation;
    public boolean closeInNewLine;
    public boolean expanded;
    /**
     * Colour of the 展开/收起 spans, applied in updateDrawState.
     */
    public int actionColor = Color.parseColor("#FB4C4C");

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick; the transparent
        // highlight hides the pressed background of the span.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void initWidth(int width) {
        textWidth = width;
    }

    public void setTextWidth(int width) {
        textWidth = width;
    }

    /**
     * Sets the number of lines shown while collapsed; the view itself never cuts lines off, it
     * folds the text instead.
     */
    @Override
    public void setMaxLines(int maxLines) {
        collapsedLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
        // With empty text there is nothing to fold, so rendering waits until setOriginalText.
        if (originalText != null && originalText.length() > 0) render(false);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    /**
     * Shows new text, collapsed.
     */
    public void setOriginalText(String text) {
        originalText = text == null ? "" : text;
        expanded = false;
        render(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isCollapsed() {
        return !expanded;
    }

    public void expand() {
        expanded = true;
        render(hasAnimation);
    }

    public void collapse() {
        expanded = false;
        render(hasAnimation);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without a given width the text is folded again once the real width is known.
        if (textWidth <= 0 && w != oldw && originalText != null && originalText.length() > 0) {
            // Posted rather than run directly, so setText, which requests a new layout, happens
            // outside the current layout pass.
            post(() -> render(false));
        }
    }

    private int availableWidth() {
        // Example: textWidth 1080 with 24 px padding on each side leaves 1032 px for the text.
        if (textWidth > 0) return textWidth - getPaddingLeft() - getPaddingRight();
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private StaticLayout layoutFor(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void render(boolean animate) {
        int startHeight = getHeight();
        int width = availableWidth();
        CharSequence shown;
        // Without a width or a line limit nothing can be measured, so the text is shown whole,
        // with no action.
        if (width <= 0 || collapsedLines <= 0) {
            shown = originalText;
        } else if (layoutFor(originalText, width).getLineCount() <= collapsedLines) {
            // Short enough: no fold and no action.
            shown = originalText;
        } else if (expanded) {
            SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
            builder.append(closeInNewLine ? "\n" : " ");
            appendAction(builder, CLOSE_TEXT, false);
            shown = builder;
        } else {
            shown = foldedText(width);
        }
        setText(shown);
        // A startHeight of 0 means the view has not been laid out yet, so there is nothing to
        // animate from.
        if (animate && startHeight > 0) {
            animateHeight(startHeight, width);
        }
    }

    /**
     * The longest start of the text that, with "...展开" after it, still fits in collapsedLines.
     */
    private CharSequence foldedText(int width) {
        StaticLayout full = layoutFor(originalText, width);
        // Starts at the end of the last allowed line and drops one character per pass. Example:
        // with collapsedLines 3 it begins at getLineEnd(2), the offset just after the third line,
        // and shrinks until the text plus ...展开 fits in three lines.
        int end = full.getLineEnd(collapsedLines - 1);
        while (end > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(trimEnd(originalText.subSequence(0, end)));
            builder.append(ELLIPSIS);
            appendAction(builder, EXPAND_TEXT, true);
            if (layoutFor(builder, width).getLineCount() <= collapsedLines) {
                return builder;
            }
            end--;
        }
        // Reached only when even one character plus the suffix overflows, for example at a very
        // narrow width; then the suffix alone is shown.
        SpannableStringBuilder builder = new SpannableStringBuilder(ELLIPSIS);
        appendAction(builder, EXPAND_TEXT, true);
        return builder;
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) end--;
        return text.subSequence(0, end);
    }

    private void appendAction(SpannableStringBuilder builder, String action, final boolean toExpand) {
        int start = builder.length();
        builder.append(action);
        // SPAN_EXCLUSIVE_EXCLUSIVE limits the span to the action word, so text appended later does
        // not become clickable.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (toExpand) {
                    expand();
                } else {
                    collapse();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(actionColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void animateHeight(int startHeight, int width) {
        // The target height is measured from the new text plus compound padding, because getHeight
        // still reports the old height until layout runs.
        int endHeight = layoutFor(getText(), width).getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom();
        if (endHeight == startHeight) return;
        final ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;
        // The params height from before the animation, such as WRAP_CONTENT, is put back at the
        // end so later text changes size the view normally.
        final int restoreHeight = params.height;
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            params.height = (int) a.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                params.height = restoreHeight;
                setLayoutParams(params);
            }
        });
        animator.start();
    }
}
