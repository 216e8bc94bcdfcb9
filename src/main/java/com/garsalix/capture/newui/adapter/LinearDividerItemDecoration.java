/*
 * Draws a flat divider after RecyclerView rows in a vertical or horizontal list. getItemOffsets
 * reserves a strip at the bottom or right edge of every item, sized by the drawable's intrinsic
 * height or width. onDraw then paints the drawable into that strip for every child except the last
 * one shown. Both steps share the drawable built in the constructor.
 */
package com.garsalix.capture.newui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.R;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public Drawable divider;
    public int orientation;
    /**
     * Scratch rects reused on every draw pass so drawing allocates nothing; padding receives the
     * drawable's padding and decoratedBounds each child's bounds.
     */
    public final Rect padding = new Rect();
    public final Rect decoratedBounds = new Rect();


    public int dividerPadding;
    public int dividerSize;
    public int dividerColor;

    public LinearDividerItemDecoration(Context context, int orientation, int padding, int size, int color) {
        this.context = context;
        Resources res = context.getResources();
        int defaultPadding = res.getDimensionPixelOffset(R.dimen.list_divider_vertical_padding);
        int defaultSize = res.getDimensionPixelOffset(R.dimen.list_divider_size);
        this.dividerPadding = defaultPadding;
        this.dividerSize = defaultSize;
        this.dividerColor = Color.argb(136, 216, 216, 216);
        // The drawable takes its padding and intrinsic size from the dimension resources, and the
        // SRC color filter replaces whatever the shape paints with the fixed translucent grey.
        ShapeDrawable divider = new ShapeDrawable(new RectShape());
        divider.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(dividerColor, PorterDuff.Mode.SRC);
        divider.setColorFilter(colorFilter);

        divider.setIntrinsicWidth(defaultSize);
        divider.setIntrinsicHeight(defaultSize);
        this.divider = divider;

        // Any value other than the two RecyclerView orientation constants fails here, after the
        // drawable has already been built.
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;

        this.dividerPadding =  padding;
        this.dividerSize =  size;
        this.dividerColor =  color;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // Vertical lists push the next row down by the divider height; e.g. if
            // list_divider_size resolves to 2px, every item gets a 2px gap under it.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // save and restore bracket the clipRect so the clip does not leak into later drawing on
        // the same canvas.
        canvas.save();

        final int left;
        final int right;
        divider.getPadding(padding);
        // With clipToPadding the divider spans only the content area less the drawable's own
        // inset, and the clip keeps it out of the parent's padding; e.g. width 1080, side paddings
        // 24 and drawable padding 16 give left 40 and right 1040.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + padding.left;
            right = parent.getWidth() - parent.getPaddingRight() - padding.right;
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = padding.left;
            right = parent.getWidth() - padding.right;
        }

        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last visible child without a drawn divider,
        // although its offset is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            parent.getDecoratedBoundsWithMargins(child, decoratedBounds);
            // Adding the translation keeps the divider attached to a row while it animates; the
            // top is then placed so the drawable fills exactly the reserved strip below the row.
            final int bottom = decoratedBounds.bottom
                    + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);

        }

        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        divider.getPadding(padding);
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop() + padding.top;
            bottom = parent.getHeight() - parent.getPaddingBottom() - padding.bottom;
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = padding.top;
            bottom = parent.getHeight() - padding.bottom;
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // Same as drawVertical turned sideways: the divider fills the strip to the right of
            // each child, shifted by the child's horizontal translation.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, decoratedBounds);
            final int right = decoratedBounds.right
                    + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        canvas.restore();
    }

}
