/*
 * Reply carrying the server clock in utctime, on top of the shared code and message.
 */
package com.bravotra.loginandpaylib.entity.response;

public class TimeStamp extends BaseResponse {
    public long utctime; // 服务器时间，秒

    public long getUtctime() {
        return utctime;
    }
}
