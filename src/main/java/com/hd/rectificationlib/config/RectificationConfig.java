/*
 * Collects settings for the rectification module through chained setters and then opens
 * RectificationEditDataActivity from the host activity. Every setter except
 * setRectificationListener writes into static AppConfig setters, not into this object. Those
 * values therefore outlive the builder, and the last call wins. Call the setters before start(),
 * which only launches the activity.
 */
package com.hd.rectificationlib.config;

import android.app.Activity;
import android.content.Intent;

import com.hd.rectificationlib.RectificationEditDataActivity;

import java.lang.ref.WeakReference;

/**
 * 整改接口配置
 */
public class RectificationConfig {
    /**
     * Held weakly so the config does not keep the host activity alive; start() reads it back with
     * get().
     */
    public WeakReference<Activity> activity;
    /**
     * Static, so one listener is shared by all configs, and each setRectificationListener call
     * replaces the previous one.
     */
    public static RectificationListener rectificationListener;

    public RectificationConfig(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static RectificationConfig from(Activity activity){
        return new RectificationConfig(activity);
    }


    /**
     * 设置设备id，产品信息，用户token，账号
     *
     * @param deviceId    设备id
     * @param productInfo 产品信息
     * @param userToken   用户token
     * @param account     账号
     */
    public RectificationConfig setParam(String deviceId,String productInfo,String userToken,String account){
        AppConfig.setDeviceid(deviceId);
        AppConfig.setProductinfo(productInfo);
        AppConfig.setUserToken(userToken);
        AppConfig.setAccount(account);
        return this;
    }

    /**
     * 设置基础域名，末尾没有"/"时自动补上
     *
     * @param url 基础域名
     */
    public RectificationConfig setUrlHttpBase(String url) {
        // Only the final character is checked: a base of api becomes api/, while api/ is stored
        // unchanged. Expects a non-empty url.
        if (!url.substring(url.length()-1).equals("/")){
            AppConfig.setBaseUrl(url+"/");
        }else{
            AppConfig.setBaseUrl(url);
        }

        return this;
    }

    /**
     * 设置登录方式
     *
     * @param loginType 详细看{@link LoginType}
     */
    public RectificationConfig setLoginType(LoginType loginType) {
        AppConfig.setLoginType(loginType);
        return this;
    }

    /**
     * 主题颜色
     *
     * @param themeColor 颜色值
     */
    public RectificationConfig setThemeColor(int themeColor) {
        AppConfig.setThemeColor(themeColor);
        return this;
    }

    /**
     * 注册退出回调监听
     * @param listener 退出监听
     */
    public RectificationConfig setRectificationListener(RectificationListener listener) {
        rectificationListener = listener;
        return this;
    }

    /**
     * 开启
     */
    public void start(){
        activity.get().startActivity(new Intent(activity.get(), RectificationEditDataActivity.class));
    }

    /**
     * 支持的登录方式
     */

    public enum LoginType {
        //微信登录
        WE_CHAT,
        //手机登录
        PHONE_NUMBER,
        //QQ登录
        QQ
    }

    /**
     * 整改模块退出监听
     */
    public interface RectificationListener {
        void finishListener();
    }

}
