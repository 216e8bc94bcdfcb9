/*
 * Declares calls whose URL is passed at call time via @Url in place of a fixed path: a streamed
 * GET download and a JSON channel report POST.
 */
package app.network.api;

import com.bravotra.loginandpaylib.entity.request.ChannelRequestBean;
import com.bravotra.loginandpaylib.entity.response.ChannelResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ChannelApi {

    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Url String url);

    @POST()
    Observable<ChannelResponse> postChannel(@Url String url, @Body ChannelRequestBean request);

}
