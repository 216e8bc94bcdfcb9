/*
 * Holds the notice reply as two public fields; both getters return them unchanged, and nothing
 * here checks or converts them.
 */
package com.garsalix.capture.new_model.http.lp.bean;

/** Response of the AB host's /notice/get_data/: data is the notice page URL. */
public class NoticeBean {
    public int code;
    public String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
