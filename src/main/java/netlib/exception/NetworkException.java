/*
 * Maps any Throwable to a NetworkException that carries a status code and fixed user-facing text.
 * It extends IOException so that OkHttp interceptors can throw it.
 */
package netlib.exception;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A failed request; errorMessage is the text shown to the user.
 */
public class NetworkException extends IOException {
    public final int code;
    public final String errorMessage;

    public NetworkException(int code, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public static NetworkException from(Throwable e) {
        // An existing NetworkException is returned as is, so one thrown by ResponseInterceptor
        // keeps its code and text.
        if (e instanceof NetworkException) {
            return (NetworkException) e;
        }
        if (e instanceof HttpException) {
            // For example, an HttpException with status 404 gives code 404 and the status in
            // parentheses; the cases that aren't HTTP errors use -1.
            return new NetworkException(((HttpException) e).code(), "服务器异常(" + ((HttpException) e).code() + ")", e);
        }
        if (e instanceof SocketTimeoutException) {
            return new NetworkException(-1, "网络连接超时", e);
        }
        if (e instanceof UnknownHostException) {
            return new NetworkException(-1, "网络不可用", e);
        }
        return new NetworkException(-1, "网络异常", e);
    }
}
