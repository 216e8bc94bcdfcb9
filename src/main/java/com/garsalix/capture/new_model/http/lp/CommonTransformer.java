/*
 * RxJava transformer, applied with compose, that first checks TimeStampUtil. When it reports the
 * saved server time as invalid, the transformer fetches the server time, saves it on success, and
 * then switches to the original request. Otherwise the original request runs directly. In both
 * branches the chain is subscribed on the io scheduler and delivers results on the Android main
 * thread.
 */
package com.garsalix.capture.new_model.http.lp;

import com.garsalix.capture.new_model.http.lp.bean.TimeStamp;
import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class CommonTransformer<T> implements FlowableTransformer<T, T> {

    /**
     * Each transformer instance builds its own proxy from LoginAndPayRepository's Retrofit
     * manager.
     */
    public LogAndPayApi logAndPayApi = LoginAndPayRepository.getInstance().getRetrofitManager().create(LogAndPayApi.class);

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // Stays null when the saved time is still valid, which selects the direct branch below.
        Flowable<TimeStamp> flowable = null;
        // 先获取服务器时间并保存，再继续原请求
        if (TimeStampUtil.invalid())
            flowable = logAndPayApi.getTimeStamp().doOnNext(timeStamp -> {
                // A response that is not successful is not saved, yet flatMap still proceeds to
                // upstream. A network error, however, ends the stream before upstream is ever
                // subscribed.
                if (timeStamp.isSuccess()) {
                    TimeStampUtil.save(timeStamp.getUtctime());
                }
            });
        if (flowable != null) {
            return flowable
                    .flatMap(timeStamp -> upstream)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
