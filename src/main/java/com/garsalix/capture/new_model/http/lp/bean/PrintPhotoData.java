/*
 * Response holding one photo_image string on top of the BaseResp fields.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class PrintPhotoData extends BaseResp {
    public String photo_image;

    public String getPhoto_image() {
        return this.photo_image;
    }

    public void setPhoto_image(String photo_image) {
        this.photo_image = photo_image;
    }
}
