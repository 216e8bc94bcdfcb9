/*
 * Response wrapper whose data holds the list of Size records, on top of the BaseResp fields.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.repository.database.size.Size;

import java.util.List;

public class SizeResp extends BaseResp {

    public List<Size> data;

    public List<Size> getData() {
        return data;
    }

    public void setData(List<Size> data) {
        this.data = data;
    }


}
