/*
 * Keeps content clear of the system bars. apply re-pads a view each time window insets arrive, and
 * fitStatusBar makes room for the status bar once. calculateStatusColor darkens a colour for use
 * behind that bar.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.util.AppUtils2;

/** Pads views so they clear the status and navigation bars. */
public class ViewInsetsHelper {

    /** Adds the system bar insets to the view's own padding whenever insets are dispatched. */
    public static void apply(Context context, View view) {
        // The padding is captured once, before any insets arrive, so each dispatch sets base plus
        // inset instead of adding to what an earlier dispatch left.
        final int top = view.getPaddingTop();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(v.getPaddingLeft(), top + insets.getSystemWindowInsetTop(), v.getPaddingRight(), bottom + insets.getSystemWindowInsetBottom());
            return insets;
        });
        // Asks for a dispatch now, so the listener runs at least once without waiting for the next
        // layout change.
        ViewCompat.requestApplyInsets(view);
    }

    /** Grows the view by the status bar height, as top padding, for a layout drawn under the status bar. */
    public static void fitStatusBar(Activity activity, View view) {
        // A negative reported height is treated as zero.
        int height = Math.max(0, AppUtils2.getStatusBarHeight(activity));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed positive height is grown, since MATCH_PARENT and WRAP_CONTENT are negative
        // constants. For example, 144 px with a 72 px bar becomes 216 px, so the content keeps its
        // size under the added padding.
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        // Padding is added to the current value, so calling this twice on one view pads it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The opaque colour darkened by alpha (0 keeps it, 1 gives black). */
    public static int calculateStatusColor(int color, float alpha) {
        // Each channel is scaled by keep and rounded: red 201 with alpha 0.25 gives 201 × 0.75 +
        // 0.5 = 151.25, so 151. Color.rgb drops the input's alpha.
        float keep = 1 - alpha;
        return Color.rgb((int) (Color.red(color) * keep + 0.5f), (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f));
    }
}
