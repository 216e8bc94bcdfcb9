package com.garsalix.capture.new_model.idsize;

/** File names for a saved ID photo: [0] the single photo, [1] its print sheet. */
public class IDSizePhotoNameUtil {
    public static String[] newFileName() {
        String name = "IDPhoto_" + System.currentTimeMillis();
        return new String[]{name, name + "_pb"};
    }
}
