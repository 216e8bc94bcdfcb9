package com.garsalix.capture.new_model.http.lp.bean;

public class PayMethodHttpParam {

    //支付方式：
    //    weixinpay 微信
    //    alipay 支付宝
    public static final  String ALI= "alipay";
    public static final  String WX= "weixinpay";
}
