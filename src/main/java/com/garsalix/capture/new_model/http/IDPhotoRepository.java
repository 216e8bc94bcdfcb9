/*
 * Turns ID-photo actions into calls on the Api interface, which is created once from the shared
 * RetrofitManager instance. The upload methods build multipart forms from the signed-in user's
 * name and token, the current EditSession and the photo file. The resize and dressing methods fill
 * a request bean and sign it before posting. Each method returns the Flowable without subscribing,
 * so no request goes out until a caller subscribes.
 */
package com.garsalix.capture.new_model.http;

import android.text.TextUtils;

import com.garsalix.capture.new_model.http.lp.bean.ChangeClothesRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.ResizeRequestBean;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.common.network.RetrofitManager;
import com.google.gson.Gson;

import app.edit.EditSession;

import io.reactivex.Flowable;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IDPhotoRepository {
    public Api api;

    public IDPhotoRepository() {
        api = RetrofitManager.instance().create(Api.class);
    }

    /**
     * Sends the older JSON form. Gson serializes the bean by field name, giving the keys type, bk,
     * photo and spec, where bk carries the color argument.
     */
    public Flowable<ResponseBean> getIDPhoto(String type, String photo, String spec, String color) {
        IDPhotoRequestBean bean = new IDPhotoRequestBean();
        bean.setType(type);
        bean.setBk(color);
        bean.setPhoto(photo);
        bean.setSpec(spec);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return api.getIdPhoto(body);
    }

    /**
     * Wraps one text value as a form part; the media type only labels the part, and the map key
     * supplies its name.
     */
    private RequestBody createFormDataRequestBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }
    /**
     * Uploads a photo for a standard spec. Width and height are added only when the session's size
     * title equals the custom-size literal. TextUtils.equals returns false without throwing when
     * the title is null, so those fields are then left out.
     */
    public Flowable<ResponseBeanNew> getIDPhotoNew(File file, String spec) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("account", createFormDataRequestBody(UserManager.INSTANCE.mUser().getUsername()));
        map.put("usertoken", createFormDataRequestBody(UserManager.INSTANCE.mUser().getUsertoken()));
        if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "自定义尺寸")) {
            // Height is taken from customHeight and width from customWidth, the same pairing
            // ChangeClothes uses.
            String photoHeight = EditSession.getInstance().customHeight + "";
            String photoWidth = EditSession.getInstance().customWidth + "";
            // The ints become strings by concatenation; for example, customHeight 413 gives "413".
            map.put("photo_height", createFormDataRequestBody(photoHeight));
            map.put("photo_width", createFormDataRequestBody(photoWidth));
        }
        map.put("photo_spec", createFormDataRequestBody(spec));
        map.put("source_mode", createFormDataRequestBody(EditSession.getInstance().cameraType.getSourceMode()));
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String fileName;
        // The file name is URL-encoded so the part header carries only ASCII; for example, "my
        // photo.jpg" becomes "my+photo.jpg". On any encoding error the raw name is used.
        try {
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            fileName = file.getName();
        }
        MultipartBody.Part photo_image = MultipartBody.Part.createFormData("photo_image", fileName, body);
        return api.getIdPhotoNew(map, photo_image);
    }

    /**
     * Custom-size upload. Unlike getIDPhotoNew, it always sends the given width and height, adds
     * people_number, sends no photo_spec and posts to the custom-photo endpoint.
     */
    public Flowable<ResponseBeanNew> getIDPhotoCustomOrMarriageCertificate(File file, String width, String height,String people_number) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("account", createFormDataRequestBody(UserManager.INSTANCE.mUser().getUsername()));
        map.put("usertoken", createFormDataRequestBody(UserManager.INSTANCE.mUser().getUsertoken()));
        map.put("photo_width", createFormDataRequestBody(width));
        map.put("photo_height", createFormDataRequestBody(height));
        map.put("people_number", createFormDataRequestBody(people_number));
        map.put("source_mode", createFormDataRequestBody(EditSession.getInstance().cameraType.getSourceMode()));
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String fileName;
        try {
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            fileName = file.getName();
        }
        MultipartBody.Part photo_image = MultipartBody.Part.createFormData("photo_image", fileName, body);
        return api.getCustomPhoto(map, photo_image);
    }

    public Flowable<ClothesBean> getClothes() {
        return api.getClothes();
    }

    /**
     * Asks the server to redo an earlier result at another spec, sending id as source_id.
     * buildDataSign runs after every field is set, so keep any new setter above it.
     */
    public Flowable<ResponseBeanNew> ChangeSpecification(int id,String spec) {
        ResizeRequestBean bean=new ResizeRequestBean();
        bean.setAccount(UserManager.INSTANCE.mUser().getUsername());
        bean.setUsertoken(UserManager.INSTANCE.mUser().getUsertoken());
        bean.setSource_id(id);
        bean.setPhoto_spec(spec);
        bean.buildDataSign();
        return api.changeSpecification(bean);
    }

    /**
     * Requests a dressing change. Width and height come from the session's custom size on every
     * call, whatever size is selected, whereas getIDPhotoNew sends them only for the custom-size
     * title.
     */
    public Flowable<ClothesChangeResult> ChangeClothes(int id,String spec,String clothesLink) {
        ChangeClothesRequestBean bean=new ChangeClothesRequestBean();
        bean.setAccount(UserManager.INSTANCE.mUser().getUsername());
        bean.setUsertoken(UserManager.INSTANCE.mUser().getUsertoken());
        bean.setSource_id(id);
        bean.setClothes(clothesLink);
        bean.setPhoto_spec(spec);
        bean.setPhoto_width(EditSession.getInstance().customWidth);
        bean.setPhoto_height(EditSession.getInstance().customHeight);
        // Signing comes last here for the same reason as in ChangeSpecification.
        bean.buildDataSign();
        return api.changeClothes(bean);
    }
}
