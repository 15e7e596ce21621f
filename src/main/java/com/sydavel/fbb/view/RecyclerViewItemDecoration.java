/*
 * Draws a horizontal divider line under list rows, set up through Builder. getItemOffsets reserves
 * thickness pixels below each row that gets a line, and onDraw paints the line into that gap. Both
 * ask hasLine, so the reserved space and the drawing agree for every row.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines under the rows of a vertical list. Each line starts paddingStart pixels in from
 * the list's left padding and runs to its right padding. The last row gets a line only when
 * lastLineVisible is set.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int paddingStart;
    private final int thickness;
    private final boolean lastLineVisible;

    private RecyclerViewItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        paddingStart = builder.paddingStart;
        thickness = builder.thickness;
        lastLineVisible = builder.lastLineVisible;
    }

    private boolean hasLine(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // A row being removed or not yet bound has no adapter position; it gets neither a gap nor
        // a line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, no row counts as the last one, so every row with a position gets a
        // line.
        boolean isLast = adapter != null && position == adapter.getItemCount() - 1;
        return !isLast || lastLineVisible;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? thickness : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY makes the line follow its row during item animations, e.g.
            // bottom 200, margin 8 and thickness 1 draw from 208 to 209.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + thickness, paint);
        }
    }

    public static class Builder {
        /**
         * Defaults are a light grey line, 1 px thick, with no inset and none under the last row.
         */
        private int color = Color.LTGRAY;
        private int paddingStart;
        private int thickness = 1;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * A colour string such as "#ECECEC".
         */
        public Builder color(String color) {
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        /**
         * In pixels.
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder lastLineVisible(boolean lastLineVisible) {
            this.lastLineVisible = lastLineVisible;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
