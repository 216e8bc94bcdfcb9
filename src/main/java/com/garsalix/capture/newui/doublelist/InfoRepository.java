/*
 * Fetches the logged-in user's birthday and gender and reports them through a listener.
 * getPersonalInfo puts the current user token into a parameter map, passes it through
 * ProjectUtil.initParam, serialises it to JSON and posts it with HttpUtil. The response callback
 * maps the result code to either onInfoSuccess with a BasicInfo or onInfoError. Missing fields and
 * the "no data yet" codes become placeholder values, so those cases still reach onInfoSuccess.
 */
package com.garsalix.capture.newui.doublelist;

import android.util.Log;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.hd.rectificationlib.api.HttpUtil;
import com.hd.rectificationlib.api.NewApiService;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.util.ProjectUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoRepository {
    public final OnInfoListener onInfoListener;

    public InfoRepository(OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    public void getPersonalInfo() {
        Map<String, String> basicParam = new HashMap<>();
        basicParam.put("usertoken", UserManager.INSTANCE.mUser().getUsertoken());
        basicParam = ProjectUtil.initParam(basicParam);
        // Final so the error callback can log the exact request body that was sent.
        final String json = new JSONObject(basicParam).toString();

        HttpUtil httpUtil = new HttpUtil();
        httpUtil.postJosn(new HttpUtil.OnHttpUtilListener() {
            @Override
            public void onError(String info) {
                // Logs the request JSON rather than the error text, which goes only to the
                // listener.
                Log.e("qzh", "onError onInfoError: " + json);
                onInfoListener.onInfoError(info);
            }

            @Override
            public void onSuccess(String data) throws JSONException {
                JSONObject jsonObject = new JSONObject(data);
                PersonalInfo personalInfo = new PersonalInfo();
                PersonalInfo.BasicInfo basicInfo = new PersonalInfo.BasicInfo();
                personalInfo.setCode(jsonObject.getInt("code"));
                // Code 10000 is the normal case, and basicinfo must then be present, because
                // getJSONObject throws JSONException if it is absent.
                if (personalInfo.getCode() == 10000) {
                    JSONObject basicInfoObject = jsonObject.getJSONObject("basicinfo");
                    if (basicInfoObject.has("birthday")) {
                        String birthday = basicInfoObject.getString("birthday");
                        basicInfo.setBirthday(birthday);
                    } else {
                        // "/" for birthday and -1 for gender stand for unknown values, the same
                        // placeholders used for the no-data codes below.
                        basicInfo.setBirthday("/");
                    }
                    if (basicInfoObject.has("gender")) {
                        int gender = basicInfoObject.getInt("gender");
                        basicInfo.setGender(gender);
                    } else {
                        basicInfo.setGender(-1);
                    }
                    personalInfo.setBasicinfo(basicInfo);
                    onInfoListener.onInfoSuccess(personalInfo.getBasicinfo());
                } else if (personalInfo.getCode() == 10061 || personalInfo.getCode() == -25001) {
                    // logged in, but no personal data yet
                    basicInfo.setBirthday("/");
                    basicInfo.setGender(-1);
                    personalInfo.setBasicinfo(basicInfo);
                    onInfoListener.onInfoSuccess(personalInfo.getBasicinfo());
                    // The listener has already been notified before message is read, so a response
                    // without message still delivers the defaults but then throws JSONException
                    // out of onSuccess.
                    String msg = jsonObject.getString("message");
                    Log.v("qzh", "登录但没数据 code=" + personalInfo.getCode() + " msg=" + msg);
                } else {
                    Log.w("qzh", "onSuccess onInfoError: " + data);
                    // Any other code passes the whole raw response body to onInfoError rather than
                    // just its message.
                    onInfoListener.onInfoError(data);
                }
            }
        }, NewApiService.getPersonalInfo, json);
    }

    public interface OnInfoListener {
        void onInfoSuccess(PersonalInfo.BasicInfo info);

        void onInfoError(String info);
    }
}
