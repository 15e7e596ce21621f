/*
 * Lays out the text on the view's width to find out whether it needs more than two lines, and only
 * then adds a toggle: buildText returns either the whole text ending in a clickable 收起 or a cut
 * copy ending in "… 展开". Tapping a toggle flips expandState, rebuilds the text and then tells the
 * listener. updateForRecyclerView sets text, width and state together. When it is given no width,
 * onSizeChanged rebuilds the text once the real width arrives.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text that is cut to two lines with "… 展开" when it is longer; tapping 展开 shows it all with
 * "收起" at the end, which shrinks it again. In a RecyclerView the row keeps the state
 * (STATE_SHRINK or STATE_EXPAND) and passes it back through updateForRecyclerView, together with
 * the view's width when it is already known.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 2;
    private static final String ELLIPSIS = "…";
    private static final String TO_EXPAND = "展开";
    private static final String TO_SHRINK = "收起";

    private CharSequence origText;
    private int expandState = STATE_SHRINK;
    /**
     * While positive, this width is used instead of getWidth(), so a recycled row can be laid out
     * before the view is measured.
     */
    private int futureWidth;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod is what passes taps to the toggle's ClickableSpan; without it 展开 and
        // 收起 would not respond, and the transparent highlight keeps the tapped toggle from being
        // painted over.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public int getExpandState() {
        return expandState;
    }

    /**
     * futureTextViewWidth is the view's width in pixels, or 0 when not known yet; the text is then
     * laid out once the view has its size.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.origText = text;
        this.futureWidth = futureTextViewWidth;
        this.expandState = expandState;
        setText(buildText());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds only when no width was supplied and the width really changed; post defers
        // setText until the current layout pass has finished.
        if (futureWidth <= 0 && origText != null && w != oldw) {
            post(() -> setText(buildText()));
        }
    }

    private CharSequence buildText() {
        if (TextUtils.isEmpty(origText)) {
            return origText;
        }
        // Padding is taken off so the layout matches the drawn text area, e.g. futureWidth 720
        // with 16 px padding on each side gives 688.
        int width = (futureWidth > 0 ? futureWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            // Not measured yet, so the text is shown whole for now and onSizeChanged rebuilds it
            // later.
            return origText;
        }
        TextPaint paint = getPaint();
        // Uses the view's own paint and line spacing so that the line count matches what the view
        // would draw.
        Layout layout = new StaticLayout(origText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            return origText;
        }
        SpannableStringBuilder builder;
        if (expandState == STATE_EXPAND) {
            builder = new SpannableStringBuilder(origText).append(" ");
            appendToggle(builder, TO_SHRINK);
            return builder;
        }
        // The last shown line is shortened until it and "… 展开" fit in the width.
        int lineStart = layout.getLineStart(MAX_LINES_ON_SHRINK - 1);
        int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1);
        float suffixWidth = paint.measureText(ELLIPSIS + " " + TO_EXPAND);
        // Drops characters from the end of the second line one at a time, including a trailing
        // newline that would push the suffix onto a third line. It stops at lineStart, so if
        // nothing fits, the suffix stands alone on the second line.
        while (end > lineStart && (origText.charAt(end - 1) == '\n'
                || paint.measureText(origText, lineStart, end) + suffixWidth > width)) {
            end--;
        }
        // subSequence keeps any spans of the original text up to the cut.
        builder = new SpannableStringBuilder(origText.subSequence(0, end)).append(ELLIPSIS).append(" ");
        appendToggle(builder, TO_EXPAND);
        return builder;
    }

    private void appendToggle(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the link colour from the base span but removes the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void toggle() {
        expandState = expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        // The text is rebuilt before the listener is called, so a listener reading getExpandState
        // already sees the new state.
        setText(buildText());
        if (expandListener == null) {
            return;
        }
        if (expandState == STATE_EXPAND) {
            expandListener.onExpand(this);
        } else {
            expandListener.onShrink(this);
        }
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }
}
