/*
 * Declares the account endpoints as Retrofit calls, each returning an RxJava Observable of the
 * parsed response. Paths are relative, so they resolve against the base URL that
 * RetrofitClient.getService gives the Retrofit. The endpoints cover SMS codes, quick phone login,
 * binding a virtual account to a phone or open id, image verification, server time, sign-out,
 * accelerate binding and login, QQ and WeChat login, virtual registration and token checks. Most
 * of them answer with LoginResp.
 */
package app.network.api;

import com.bravotra.loginandpaylib.entity.request.BindAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.CheckTokenRequest;
import com.bravotra.loginandpaylib.entity.request.LoginAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.OpenIdBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.QQLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.SignoutRequestBean;
import com.bravotra.loginandpaylib.entity.request.SmsRequestBean;
import com.bravotra.loginandpaylib.entity.request.VerifyImageRequestBean;
import com.bravotra.loginandpaylib.entity.request.VirtualRegisterRequest;
import com.bravotra.loginandpaylib.entity.request.WechatLoginRequestBean;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.TimeStamp;
import com.bravotra.loginandpaylib.entity.response.VerifyImageResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("api/v4/smsverify")
    Observable<BaseResponse> sendSms(@Body SmsRequestBean bean);

    /**
     * Takes the same SmsRequestBean as sendSms but posts it to the saf-prefixed path;
     * loginQuickSafe mirrors loginQuick the same way.
     */
    @POST("api/v4/safsmsverify")
    Observable<BaseResponse> sendSafeSms(@Body SmsRequestBean bean);

    /**
     * Only loginQuick, loginQuickSafe, bindPhone and bindOpenId declare static headers; these four
     * alone send the JSON Accept and zh-CN Accept-Language headers listed here.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Accept-Language:zh-CN"
    })
    @POST("api/v4/loginquick")
    Observable<LoginResp> loginQuick(@Body PhoneLoginRequestBean bean);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Accept-Language:zh-CN"
    })
    @POST("api/v4/safloginquick")
    Observable<LoginResp> loginQuickSafe(@Body PhoneLoginRequestBean bean);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Accept-Language:zh-CN"
    })
    @POST("api/v4/virtualactbind")
    Observable<LoginResp> bindPhone(@Body PhoneBindRequestBean request);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Accept-Language:zh-CN"
    })
    @POST("api/v4/virtualactbindopenid")
    Observable<LoginResp> bindOpenId(@Body OpenIdBindRequestBean request);


    @POST("api/v4/imgverify")
    Observable<VerifyImageResp> verifyImage(@Body VerifyImageRequestBean request);

    /**
     * The only GET here; it has no body or parameters and yields the server time as a TimeStamp.
     */
    @GET("api/v4/getutctime")
    Observable<TimeStamp> getTimeStamp();

    /**
     * Sign-out posts to api/v4/memprofile, not to a path named after the method, and answers with
     * LoginResp.
     */
    @POST("api/v4/memprofile")
    Observable<LoginResp> signout(@Body SignoutRequestBean request);


    @POST("api/v4/bindaccelerate")
    Observable<LoginResp> bindAccelerate(@Body BindAccelerateRequestBean request);

    @POST("api/v4/loginaccelerate")
    Observable<LoginResp> loginAccelerate(@Body LoginAccelerateRequestBean request);

    @POST("api/v4/loginappqq")
    Observable<LoginResp> loginQq(@Body QQLoginRequestBean request);

    @POST("api/v4/loginappwechat")
    Observable<LoginResp> loginWechat(@Body WechatLoginRequestBean request);

    @POST("api/v4/virtualactregister")
    Observable<LoginResp> registerVirtual(@Body VirtualRegisterRequest virtualRegisterRequest);

    /**
     * Unlike the login calls, a token check answers with a bare BaseResponse rather than a
     * LoginResp.
     */
    @POST("api/v4/checktoken")
    Observable<BaseResponse> checkToken(@Body CheckTokenRequest request);
}
