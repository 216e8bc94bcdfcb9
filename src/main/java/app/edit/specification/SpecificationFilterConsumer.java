/*
 * Receives a list of sizes from an Rx stream and drops every entry whose title contains "结婚证". The
 * remaining entries are published in their original order to the view model's sizes LiveData.
 */
package app.edit.specification;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.edit.specification.SpecificationViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格列表过滤消费者
 */
public class SpecificationFilterConsumer implements Consumer {

    public final SpecificationViewModel model;

    public SpecificationFilterConsumer(SpecificationViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object obj) throws Exception {
        List<IDSize> originSizes = (List<IDSize>) obj;
        List<IDSize> filtered = new ArrayList<>();
        for (IDSize sizeInfo : originSizes) {
            // The contains check already covers an exact match. A null title throws
            // NullPointerException.
            if (!sizeInfo.getTitle().equals("结婚证") && !sizeInfo.getTitle().contains("结婚证")) {
                filtered.add(sizeInfo);
            }
        }
        model.sizes.setValue(filtered);
    }
}
