/*
 * Request body for an outfit change: it adds account, user, source ID, outfit code, photo spec and
 * photo size to the three inherited fields, and signs all ten in buildDataSign.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

/**
 * 换装接口
 */
public class ChangeClothesRequestBean extends RequestBean {

    public String account;
    public String usertoken;//用户ID
    /**
     * An int, so it is 0 when never set, and that 0 is then signed and sent.
     */
    public int source_id;//主体分割接口返回的ID
    public String clothes;//算法分配的服装编码
    public String photo_spec;//证件照尺寸名称 证件照尺寸名称，如水印所要求
    /**
     * Width and height default to 0 when unset and are signed like every other field.
     */
    public int photo_width;// 照片尺寸 用于裁剪图片时使用
    public int photo_height;// 照片尺寸 用于裁剪图片时使用

    /**
     * Puts every field into one map, the inherited three included; the ints go in as boxed Integer
     * values. Call it after all setters, because datasign only reflects the values present at that
     * moment.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
        map.put("account", account);
        map.put("usertoken", usertoken);
        map.put("source_id", source_id);
        map.put("clothes", clothes);
        map.put("photo_spec", photo_spec);
        map.put("photo_width", photo_width);
        map.put("photo_height", photo_height);
        String md5sign = MD5Utils.appendArgumentMapToMd5String(map);
        this.datasign = MD5Utils.md5(md5sign);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setClothes(String clothes) {
        this.clothes = clothes;
    }

    public void setPhoto_height(int photo_height) {
        this.photo_height = photo_height;
    }

    public void setPhoto_spec(String photo_spec) {
        this.photo_spec = photo_spec;
    }

    public void setPhoto_width(int photo_width) {
        this.photo_width = photo_width;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

}
