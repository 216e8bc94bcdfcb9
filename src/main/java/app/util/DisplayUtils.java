/*
 * Converts text sizes from scaled pixels to device pixels.
 */
package app.util;

import android.content.Context;

public class DisplayUtils {

    /** Scaled pixels to pixels, rounded. */
    public static int spToPx(Context context, float sp) {
        // 14 sp at a scaledDensity of 2.75 is 38.5, and adding 0.5 before truncation gives 39.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
