/*
 * Hands out base names for saved photos from a counter that follows the millisecond clock.
 */
package com.garsalix.capture.new_model.idsize;

/** File names for a saved ID photo: [0] the single photo, [1] its print sheet. */
public class IDSizePhotoNameUtil {
    static long last;

    /** Never the same name twice, even within one millisecond. */
    public static synchronized String[] newFileName() {
        // If the clock has not moved past last, last + 1 is used: two calls at 5000 ms give 5000
        // then 5001. synchronized keeps this read and write atomic; since last starts at 0,
        // uniqueness holds only within one process run.
        last = Math.max(System.currentTimeMillis(), last + 1);
        String name = "IDPhoto_" + last;
        return new String[]{name, name + "_pb"};
    }
}
