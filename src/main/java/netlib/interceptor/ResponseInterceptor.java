/*
 * OkHttp interceptor that checks the status after the rest of the chain has run.
 */
package netlib.interceptor;

import java.io.IOException;

import netlib.exception.NetworkException;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns an HTTP error status into a NetworkException.
 */
public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // isSuccessful covers 200 to 299. The response is closed before throwing to free its
        // connection, and the exception has no cause.
        if (!response.isSuccessful()) {
            int code = response.code();
            response.close();
            throw new NetworkException(code, "服务器异常(" + code + ")", null);
        }
        return response;
    }
}
