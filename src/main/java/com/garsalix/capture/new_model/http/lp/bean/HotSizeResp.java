/*
 * Adds a list of Data entries to BaseResp, each holding one HotSize in its spec field. Check
 * isSuccess before reading data, which stays null if never set.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.repository.database.size.HotSize;

import java.util.List;

/** Response of /sensors/spec-clicks: the most clicked specs. */
public class HotSizeResp extends BaseResp {
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        public HotSize spec;

        public HotSize getSpec() {
            return spec;
        }
    }
}
