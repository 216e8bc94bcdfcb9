/*
 * The getters return the public fields as last assigned; code is 0 and photo_image null until set.
 */
package com.garsalix.capture.new_model.http;

/** Response of /quick-photo/dressing: the dressed photo's URL. */
public class ClothesChangeResult {
    public int code;
    public String photo_image;

    public int getCode() {
        return code;
    }

    public String getPhoto_image() {
        return photo_image;
    }
}
