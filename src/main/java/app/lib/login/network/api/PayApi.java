/*
 * Retrofit interface with two POST calls, one that creates a pay order from a request body and one
 * that asks for an order's payment state. Each returns an Observable that emits the parsed
 * response.
 */
package app.lib.login.network.api;

import com.bravotra.loginandpaylib.entity.request.PayapporderRequestBean;
import com.bravotra.loginandpaylib.entity.request.PayorderstateRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayApi {
    /**
     * The path is resolved against the Retrofit base URL.
     */
    @POST("api/v4/payapporder")
    Observable<PayOrderBean> createPayOrder(@Body PayapporderRequestBean bean);

    /**
     * Success means the order is paid.
     */
    @POST("api/v4/payorderstate")
    Observable<BaseResponse> queryPayOrderState(@Body PayorderstateRequest request);
}
