/*
 * Wraps the user account endpoints. Each method builds a parameter map from AppConfig credentials
 * plus its arguments, passes it through ProjectUtil.initParam, and sends it with a new HttpUtil
 * instance. The map goes as a JSON body or, for the avatar, as parameters of a binary upload.
 * Responses are parsed with org.json and count as successful only when code equals 10000. Read
 * calls deliver data to the OnUserRepository given at construction and stay silent on any other
 * code or transport error. Write calls report onSucceed or onFailure to a per-call callback.
 * gainTimeStamp instead stores a server clock offset in AppConfig.
 */
package com.hd.rectificationlib.repository;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.rectificationlib.api.HttpUtil;
import com.hd.rectificationlib.api.NewApiService;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.util.ProjectUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRepository {
    /**
     * Receives the results of getUserInfo and getPersonalInfo; it must be non-null for a
     * successful response to be delivered without a NullPointerException.
     */
    public final OnUserRepository onUserRepository;

    /**
     * 通用接口
     */
    public interface GeneralCallback {
        void onSucceed();
        void onFailure();
    }

    /**
     * 上传头像
     */
    public interface OnUploadImage {
        void onSucceed(String downUrl);
        void onFailure();
    }

    /**
     * 获取用户 个人信息
     */
    public interface OnUserRepository {
        void getUserInfo(UserInfoApi.UserInfo userInfo);
        void getPersonalInfo(PersonalInfo.BasicInfo userInfo);
    }

    public UserRepository(AppCompatActivity context,OnUserRepository onUserRepository) {
        this.onUserRepository = onUserRepository;

    }

    public final OnUserRepository getOnUserRepository() {
        return onUserRepository;
    }

    //从服务器获取时间戳，用于解决时间和服务器时间不一致的问题
    public final void gainTimeStamp(){
        // Plain GET to NewApiService.getUTCTime with no parameters.
        new HttpUtil().get(new HttpUtil.OnHttpUtilListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                if (code==10000){
                    // Offset in seconds between server and device clocks: utctime 1700 with a
                    // local clock of 1695000 ms gives 1700 - 1695 = 5. A non-10000 code or a
                    // network error leaves the previous value in place.
                    AppConfig.setTimeDifference(jsonObject.getLong("utctime") - System.currentTimeMillis()/1000);
                }
            }

            @Override
            public void onError(String error) {

            }
        },NewApiService.getUTCTime);
    }

    //获取用户信息
    public final void getUserInfo(){
        HashMap<String, String> map = new HashMap<>();
        // account and usertoken are read from AppConfig at call time, so setParam must have run
        // beforehand.
        map.put("account",AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        String jsonStr = new JSONObject(ProjectUtil.initParam(map)).toString();
        new HttpUtil().postJosn(new HttpUtil.OnHttpUtilListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                UserInfoApi userInfoApi = new UserInfoApi();
                userInfoApi.setCode(jsonObject.getInt("code"));
                // Only nickname and head_portrait are copied; a missing key makes getString throw
                // JSONException out of onSuccess.
                if (userInfoApi.getCode() == 10000) {
                    UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
                    JSONObject userObject = jsonObject.getJSONObject("userinfo");
                    userInfo.setNickname(userObject.getString("nickname"));
                    userInfo.setHead_portrait(userObject.getString("head_portrait"));
                    userInfoApi.setUserinfo(userInfo);
                    // Fires only on code 10000; other codes and onError produce no callback, so
                    // callers get no failure signal.
                    onUserRepository.getUserInfo(userInfoApi.getUserinfo());
                }
            }

            @Override
            public void onError(String error) {

            }
        },NewApiService.getUserInfo,jsonStr);

    }

    //获取个人信息
    public final void getPersonalInfo(){
        HashMap<String, String> map = new HashMap<>();
        // Unlike getUserInfo, only usertoken is sent here.
        map.put("usertoken", AppConfig.getUserToken());
        String jsonStr = new JSONObject(ProjectUtil.initParam(map)).toString();
        new HttpUtil().postJosn(new HttpUtil.OnHttpUtilListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                PersonalInfo personalInfo = new PersonalInfo();
                PersonalInfo.BasicInfo basicInfo = new PersonalInfo.BasicInfo();
                personalInfo.setCode(jsonObject.getInt("code"));
                if (personalInfo.getCode() == 10000) {
                    JSONObject userObject = jsonObject.getJSONObject("basicinfo");
                    basicInfo.setBirthday(userObject.getString("birthday"));
                    // gender is read as an int and birthday as a string; either key missing throws
                    // JSONException before the listener is called.
                    basicInfo.setGender(userObject.getInt("gender"));
                    personalInfo.setBasicinfo(basicInfo);
                    onUserRepository.getPersonalInfo(personalInfo.getBasicinfo());
                }
            }

            @Override
            public void onError(String error) {

            }
        },NewApiService.getPersonalInfo,jsonStr);
    }

    /**
     * 修改用户信息
     *
     * @param infotitle 信息项
     * @param infovalue 信息值
     */
    public final void modifyBasicInfo(String infotitle, String infovalue, final GeneralCallback callback) {

        HashMap<String, String> map = new HashMap<>();
        map.put("usertoken", AppConfig.getUserToken());
        // infotitle selects which field to change and infovalue is its new value, both sent
        // verbatim.
        map.put("infotitle", infotitle);
        map.put("infovalue", infovalue);
        String jsonStr = new JSONObject(ProjectUtil.initParam(map)).toString();
        new HttpUtil().postJosn(new HttpUtil.OnHttpUtilListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 10000) {
                    // The callback must be non-null. A non-10000 code reports onFailure, and so
                    // does a transport error, through onError.
                    callback.onSucceed();
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(String error) {
                callback.onFailure();
            }
        },NewApiService.changeBasicInfo,jsonStr);

    }

    /**
     * 上传头像
     *
     * @param photoUrl 头像图片
     * @param callback 上传结果回调
     */
    public final void changephoto(String photoUrl, final OnUploadImage callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        // The map is kept as a Map of parameters rather than serialized to JSON, and postBinary
        // receives it alongside photoUrl.
        Map<String, String> param = ProjectUtil.initParam(map);
        new HttpUtil().postBinary(new HttpUtil.OnHttpUtilListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code")== 10000) {
                    // On success the server's downurl for the new avatar is handed to the
                    // callback, which must be non-null.
                    String downUrl = jsonObject.getString("downurl");
                    callback.onSucceed(downUrl);
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(String error) {
                // Transport errors are reported the same way as a non-10000 code.
                callback.onFailure();
            }
        }, NewApiService.changephoto, photoUrl, param);
    }

    /**
     * 修改昵称
     *
     * @param nickName 新昵称
     * @param callback 修改结果回调
     */
    public final void changenick(String nickName,final GeneralCallback callback) {

        HashMap<String, String> map = new HashMap<>();
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        // nickName is sent as-is under nickname, with account and usertoken from AppConfig.
        map.put("nickname", nickName);
        String jsonStr = new JSONObject(ProjectUtil.initParam(map)).toString();
        new HttpUtil().postJosn(new HttpUtil.OnHttpUtilListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 10000) {
                    // As with modifyBasicInfo, onError reports a network failure to the callback
                    // as onFailure.
                    callback.onSucceed();
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(String error) {
                callback.onFailure();
            }
        },NewApiService.changenick,jsonStr);

    }
}
