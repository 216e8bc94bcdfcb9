/*
 * Wraps the login and payment managers: it binds both to the Application, exposes the current user
 * held in the login manager's live data, and derives login, guest and VIP states from that user
 * and the login type. init configures the managers and triggers the first user-info load, and
 * later queries read liveUser().value.
 */
package com.garsalix.capture.new_model.http.lp.utils

import android.app.Application
import android.content.Context
import android.util.Log

import com.bravotra.loginandpaylib.entity.UserLiveData
import com.bravotra.loginandpaylib.entity.response.UserInfo

import app.device.PreferenceHelper
import app.login.LoginManager
import app.login.PayManager
import app.pay.config.LoginUiConfig
import app.pay.config.LoginType
import app.pay.config.PayChannel
import app.pay.config.VipPeriod
import app.callback.ResultCallback
import app.callback.LoginListener
import app.callback.Marker

object UserManager {

    //login begin
    private val loginEntry: LoginManager by lazy { LoginManager.getInstance() }
    /**
     * Both managers are fetched lazily, on first use.
     */
    private val payEntry: PayManager by lazy { PayManager.getInstance() }
    var wechatAppId = ""
    /**
     * Shared callback for init and queryUser; it only logs the outcome.
     */
    val initListener: ResultCallback by lazy {
        object : ResultCallback {
            override fun failed() {
                Log.e("qzh", "initUserInfoFailed")
            }
            override fun success() {
                Log.d("qzh", "initUserInfoSuccess")
            }
        }
    }

    fun init(application: Application, loginLibProperty: LoginUiConfig) {
        payEntry.application = application
        loginEntry.init(application, loginLibProperty)
        // A null WeChat setting is stored as an empty string.
        wechatAppId = loginLibProperty.wechatInfo ?: ""
        // User info is loaded right after the login manager is initialised.
        initUserInfo(initListener)
    }
    fun setOrtherLogin(isOrtherLogin:Boolean) {
        PreferenceHelper.putBoolean2("orther_login_in", false)
    }

    fun isOtherLogin(): Boolean {
        return liveUser().value.isLogin()
    }

    fun liveUser(): UserLiveData = loginEntry.userLiveData

    fun mUser(): UserInfo = loginEntry.userLiveData.value

    fun queryUser() {
        initUserInfo(initListener)
    }

    fun query_user_info() {

    }
    fun startLogin(context: Context, f: LoginListener? = null) {
        Log.w("qzh", "startLogin=$context")
        // An already logged-in user returns here, so no listener is stored and no login screen
        // starts.
        if (isLogin()) {
            Log.w("qzh", "已登录")
            return
        }
        // A null listener leaves any previously cached listener in place.
        f?.let {
            loginEntry!!.cache = f
        }
        loginEntry.startLogin(context)
    }

    /**
     *  payWay : 支付方式
     *  orderPackInfo : 原样透传
     *  payListener : 支付结果回调
     */
    fun startPay(payWay: PayChannel, orderPackInfo: String, payListener: Marker? = null) {
        // Only a non-null listener replaces the one kept on the payment manager, so a later call
        // without one reuses the earlier listener.
        payListener?.let {
            payEntry.payListener = payListener
        }
        Log.d(
            "qzh",
            "mahaibivipPayOrderNew:$payWay"
        )
        payEntry.startPay(payWay, orderPackInfo)
    }

    /**
     * 用户信息初始化
     */
    fun initUserInfo(initUserInfoListener: ResultCallback) {
        loginEntry.initUserInfo(initUserInfoListener)
    }


    /**
     * 退出登录
     */
    fun logout() {
        loginEntry.logout()
    }

    /**
     * 判断用户是否会员
     */
    fun checkVip(type: VipPeriod): Boolean {
        // Matches only the exact period; isVip accepts any period except NONE.
        return liveUser().value.vipType == type
    }

    fun isVip(): Boolean {
        return liveUser().value.vipType != VipPeriod.NONE
    }

    fun setUser(userL: UserInfo) {
        loginEntry.userLiveData.value = userL
    }
    fun setUserInfo(userL: UserInfo) {
        loginEntry.userLiveData.value = userL
    }

    fun isLogin(): Boolean {
        return liveUser().value.isLogin()
    }



    /**
     * 是否已退出登录
     */
    fun isLogout(): Boolean {
        // Logged out means no login type and no user data. With data but no login type,
        // isVirtualLogin reports guest mode instead.
        return loginEntry.loginType == LoginType.NONE && !liveUser().value.haveUserData()
    }

    /**
     * 游客模式
     */
    fun isVirtualLogin(): Boolean {
        return loginEntry.loginType == LoginType.NONE && liveUser().value.haveUserData()
    }

    fun getBindmobile2(bindmobile: String, username: String): String {
        var result: String? = null
        // A non-empty bind number takes priority. For example, 13812345678 keeps its first three
        // and last four digits, giving 138****5678.
        if (bindmobile.isNullOrEmpty().not()) {
            val sub1 = bindmobile.substring(0, 3)
            val sub2 = bindmobile.substring(7)
            result = "$sub1****$sub2"
        } else if (11 == username.length) {
            val sub1 = username.substring(0, 3)
            val sub2 = username.substring(7)
            result = "$sub1****$sub2"
        } else {
            result = username
        }
        return result

    }

}
