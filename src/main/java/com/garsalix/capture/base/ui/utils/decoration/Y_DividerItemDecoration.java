/*
 * Asks the subclass for a ThemePalette for each adapter position and checks its four shadow
 * entries in getItemOffsets and onDraw. When every entry is disabled, items get zero offsets on
 * all sides and nothing is drawn over the list. A null palette is replaced by a default one in
 * getItemOffsets and is skipped in onDraw.
 */
package com.garsalix.capture.base.ui.utils.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.ShadowParams;
import app.ui.model.ThemePalette;

/**
 * 样式分割器
 *
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The palette is looked up by layout position, the item's place in the current layout, not
        // by its child index in the RecyclerView.
        ThemePalette themePalette = getDecoration(params.getViewLayoutPosition());
        if (themePalette == null) {
            // The default palette reuses this one ShadowParams instance for all four slots.
            ShadowParams none = new ShadowParams(false, -10066330, 0.0F, 0.0F, 0.0F);
            themePalette = new ThemePalette(none, none, none, none);
        }
        // enabled lines are not supported here and fail with a NullPointerException
        if (themePalette.primaryShadow.enabled) {
            throw null;
        }
        if (themePalette.secondaryShadow.enabled) {
            throw null;
        }
        if (themePalette.tertiaryShadow.enabled) {
            throw null;
        }
        if (themePalette.accentShadow.enabled) {
            throw null;
        }
        // Zero on all four sides means this decoration adds no spacing around the item.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // getChildCount counts only the children that are currently attached, so only rows on
        // screen are checked.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            ThemePalette themePalette = getDecoration(params.getViewLayoutPosition());
            // Unlike getItemOffsets, a missing palette here simply skips the child.
            if (themePalette == null) {
                continue;
            }
            if (themePalette.primaryShadow.enabled) {
                throw null;
            }
            if (themePalette.secondaryShadow.enabled) {
                throw null;
            }
            if (themePalette.tertiaryShadow.enabled) {
                throw null;
            }
            if (themePalette.accentShadow.enabled) {
                throw null;
            }
        }
    }

    @Nullable
    public abstract ThemePalette getDecoration(int position);
}
