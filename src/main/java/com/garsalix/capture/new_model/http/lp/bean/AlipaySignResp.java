/*
 * Standalone response holder rather than a BaseResp subclass, so it carries its own code and
 * message fields beside the order number, pay gateway and agreement number.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class AlipaySignResp {
    public int code;
    public String message;
    public String orderno;
    public String paygateway;
    public String agreementno;

    public String getAgreementno() {
        return agreementno;
    }

    public void setAgreementno(String agreementno) {
        this.agreementno = agreementno;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPaygateway() {
        return paygateway;
    }

    public void setPaygateway(String paygateway) {
        this.paygateway = paygateway;
    }

    /**
     * Quotes each String field, and a null field prints as 'null'; with code 0 and nothing else
     * set, the result is AlipaySignResp{code=0, message='null', orderno='null', paygateway='null',
     * agreementno='null'}.
     */
    @Override
    public String toString() {
        return "AlipaySignResp{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", orderno='" + orderno + '\'' +
                ", paygateway='" + paygateway + '\'' +
                ", agreementno='" + agreementno + '\'' +
                '}';
    }
}
