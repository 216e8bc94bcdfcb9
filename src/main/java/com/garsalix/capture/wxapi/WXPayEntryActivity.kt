/*
 * Receives WeChat Pay results. When PayConfig.localPay is off, each callback goes to
 * BaseWXEntryActivity. When it is on, this activity builds its own IWXAPI from
 * UserManager.wechatAppId and hands it every launching intent. It then republishes pay responses
 * on RxBus as WeChatResult and closes itself.
 */
package com.garsalix.capture.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.config.PayConfig
import com.blankj.rxbus.RxBus
import com.garsalix.capture.new_model.http.lp.bean.WeChatResult
import com.garsalix.capture.new_model.http.lp.utils.UserManager
import com.bravotra.loginandpaylib.ui.activity.BaseWXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : BaseWXEntryActivity() {

    var api: IWXAPI? = null

    var lastClickTime: Long = 0 // 最后一次点击的时间
    val MIN_CLICK_DELAY_TIME = 200 // 两次点击之间不能小于200毫秒的间隔
    var errCode: Int = -99 // 微信支付回调码

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call. It
     * records the current time on every call, so the 200 ms window always counts from the last
     * call.
     */
    fun isFastClick(): Boolean {
        val curClickTime = System.currentTimeMillis() // 记录当前点击的时间
        val result = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME // 判断依据：当前点击时间 - 最后一次的点击时间是否不小于设定的间隔
        lastClickTime =
            curClickTime
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.w("devlog","WXPayEntryActivity LocalPay="+PayConfig.localPay)
        super.onCreate(savedInstanceState)
        if (PayConfig.localPay){
            // The api is created only here, so if localPay was off during onCreate, api stays null
            // and onNewIntent skips handling.
            api = WXAPIFactory.createWXAPI(this,UserManager.wechatAppId)
            api?.handleIntent(intent, this)

        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (PayConfig.localPay){
            // setIntent makes getIntent return this newest launch before the SDK reads it.
            setIntent(intent)
            api?.handleIntent(intent, this)

        }

    }

    override fun onResp(baseResp: BaseResp) {
        if (!PayConfig.localPay){
            Log.e("paylog", "微信支付回调: ")
            super.onResp(baseResp)
        }else{
            if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {

                // Drops repeated responses. Example: code 0 at t=1000 and code 0 again at t=1150
                // gives a 150 ms gap, which is under 200, with equal codes, so the second returns
                // here, before finish.
                if (!isFastClick()) { // 判断如果是快速点击则判断errCode 是否相同
                    if (errCode == baseResp.errCode) {
                        return
                    }
                }

                errCode = baseResp.errCode // 获取错误码

                Log.e("paylog", "微信支付回调2: ")

                val wechatResult = WeChatResult()
                wechatResult.type =  baseResp.type
                wechatResult.errCode =  baseResp.errCode
                wechatResult.errMsg =  baseResp.errStr
                RxBus.getDefault().post(wechatResult)

            }
            // In local mode this runs after any response that is not dropped, whether or not it is
            // a pay command.
            finish()
        }

    }
}
