/*
 * Lazily created singleton that builds an ABTestApi proxy from the inherited retrofitManager and
 * forwards both calls unchanged. It adds no scheduling, signing or caching, so callers apply
 * threading themselves.
 */
package com.garsalix.capture.new_model.http.lp;

import com.garsalix.capture.new_model.http.ABTestBaseRepository;
import com.garsalix.capture.new_model.http.lp.bean.ABTestBean;
import com.garsalix.capture.new_model.http.lp.bean.NoticeBean;

import io.reactivex.Flowable;

import java.util.Map;

public class ABTestRepository extends ABTestBaseRepository {

    public static ABTestRepository instance;

    /**
     * Created during construction, after the ABTestBaseRepository constructor has run, so it uses
     * whatever retrofitManager the base class set up.
     */
    public ABTestApi api = retrofitManager.create(ABTestApi.class);

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized ABTestRepository getInstance() {
        if (instance == null)
            instance = new ABTestRepository();
        return instance;
    }


    public Flowable<NoticeBean> getNoticeData() {
        return api.getNoticeData();
    }

    public Flowable<ABTestBean> abTest(Map<String, String> map) {
        return api.abTest(map);
    }

}
