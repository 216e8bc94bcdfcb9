/*
 * Chains signed Retrofit calls as RxJava Flowables for device login, paid and zero-price orders,
 * order cancellation and photo upload. Most pay flows follow one path: log in by Android id when
 * UserManager has no user, fetch order parameters for an amount, post a PayRequestBean, and then
 * emit the order, call retryorder or upload photos as one multipart body. Account and token come
 * from the UserManager singleton, and photos, sizes and flags come from the EditSession and
 * PrintCart singletons. The order response is written to PrintCart, EditSession or
 * OrderRepository2 before it is used. generateUploadPhotoData also re-encodes session images and
 * inserts Photo rows into the local database, and only the methods that wrap a call in
 * RxHelper.applySchedulers set threading here.
 */
package com.garsalix.capture.new_model.http.lp;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.util.AppHelpers;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.BaseRepository;
import com.garsalix.capture.new_model.http.lp.bean.AlipaySignResp;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.AppendForOrder;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.bean.BindAccelerateRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.BindAccelerateResp;
import com.garsalix.capture.new_model.http.lp.bean.LoginAccelerateRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.bean.OrderParamResp;
import com.garsalix.capture.new_model.http.lp.bean.PayRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.RequestBean;
import com.garsalix.capture.new_model.http.lp.bean.SignoutRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.VipPriceResp;
import com.garsalix.capture.new_model.http.lp.bean.VirtualOrderRequestBean;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSizeType;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.new_model.order.OrderInfoSingle;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.inan.po.OrderRequestBean;
import com.garsalix.capture.newui.inan.po.OrderSimpleRequestBean;
import com.garsalix.common.network.RetrofitManager;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.google.gson.Gson;

import app.edit.EditSession;
import app.capture.ui.order.OrderRepository2;
import app.print.handlers.PrintCart;
import app.util.AppUtils2;
import app.util.ImageCompressor;
import app.camera.util.StorageManager;
import app.common.rx.util.RxHelper;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Reached through the lazily created getInstance singleton, though the public constructor can also
 * make separate instances, each with its own LogAndPayApi.
 */
public class LoginAndPayRepository extends BaseRepository {

    /**
     * Retrofit proxy for the login and pay endpoints. The photo order list queries go through a
     * separate OrderApi that cancelOrder creates.
     */
    public LogAndPayApi api;
    public AppOrderResp mAppOrderResp;
    /**
     * Set on the first getInstance call; the method is synchronized, so two threads calling it
     * first still share one instance.
     */
    public static LoginAndPayRepository instance;

    public RetrofitManager getRetrofitManager() {
        return retrofitManager;
    }

    /**
     * Current user as captured by cancelOrder and its lambdas. fetchPrintOrder reads this field
     * for its token and account, so it relies on the field being set before it runs.
     */
    public UserInfo userInfo = null;

    public LoginAndPayRepository() {
        // retrofitManager is inherited from BaseRepository, whose constructor has already run by
        // this point.
        api = retrofitManager.create(LogAndPayApi.class);
    }

    public static synchronized LoginAndPayRepository getInstance() {
        if (instance == null) {
            instance = new LoginAndPayRepository();
        }
        return instance;
    }

    /**
     * Passes the Context to DeviceIdUtil. The inline logins below read the Android id from
     * DeviceIdUtil, so this should run before any of them.
     */
    public void init(Context context) {
        DeviceIdUtil.getInstance().init(context);
    }

    /**
     * Runs the same login, parameter and pay chain as pay, but with no memprofile, and ends in
     * retryOrder with the invite code, so the value emitted is the retryorder response. For
     * example, with no user set: login succeeds, the parameters succeed, and payAppOrder returns
     * order N; retryOrder then stores N on OrderRepository2 and sends retryorder(username, token,
     * N, invideCode).
     */
    public Flowable<BaseResp> Reorderpay(String invideCode, String paymethod, float amout) {
        Flowable<OrderParamResp> flowable1 = null;
        // isLogin decides whether the device login runs first; a logged-in user goes straight to
        // the parameter request.
        if (UserManager.INSTANCE.isLogin()) {
            // 366 and 9999 are the same values that genVirtualOrderBean sets as product id and
            // package id. The amount is the only value the caller supplies.
            flowable1 = api.getOrderEncryptionParameters(366, amout, 9999);
        } else {
            // On success the user is put into UserManager before generatePayRequestBean reads its
            // username, so this step must come before the pay request.
            flowable1 = api.login("andriod", DeviceIdUtil.getInstance().getAndroidId())
                    .flatMap((Function<LoginResp, Publisher<OrderParamResp>>) loginResp -> {
                        if (loginResp.isSuccess()) {
                            UserManager.INSTANCE.setUserInfo(loginResp.getUserinfo());
                            return api.getOrderEncryptionParameters(366, amout, 9999);
                        } else {
                            // A failed login returns RxHelper.error in place of the parameter
                            // request.
                            return RxHelper.error("login failed");
                        }
                    });
        }

        Flowable<AppOrderResp> flowable = flowable1.flatMap((Function<OrderParamResp, Publisher<AppOrderResp>>) obj -> {
                    if (obj.isSuccess()) {
                        // getPaypack() is passed unchanged as orderpackinfo. There is no
                        // AppendForOrder and no order number here.
                        PayRequestBean payBean = generatePayRequestBean(null, paymethod, obj.getPaypack(), null);
                        return api.payAppOrder(payBean);
                    } else {
                        return RxHelper.error("get order failed");
                    }
                }
        );

        Flowable<BaseResp> flowable2 = flowable.flatMap((Function<AppOrderResp, Publisher<BaseResp>>) appOrderResp -> {
            return retryOrder(invideCode, appOrderResp);
        });
        return flowable2;
    }

    /**
     * Reuses SignoutRequestBean to carry the account and token to the memprofile endpoint. As with
     * every bean in this class, the sign call comes after all the setters.
     */
    public Flowable<LoginResp> getMemberProfile(String account, String usertoken) {
        SignoutRequestBean payBean = new SignoutRequestBean();
        payBean.setAccount(account);
        payBean.setUsertoken(usertoken);
        payBean.buildDataSign();
        return RxHelper.applySchedulers(api.memprofile(payBean));
    }

    /**
     * memprofile goes in as the account and memprofile2 as the user token. This is the same bean
     * getMemberProfile builds, posted to the signout endpoint instead.
     */
    public Flowable<BaseResp> signout(String memprofile, String memprofile2) {
        SignoutRequestBean payBean = new SignoutRequestBean();
        payBean.setAccount(memprofile);
        payBean.setUsertoken(memprofile2);
        payBean.buildDataSign();
        return RxHelper.applySchedulers(api.signout(payBean));
    }

    /**
     * Builds an agreement with period value 12 and the given renew_price. When no user is set, the
     * account is sent as an empty string instead of failing.
     */
    public Flowable<AlipaySignResp> payalipayappsignagreement(int renew_price) {
        AlipaySignRequestBean payBean = new AlipaySignRequestBean();
        UserInfo mUser = UserManager.INSTANCE.mUser();
        payBean.setAccount(mUser != null ? mUser.getUsername() : "");
        AlipaySignRequestBean.Agreementinfo agreementinfo = new AlipaySignRequestBean.Agreementinfo();
        agreementinfo.setPeriod_value(12);
        agreementinfo.setRenew_price(renew_price);
        payBean.setAgreementinfo(agreementinfo);

        // The payload carries the package name and the platform strings as fixed literals.
        AlipaySignRequestBean.Sensorspayload sensorspayload = new AlipaySignRequestBean.Sensorspayload("com.garsalix.capture", "Android", "Android");
        payBean.setSensorspayload(sensorspayload);
        payBean.buildDataSign();
        return RxHelper.applySchedulers(api.payalipayappsignagreement(payBean));
    }


    /**
     * Bare parameter request with a package id the caller chooses. There is no login step and no
     * scheduler, so the caller handles both.
     */
    public Flowable<OrderParamResp> getOrderParam(float amount, int packageid) {
        return api.getOrderEncryptionParameters(366, amount, packageid);
    }

    /**
     * The username is read from UserManager when this method is called, not on subscription, so a
     * user must already be set.
     */
    public Flowable<BaseResp> getOrderStateNew(String orderno) {
        return api.getOrderStateNew(UserManager.INSTANCE.mUser().getUsername(), orderno);
    }

    /**
     * Same inputs as getOrderStateNew, sent to the getOrderState endpoint instead.
     */
    public Flowable<BaseResp> getOrderState(String orderno) {
        return api.getOrderState(UserManager.INSTANCE.mUser().getUsername(), orderno);
    }

    /**
     * genVirtualOrderBean runs as soon as this method is called, so it reads the user at that
     * moment. A successful zero-price order is then followed by retryorder, and the retryorder
     * response is what this emits.
     */
    public Flowable<BaseResp> payWithZeroVip(String paymethod) {
        return api.payVirtualOrder(genVirtualOrderBean(null)).flatMap((result) -> {
            if (result.isSuccess()) {
                // Stores the virtual order on EditSession through setAppOrder before retryorder is
                // sent.
                EditSession.getInstance().setAppOrder(result);
                // The four-argument constructor adds paymethod to account, token and order number.
                // This bean is signed with generateSignData rather than buildDataSign.
                OrderSimpleRequestBean payBean = new OrderSimpleRequestBean(UserManager.INSTANCE.mUser().getUsername(), UserManager.INSTANCE.mUser().getUsertoken(), result.getOrderno(), paymethod);
                payBean.generateSignData();
                return api.retryorder(payBean);
            } else {
                return RxHelper.error("retryorder failed");
            }


        });
    }

    public Flowable<BaseResp> payWithZeroVip2() {
        // Packs the session's sizeInfo, width, height and httpUrl into AppendForOrder, which
        // genVirtualOrderBean serialises into memprofile. There is no login step, so UserManager
        // must already hold a user.
        AppendForOrder appendForOrder = AppendForOrder.getInstance(EditSession.getInstance().sizeInfo, EditSession.getInstance().width, EditSession.getInstance().height, EditSession.getInstance().httpUrl, -1);

        return api.payVirtualOrder(genVirtualOrderBean(appendForOrder)).flatMap((result) -> {
            // uploadPhotos stores the order and posts the multipart, so the value emitted is the
            // multiupload response.
            return uploadPhotos(result);
        });
    }

    /**
     * Every virtual order is sent with paymethod weixinpay, product 366, package 9999 and price
     * 0.0, whatever the caller wants. memprofile is set only when an AppendForOrder is passed.
     */
    private VirtualOrderRequestBean genVirtualOrderBean(AppendForOrder appendFotOrder) {
        VirtualOrderRequestBean virtualOrderRequestBean = new VirtualOrderRequestBean();
        // Build.VERSION.RELEASE is the Android version name, so a device reporting "13" sends
        // "android13".
        virtualOrderRequestBean.setDeviceos("android" + Build.VERSION.RELEASE);
        virtualOrderRequestBean.setSoftname("安卓证照拍");
        // The version string is a literal here, not read from the installed package, and
        // generatePayRequestBean repeats it.
        virtualOrderRequestBean.setSoftversion("v" + "1.7.2.0");
        virtualOrderRequestBean.setAccount(UserManager.INSTANCE.mUser().getUsername());
        virtualOrderRequestBean.setPaymethod("weixinpay");
        virtualOrderRequestBean.setProductid(366);
        virtualOrderRequestBean.setPackageid(9999);
        virtualOrderRequestBean.setOrderprice(0.0f);
        if (appendFotOrder != null) {
            virtualOrderRequestBean.setMemprofile(gson.toJson(appendFotOrder));
        }
        // Signed after every field is set, including the optional memprofile.
        virtualOrderRequestBean.buildDataSign();
        return virtualOrderRequestBean;
    }

    /**
     * Logs in if needed, fetches parameters for the amount, and posts a pay request whose
     * memprofile is the Gson JSON of appendFotOrder. Unlike payNew, it stops at the order and
     * uploads nothing.
     */
    public Flowable<AppOrderResp> pay(AppendForOrder appendFotOrder, String paymethod, float amout) {
        Flowable<OrderParamResp> flowable1 = null;
        if (UserManager.INSTANCE.isLogin()) {
            flowable1 = api.getOrderEncryptionParameters(366, amout, 9999);
        } else {
            flowable1 = api.login("andriod", DeviceIdUtil.getInstance().getAndroidId())
                    .flatMap((Function<LoginResp, Publisher<OrderParamResp>>) loginResp -> {
                        if (loginResp.isSuccess()) {
                            UserManager.INSTANCE.setUserInfo(loginResp.getUserinfo());
                            return api.getOrderEncryptionParameters(366, amout, 9999);
                        } else {
                            return RxHelper.error("login failed");
                        }
                    });
        }

        Flowable<AppOrderResp> flowable = flowable1.flatMap((Function<OrderParamResp, Publisher<AppOrderResp>>) obj -> {
                    if (obj.isSuccess()) {
                        PayRequestBean payBean = generatePayRequestBean(appendFotOrder, paymethod, obj.getPaypack(), null);
                        return api.payAppOrder(payBean);
                    } else {
                        return RxHelper.error("get order failed");
                    }
                }
        );
        // On success this emits the order response itself, so the calls above run only once.
        // Nothing here applies schedulers.
        Flowable<AppOrderResp> flowable2 = flowable.flatMap((Function<AppOrderResp, Publisher<AppOrderResp>>) result -> {
            if (result.isSuccess()) {
                return Flowable.just(result);
            } else {
                return RxHelper.error("upload image failed");
            }
        });
        return flowable2;
    }

    /**
     * The first two steps match pay. On a successful order it then does inline what uploadPhotos
     * does: it stores the order on PrintCart or EditSession and posts the multipart from
     * generateUploadPhotoData, so it emits the multiupload response.
     */
    public Flowable<BaseResp> payNew(AppendForOrder appendFotOrder, String paymethod, float amout) {
        Flowable<OrderParamResp> flowable1 = null;
        if (UserManager.INSTANCE.isLogin()) {
            flowable1 = api.getOrderEncryptionParameters(366, amout, 9999);
        } else {
            flowable1 = api.login("andriod", DeviceIdUtil.getInstance().getAndroidId())
                    .flatMap((Function<LoginResp, Publisher<OrderParamResp>>) loginResp -> {
                        if (loginResp != null) {
                            loginResp.toString();
                        }

                        if (loginResp.isSuccess()) {
                            UserManager.INSTANCE.setUserInfo(loginResp.getUserinfo());
                            return api.getOrderEncryptionParameters(366, amout, 9999);
                        } else {
                            return RxHelper.error("login failed");
                        }
                    });
        }

        Flowable<AppOrderResp> flowable = flowable1.flatMap(new Function<OrderParamResp, Publisher<AppOrderResp>>() {
            @Override
            public Publisher<AppOrderResp> apply(@NonNull OrderParamResp orderParamResp) throws Exception {
                if (orderParamResp != null) {
                    orderParamResp.toString();
                }

                if (orderParamResp.isSuccess()) {
                    PayRequestBean payBean = generatePayRequestBean(appendFotOrder, paymethod, orderParamResp.getPaypack(), null);
                    return api.payAppOrder(payBean);
                } else {
                    return RxHelper.error("get order failed");
                }

            }
        });

        Flowable<BaseResp> flowable2 = flowable.flatMap(new Function<AppOrderResp, Publisher<BaseResp>>() {
            @Override
            public Publisher<BaseResp> apply(@NonNull AppOrderResp appOrderResp) throws Exception {
                if (appOrderResp != null) {
                    appOrderResp.toString();
                }

                if (appOrderResp.isSuccess()) {
                    // generateUploadPhotoData branches on the same dialogShown flag, so the order
                    // is stored on the same singleton whose photos are then uploaded.
                    if (H_App.instance.dialogShown) {
                        PrintCart.getInstance().orderResp = appOrderResp;
                    } else {
                        EditSession.getInstance().appOrder = appOrderResp;
                    }

                    // Building the body also inserts Photo rows or saves the cart item to the
                    // database, and may re-encode images, all on the thread the chain is running
                    // on.
                    MultipartBody mMultipartBody2 = generateUploadPhotoData(appOrderResp);
                    return api.multiupload(mMultipartBody2);
                } else {
                    return RxHelper.error("upload image failed");
                }


            }
        });
        return flowable2;
    }

    /**
     * There is no login step, so a user must already be set. orderNO is passed into the pay
     * request, where the other flows pass null.
     */
    public Flowable<AppOrderResp> payWithOrderNO(String orderNO, String paymethod, float amout) {

        Flowable<AppOrderResp> flowable = api.getOrderEncryptionParameters(366, amout, 9999).flatMap((loginResp) -> {
            if (loginResp.isSuccess()) {
                PayRequestBean payBean = generatePayRequestBean(null, paymethod, loginResp.getPaypack(), orderNO);
                return api.payAppOrder(payBean);
            } else {
                return RxHelper.error("get order failed");
            }
        });

        return flowable;

    }

    /**
     * The cancel request is built from the current user before the login check, when a user is
     * already set. On the path that logs in the token and account are
     * overwritten and the request is signed again after login. Both paths then fetch the photo
     * order list and pass it on to fetchPrintOrder.
     */
    public Flowable<OrderInfo> cancelOrder(String orderno) {
        // A new OrderApi proxy is made on each call. It serves both order list queries, while the
        // cancel request itself goes through api.
        OrderApi orderApi = retrofitManager.create(OrderApi.class);
        userInfo = UserManager.INSTANCE.mUser();
        OrderSimpleRequestBean cancelHttpParam = new OrderSimpleRequestBean();
        // With no current user the bean stays empty and unsigned. Only the login path below fills
        // it.
        if (userInfo != null) {
            cancelHttpParam.setUsertoken(userInfo.getUsertoken());
            cancelHttpParam.setAccount(userInfo.getUsername());
            cancelHttpParam.setOrderno(orderno);
            cancelHttpParam.generateSignData();
        }

        Flowable<OrderInfo> mOrderFlowable = null;

        if (UserManager.INSTANCE.isLogin()) {
            mOrderFlowable = api.cancelOrder(cancelHttpParam).flatMap((result) -> {
                if (result.isSuccess()) {
                    // The photo list query sends ifname 2, querytype 0 and pagesize 99, the same
                    // values fetchPrintOrder uses for the print list.
                    OrderRequestBean httpParamExtend = new OrderRequestBean();
                    httpParamExtend.setUserToken(userInfo.getUsertoken());
                    httpParamExtend.setAccount(userInfo.getUsername());
                    httpParamExtend.setIfname(2);
                    httpParamExtend.setQuerytype(0);
                    httpParamExtend.setPagesize(99);
                    httpParamExtend.generateSignData();
                    return orderApi.getE_PhotoOrder(httpParamExtend);
                } else {
                    return RxHelper.error("cancelOrder failed");
                }
            });
        } else {
            // This path has one more step than the logged-in path: login, then cancel, then the
            // photo list query.
            mOrderFlowable = api.login("andriod", DeviceIdUtil.getInstance().getAndroidId())
                    .flatMap((resultLogin) -> {
                        if (resultLogin.isSuccess()) {
                            // userInfo is refreshed here because the later list query and
                            // fetchPrintOrder read the field, not UserManager.
                            UserManager.INSTANCE.setUserInfo(resultLogin.getUserinfo());
                            userInfo = UserManager.INSTANCE.mUser();
                            cancelHttpParam.setUsertoken(userInfo.getUsertoken());
                            cancelHttpParam.setAccount(userInfo.getUsername());
                            cancelHttpParam.setOrderno(orderno);
                            cancelHttpParam.generateSignData();
                            return api.cancelOrder(cancelHttpParam);
                        } else {
                            return RxHelper.error("getOrder failed");
                        }
                    }).flatMap(new Function<BaseResp, Publisher<OrderInfo>>() {
                        @Override
                        public Publisher<OrderInfo> apply(@io.reactivex.annotations.NonNull BaseResp baseResp) throws Exception {
                            if (baseResp.isSuccess()) {
                                OrderRequestBean httpParamExtend = new OrderRequestBean();
                                httpParamExtend.setUserToken(userInfo.getUsertoken());
                                httpParamExtend.setAccount(userInfo.getUsername());
                                httpParamExtend.setIfname(2);
                                httpParamExtend.setQuerytype(0);
                                httpParamExtend.setPagesize(99);
                                httpParamExtend.generateSignData();
                                return orderApi.getE_PhotoOrder(httpParamExtend);
                            } else {
                                return RxHelper.error("cancelOrder failed");
                            }
                        }
                    });
        }

        // Both paths join here, and the value emitted is the print order list that fetchPrintOrder
        // requests.
        Flowable<OrderInfo> mOrderFlowable2 = mOrderFlowable.flatMap((orderInfo -> {
            return fetchPrintOrder(orderApi, orderInfo);
        }));


        return mOrderFlowable2;
    }

    /**
     * Filters the photo order list, stores it on OrderRepository2, and then asks for the print
     * order list with the same query values. Its api parameter hides the field of the same name,
     * so the query goes to the OrderApi passed in. It reads the userInfo field for token and
     * account.
     */
    public Publisher fetchPrintOrder(OrderApi api, OrderInfo orderInfo) throws Exception {
        if (orderInfo.isSuccess()) {
            List<OrderInfo.OrderlistBean> orderlist = orderInfo.getOrderlist();


            if (null != orderlist) {
                List<OrderInfo.OrderlistBean> removeList = new ArrayList<>();
                if (orderlist.size() > 0) {
                    for (int i = 0; i < orderlist.size(); i++) {

                        // An order is dropped only when photo_spec is "0" and its first photo has
                        // an empty photo_name. Because && stops early, the first photo is read
                        // only for spec "0" orders. For example, spec "0" with name "" is dropped,
                        // while spec "0" with a name, or spec "5", is kept.
                        if (TextUtils.equals(orderlist.get(i).getPhoto_spec(), "0") && TextUtils.isEmpty(orderlist.get(i).getPhotos().get(0).getPhoto_name())) {

                            removeList.add(orderlist.get(i));
                        }
                    }


                }

                // Removal waits until after the scan so that indexes do not shift mid-loop.
                // removeAll matches by equals, so any list entry equal to a collected one is
                // removed too.
                orderlist.removeAll(removeList);

            }


            orderInfo.setOrderlist(orderlist);

            // Stored before the print query, so the filtered photo list stays on OrderRepository2
            // even if that query later fails.
            OrderRepository2.getInstance().orderInfo = orderInfo;


            OrderRequestBean httpParamExtend = new OrderRequestBean();
            httpParamExtend.setUserToken(userInfo.getUsertoken());
            httpParamExtend.setAccount(userInfo.getUsername());
            httpParamExtend.setIfname(2);
            httpParamExtend.setQuerytype(0);
            httpParamExtend.setPagesize(99);

            httpParamExtend.generateSignData();
            return api.getPrint_PhotoOrder(httpParamExtend);
        } else {
            return RxHelper.error("get order failed");
        }
    }

    public Flowable<VipPriceResp> getPrice() {
        return RxHelper.applySchedulers(api.getVipPrice());
    }


    /**
     * pay_type 1 selects weixinpay and any other value selects alipay; for example, vipPayOrder(2,
     * p, 30f) sends alipay. There is no login step, so a user must be set before the pay request
     * is built.
     */
    public Flowable<AppOrderResp> vipPayOrder(int pay_type, int packageid, float price) {
        Flowable<AppOrderResp> flowable = api.getOrderEncryptionParameters(366, price, packageid).flatMap(new Function<OrderParamResp, Publisher<AppOrderResp>>() {


            @Override
            public Publisher<AppOrderResp> apply(@io.reactivex.annotations.NonNull OrderParamResp paramResp) throws Exception {
                if (paramResp.isSuccess()) {
                    PayRequestBean payBean = generatePayRequestBean(null, pay_type == 1 ? "weixinpay" : "alipay", paramResp.getPaypack(), null);
                    return api.payAppOrder(payBean);
                } else {
                    return RxHelper.error("get getOrderEncryptionParameters failed");
                }
            }
        });
        return flowable;


    }

    /**
     * Only sends the device login; unlike the inline logins in the pay flows, it does not store
     * the user in UserManager.
     */
    public Flowable<LoginResp> login() {
        return RxHelper.applySchedulers(api.login("andriod", DeviceIdUtil.getInstance().getAndroidId()));
    }

    /**
     * showvip is fixed at 1, and the access token is the only value from the caller.
     */
    public Flowable<LoginResp> loginAccelerate(String accesstoken) {
        LoginAccelerateRequestBean payBean = new LoginAccelerateRequestBean();
        payBean.setAccesstoken(accesstoken);
        payBean.setShowvip(1);
        payBean.buildDataSign();

        return RxHelper.applySchedulers(api.loginAccelerate(payBean));
    }

    public Flowable<BindAccelerateResp> bindAccelerate(String accesstoken) {
        BindAccelerateRequestBean payBean = new BindAccelerateRequestBean();
        payBean.setAccesstoken(accesstoken);
        // The user token is read from UserManager when this method is called, so a user must be
        // set first.
        payBean.setUsertoken(UserManager.INSTANCE.mUser().getUsertoken());
        payBean.buildDataSign();

        return RxHelper.applySchedulers(api.bindAccelerate(payBean));
    }

    /**
     * Takes the account and token from the caller rather than UserManager, so it can query for a
     * user other than the current one.
     */
    public Flowable<OrderInfoSingle> getOrderDetailDataFromOrderNo(String account, String userToken, String orderno) {
        OrderSimpleRequestBean getOrderSimpleParam = new OrderSimpleRequestBean(account, userToken, orderno);
        getOrderSimpleParam.generateSignData();
        return api.getOrderDetailDataFromOrderNo(getOrderSimpleParam);
    }

    /**
     * Shared builder for every payAppOrder request. It reads the username from UserManager, so any
     * login step must finish first. orderno stays null except in payWithOrderNO, and memprofile is
     * set only for a non-null forOrder.
     */
    private PayRequestBean generatePayRequestBean(AppendForOrder forOrder, String paymethod, String packinfo, String orderno) {
        PayRequestBean payBean = new PayRequestBean();
        payBean.setDeviceos("android" + Build.VERSION.RELEASE);
        payBean.setDevicetype("app");
        payBean.setSoftname("安卓证照拍");
        payBean.setSoftversion("v" + "1.7.2.0");
        payBean.setAccount(UserManager.INSTANCE.mUser().getUsername());
        payBean.setOrderpackinfo(packinfo);
        payBean.setPaymethod(paymethod);
        payBean.setSellerversion(1);
        payBean.setOrderno(orderno);
        if (forOrder != null) {
            payBean.setMemprofile(gson.toJson(forOrder));
        }
        payBean.buildDataSign();
        return payBean;
    }

    /**
     * Builds the signed multipart for multiupload. Every text field goes both to the builder and
     * to bodyMap, because datasign is computed from bodyMap alone, so a form field missing from
     * bodyMap is left out of the signature. File parts appear only in the builder.
     */
    private MultipartBody generateUploadPhotoData(AppOrderResp appOrderResp) {
        String orderno = appOrderResp.getOrderno();
        Map<String, Object> bodyMap = new HashMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A fresh RequestBean supplies deviceid, timestamp and productinfo, and the same values go
        // into the form and into bodyMap.
        RequestBean requestBean = new RequestBean();
        builder.addFormDataPart("account", UserManager.INSTANCE.mUser().getUsername());
        builder.addFormDataPart("usertoken", UserManager.INSTANCE.mUser().getUsertoken());
        builder.addFormDataPart("orderno", appOrderResp.getOrderno());
        builder.addFormDataPart("deviceid", requestBean.deviceid);
        builder.addFormDataPart("timestamp", requestBean.timestamp + "");
        builder.addFormDataPart("productinfo", requestBean.productinfo);

        bodyMap.put("account", UserManager.INSTANCE.mUser().getUsername());
        bodyMap.put("usertoken", UserManager.INSTANCE.mUser().getUsertoken());
        bodyMap.put("orderno", appOrderResp.getOrderno());
        bodyMap.put("deviceid", requestBean.deviceid);
        bodyMap.put("timestamp", requestBean.timestamp);
        bodyMap.put("productinfo", requestBean.productinfo);


        // photo_clothes is "1" only while the session is dressing, and "0" otherwise.
        if (EditSession.getInstance().isDressing) {
            builder.addFormDataPart("photo_clothes", "1");
            bodyMap.put("photo_clothes", "1");
        } else {
            builder.addFormDataPart("photo_clothes", "0");
            bodyMap.put("photo_clothes", "0");

        }

        // Print cart branch: the first cart item is saved to the database under this order number,
        // then each selected item adds one photos[i] group.
        if (H_App.instance.dialogShown) {

            ArrayList<String> orderDbBgColorList = new ArrayList<>();

            // The background colors are collected in selectedItems order and saved with the first
            // cart item.
            for (int i = 0; i < PrintCart.getInstance().selectedItems.size(); i++) {
                orderDbBgColorList.add(PrintCart.getInstance().selectedItems.get(i).getCurrentBgColor());
            }

            // Only cartItems.get(0) is saved, so the cart must hold at least one item. isZZFW
            // chooses between its dressing images and its plain images.
            CartPrintItem cartPrintItem = PrintCart.getInstance().cartItems.get(0);

            boolean isDressing = cartPrintItem.isZZFW();

            LinkedHashMap<String, String> dressingImages = null;
            LinkedHashMap<String, String> dressingComposeImages = null;

            if (isDressing) {
                dressingImages = cartPrintItem.getDressingImages();
                dressingComposeImages = cartPrintItem.getDressingComposeImages();

            } else {
                dressingImages = cartPrintItem.getImages();
                dressingComposeImages = cartPrintItem.getComposeImages();
            }
            cartPrintItem.save2Db(dressingImages, dressingComposeImages, orderDbBgColorList, true, orderno);


            // order_type "3" marks this branch, and address_id carries PrintCart.copyCount as a
            // string.
            builder.addFormDataPart("order_type", "3");
            bodyMap.put("order_type", "3");

            builder.addFormDataPart("address_id", PrintCart.getInstance().copyCount + "");
            bodyMap.put("address_id", PrintCart.getInstance().copyCount + "");


            // i numbers the groups from 0, so two selected items give photos[0][...] and
            // photos[1][...].
            for (int i = 0; i < PrintCart.getInstance().selectedItems.size(); i++) {


                CartPrintItem selectedItem = PrintCart.getInstance().selectedItems.get(i);

                LinkedHashMap<String, String> imageMap = null;

                if (selectedItem.isZZFW()) {

                    imageMap = selectedItem.getDressingImages();
                } else {
                    imageMap = selectedItem.getImages();
                }


                String mBgColorHex = selectedItem.getCurrentBgColor();


                // The path is looked up by the item's current background color, so the item's map
                // must contain that color as a key.
                String imagePath = imageMap.get(mBgColorHex);
                File file = new File(imagePath);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);


                builder.addFormDataPart(String.format("photos[%1$d][photo_image]", i), file.getName(), body);


                // A title of "结婚证" sends fixed fields: spec "0", width 579 and height 413. A title
                // of "自定义尺寸" sends spec "0", customWidth as the width and customHeight as the height.
                // Any other title sends only sizeInfo.getIndex() as the spec.
                if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "结婚证")) {
                    builder.addFormDataPart(String.format("photos[%1$d][photo_spec]", i), "0");
                    builder.addFormDataPart(String.format("photos[%1$d][photo_width]", i), "579");
                    builder.addFormDataPart(String.format("photos[%1$d][photo_height]", i), "413");
                    builder.addFormDataPart(String.format("photos[%1$d][photo_name]", i), "结婚证");

                    bodyMap.put(String.format("photos[%1$d][photo_spec]", i), "0");
                    bodyMap.put(String.format("photos[%1$d][photo_width]", i), "579");
                    bodyMap.put(String.format("photos[%1$d][photo_height]", i), "413");
                    bodyMap.put(String.format("photos[%1$d][photo_name]", i), "结婚证");


                } else {
                    if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "自定义尺寸")) {
                        builder.addFormDataPart(String.format("photos[%1$d][photo_spec]", i), "0");
                        builder.addFormDataPart(String.format("photos[%1$d][photo_width]", i), EditSession.getInstance().customWidth + "");
                        builder.addFormDataPart(String.format("photos[%1$d][photo_height]", i), EditSession.getInstance().customHeight + "");
                        builder.addFormDataPart(String.format("photos[%1$d][photo_name]", i), "自定义尺寸");

                        bodyMap.put(String.format("photos[%1$d][photo_spec]", i), "0");
                        bodyMap.put(String.format("photos[%1$d][photo_width]", i), EditSession.getInstance().customWidth + "");
                        bodyMap.put(String.format("photos[%1$d][photo_height]", i), EditSession.getInstance().customHeight + "");
                        bodyMap.put(String.format("photos[%1$d][photo_name]", i), "自定义尺寸");
                    } else {
                        builder.addFormDataPart(String.format("photos[%1$d][photo_spec]", i), EditSession.getInstance().sizeInfo.getIndex());
                        bodyMap.put(String.format("photos[%1$d][photo_spec]", i), EditSession.getInstance().sizeInfo.getIndex());

                    }
                }

                // photo_bk, photo_print and source_mode are added for every selected item,
                // whatever the size title.
                builder.addFormDataPart(String.format("photos[%1$d][photo_bk]", i), IDSizeType.getColorParam(mBgColorHex));

                builder.addFormDataPart(String.format("photos[%1$d][photo_print]", i), "" + selectedItem.getPrintCount());
                builder.addFormDataPart(String.format("photos[%1$d][source_mode]", i), EditSession.getInstance().cameraType.getSourceMode());

                bodyMap.put(String.format("photos[%1$d][photo_bk]", i), IDSizeType.getColorParam(mBgColorHex));
                bodyMap.put(String.format("photos[%1$d][photo_print]", i), selectedItem.getPrintCount() + "");
                bodyMap.put(String.format("photos[%1$d][source_mode]", i), EditSession.getInstance().cameraType.getSourceMode());

            }


        } else {
            // The source is clothesColorPaths when hasPendingSave is set and bgColorPaths
            // otherwise. The re-encoded result is always written back into clothesColorPaths,
            // whichever map was read.
            LinkedHashMap<String, String> setMap = new LinkedHashMap<>();
            if (EditSession.getInstance().hasPendingSave) {
                setMap = EditSession.getInstance().clothesColorPaths;
            } else {
                setMap = EditSession.getInstance().bgColorPaths;
            }

            // extraState is passed as the output format code that replacePhotoResource compares
            // against the source format.
            LinkedHashMap<String, String> dressingImages = replacePhotoResource(setMap, EditSession.getInstance().quality, EditSession.getInstance().extraState);
            EditSession.getInstance().clothesColorPaths = dressingImages;

            // The second map pair is handled the same way. The first assignment is replaced at
            // once by the hasPendingSave choice, and the result lands in clothesColorPaths2.
            LinkedHashMap<String, String> pbImages = setMap;
            if (EditSession.getInstance().hasPendingSave) {
                pbImages = EditSession.getInstance().clothesColorPaths2;
            } else {
                pbImages = EditSession.getInstance().bgColorPaths2;
            }
            pbImages = replacePhotoResource(pbImages, EditSession.getInstance().quality, EditSession.getInstance().extraState);
            EditSession.getInstance().clothesColorPaths2 = pbImages;

            String.format("LoginAndPayRepository,generatePhotoData->images:%s, composeImages:%s", EditSession.getInstance().clothesColorPaths.toString(), EditSession.getInstance().clothesColorPaths2.toString());

            // Store the photos of this order in the local database
            EditSession editSession = EditSession.getInstance();
            LinkedHashMap<String, String> normalImages = EditSession.getInstance().clothesColorPaths;
            LinkedHashMap<String, String> pbPaths = EditSession.getInstance().clothesColorPaths2;
            String.format("EditFlow,saveAll2Db: normal:%s, pb:%s", normalImages.toString(), pbPaths.toString());
            ArrayList<Photo> photoList = new ArrayList<>();
            // One Photo row is built per entry of the re-encoded normal map. pbPath is taken from
            // the second map under the same color key, when that key is present.
            for (Map.Entry<String, String> entry : normalImages.entrySet()) {
                Photo photo = new Photo();
                photo.orderNo = orderno;
                photo.isshow = false;
                photo.isSelected = false;
                photo.photoType = 1;
                photo.bgColor = entry.getKey();
                photo.title = editSession.sizeInfo.getTitle();
                photo.originPath = StorageManager.getInstance().toOutputFile(editSession.originPath);
                photo.currentPosition = editSession.currentPosition;
                photo.currentType = editSession.currentType;
                photo.resPath = editSession.resPath;
                photo.httpUrl = editSession.httpUrl;
                photo.pbCount = editSession.pbCount;
                photo.width = editSession.width;
                photo.height = editSession.height;
                photo.blur = editSession.blurLevel;
                photo.colorLevel = editSession.colorLevel;
                photo.cheekingLevel = editSession.cheekThinning;
                photo.source_id = editSession.sourceId;
                photo.createTime = System.currentTimeMillis();
                photo.path = entry.getValue();
                if (editSession.isDressing) {
                    photo.resPathClothes = editSession.resPathClothes;
                    photo.isDressing = true;
                }
                photo.apiclothesId = editSession.apiClothesId;
                photo.isBeautiful = editSession.isBeautiful;
                String key = entry.getKey();
                if (pbPaths.containsKey(key)) {
                    photo.pbPath = pbPaths.get(key);
                }
                // When ready, only the row whose color equals editSession.bgColor is shown and
                // selected. Otherwise the first key is shown and every row is selected. For
                // example, with white, blue and red and ready with bgColor blue, only blue is
                // shown and selected; when not ready, white is shown and all three are selected.
                if (editSession.ready) {
                    photo.isshow = TextUtils.equals(photo.bgColor, editSession.bgColor);
                } else {
                    photo.isshow = entry.getKey().equals(normalImages.keySet().toArray(new String[0])[0]);
                }
                photo.isSelected = !editSession.ready || photo.isshow;
                photoList.add(photo);
            }
            // The insert runs synchronously, inside whichever operator called this builder.
            DB.getInstance().getAppDatabase().photoDao().insert(photoList);

            // order_type is "1" when the session is ready and "2" otherwise.
            if (EditSession.getInstance().ready) {
                builder.addFormDataPart("order_type", "1");
                bodyMap.put("order_type", "1");
            } else {

                builder.addFormDataPart("order_type", "2");
                bodyMap.put("order_type", "2");
            }

            LinkedHashMap<String, String> mapImages2Upload = new LinkedHashMap<>();

            // When ready, only the session's bgColor entry is uploaded; when not ready, the whole
            // re-encoded map is uploaded.
            if (EditSession.getInstance().hasPendingSave) {

                if (EditSession.getInstance().ready) {
                    try {
                        mapImages2Upload.put(EditSession.getInstance().bgColor, EditSession.getInstance().clothesColorPaths.get(EditSession.getInstance().bgColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mapImages2Upload.put(EditSession.getInstance().bgColor, EditSession.getInstance().bgColorPaths.get(EditSession.getInstance().bgColor));

                    }
                } else {
                    try {
                        // This refers to the session's own map, not a copy.
                        mapImages2Upload = EditSession.getInstance().clothesColorPaths;

                    } catch (Exception e) {
                        e.printStackTrace();
                        mapImages2Upload = EditSession.getInstance().bgColorPaths;

                    }

                }


            } else {

                // clothesColorPaths holds the background photos re-encoded above (format and
                // quality of the export options).
                if (EditSession.getInstance().ready) {
                    mapImages2Upload.put(EditSession.getInstance().bgColor, EditSession.getInstance().clothesColorPaths.get(EditSession.getInstance().bgColor));
                } else {
                    mapImages2Upload = EditSession.getInstance().clothesColorPaths;
                }
            }
            mapImages2Upload.keySet().toString();

            int index = 0;
            // index follows the map's insertion order from 0. Unlike the print branch, this branch
            // sends no photo_print or source_mode fields.
            for (String photoIds : mapImages2Upload.keySet()) {
                String mBgColorHex = photoIds.toString();

                String imagePath = mapImages2Upload.get(mBgColorHex);
                File file = new File(imagePath);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);

                builder.addFormDataPart(String.format("photos[%1$d][photo_image]", index), file.getName(), body);


                if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "结婚证")) {
                    builder.addFormDataPart(String.format("photos[%1$d][photo_spec]", index), "0");

                    builder.addFormDataPart(String.format("photos[%1$d][photo_width]", index), "579");
                    builder.addFormDataPart(String.format("photos[%1$d][photo_height]", index), "413");
                    builder.addFormDataPart(String.format("photos[%1$d][photo_name]", index), "结婚证");

                    bodyMap.put(String.format("photos[%1$d][photo_spec]", index), "0");

                    bodyMap.put(String.format("photos[%1$d][photo_width]", index), "579");
                    bodyMap.put(String.format("photos[%1$d][photo_height]", index), "413");
                    bodyMap.put(String.format("photos[%1$d][photo_name]", index), "结婚证");


                } else {

                    if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "自定义尺寸")) {
                        builder.addFormDataPart(String.format("photos[%1$d][photo_spec]", index), "0");
                        builder.addFormDataPart(String.format("photos[%1$d][photo_width]", index), EditSession.getInstance().customWidth + "");
                        builder.addFormDataPart(String.format("photos[%1$d][photo_height]", index), EditSession.getInstance().customHeight + "");
                        builder.addFormDataPart(String.format("photos[%1$d][photo_name]", index), "自定义尺寸");

                        bodyMap.put(String.format("photos[%1$d][photo_spec]", index), "0");
                        bodyMap.put(String.format("photos[%1$d][photo_width]", index), EditSession.getInstance().customWidth + "");
                        bodyMap.put(String.format("photos[%1$d][photo_height]", index), EditSession.getInstance().customHeight + "");
                        bodyMap.put(String.format("photos[%1$d][photo_name]", index), "自定义尺寸");
                    } else {

                        builder.addFormDataPart(String.format("photos[%1$d][photo_spec]", index), EditSession.getInstance().sizeInfo.getIndex());
                        bodyMap.put(String.format("photos[%1$d][photo_spec]", index), EditSession.getInstance().sizeInfo.getIndex());

                    }
                }

                builder.addFormDataPart(String.format("photos[%1$d][photo_bk]", index), IDSizeType.getColorParam(mBgColorHex));

                bodyMap.put(String.format("photos[%1$d][photo_bk]", index), IDSizeType.getColorParam(mBgColorHex));

                index++;
            }
        }
        // Computed only after every text field is in bodyMap. datasign is put in afterwards, so it
        // is not part of its own input.
        String datasign = RequestBean.generateSignData(bodyMap);
        builder.addFormDataPart("datasign", datasign);

        bodyMap.put("datasign", datasign);

        new Gson().toJson(bodyMap);


        MultipartBody mMultipartBody2 = builder.build();
        return mMultipartBody2;

    }

    // Re-encodes the images when the quality or the output format differs from the source files
    private LinkedHashMap<String, String> replacePhotoResource(LinkedHashMap<String, String> setMap, int quality, int outputFormat) {
        // Only the first entry's path is used for the format check, because the loop breaks after
        // one key.
        String path = "";
        for (Iterator<String> it = setMap.keySet().iterator(); it.hasNext(); ) {
            String element = it.next();
            path = setMap.get(element);
            break;
        }

        // An empty map, or an empty first path, returns the input map itself unchanged.
        if (TextUtils.isEmpty(path)) {
            return setMap;
        }

        String imageFormat = AppUtils2.getImageFormat(path);

        // Any extension other than jpg or jpeg, in any letter case, counts as PNG.
        boolean jUsePNG = !AppHelpers.equalsAny(imageFormat.toLowerCase(), "jpg", "jpeg");

        // Output format 0 matches JPEG sources and 1 matches PNG sources. For example, a.jpg with
        // quality 100 and format 0 is returned as is; the same file with format 1 is re-encoded,
        // and so is a.png with quality 90.
        if (quality == 100 && outputFormat == (jUsePNG ? 1 : 0)) {
            return setMap;
        }

        LinkedHashMap<String, String> compressedMap = new LinkedHashMap<>();
        for (String photoId : setMap.keySet()) {

            String sourcePath = setMap.get(photoId);

            // Entries whose path is null or fails RxHelper.isValidImage are copied through
            // unchanged. The result map therefore keeps the same keys, in the same order, as the
            // input.
            if (sourcePath != null && RxHelper.isValidImage(sourcePath)) {
                new File(sourcePath);
                // The output keeps the source file name and is placed under StorageManager's
                // outputDir.
                String fileName = sourcePath.substring(sourcePath.lastIndexOf('/') + 1);
                // sourcePath is replaced by the path compressImage returns, and that path is what
                // the result map stores.
                sourcePath = ImageCompressor.compressImage(sourcePath, StorageManager.getInstance().outputDir + fileName, quality, outputFormat);
            }

            compressedMap.put(photoId, sourcePath);


        }


        return compressedMap;
    }

    /**
     * Stores the order on OrderRepository2 before retryorder is sent with the current user's name
     * and token, the order number and the invite code. It throws Exception so it can be called
     * from an RxJava Function.
     */
    public Publisher retryOrder(String invideCode, AppOrderResp appOrderResp) throws Exception {
        if (appOrderResp.isSuccess()) {
            OrderRepository2.getInstance().orderResp = appOrderResp;
            return api.retryorder(UserManager.INSTANCE.mUser().getUsername(),
                    UserManager.INSTANCE.mUser().getUsertoken(),
                    appOrderResp.getOrderno(),
                    invideCode);

        } else {
            return RxHelper.error("retryorder failed");
        }
    }

    /**
     * Used by payWithZeroVip2 with a zero-price order. On success it stores the order on PrintCart
     * or EditSession according to dialogShown, and then posts the multipart from
     * generateUploadPhotoData.
     */
    public Publisher uploadPhotos(AppOrderResp result) throws Exception {
        if (result.isSuccess()) {
            if (H_App.instance.dialogShown) {
                PrintCart.getInstance().orderResp = result;
            } else {
                EditSession.getInstance().appOrder = result;
            }
            MultipartBody mMultipartBody2 = generateUploadPhotoData(result);
            return api.multiupload(mMultipartBody2);
        } else {
            return RxHelper.error("retryorder failed");
        }
    }
}
