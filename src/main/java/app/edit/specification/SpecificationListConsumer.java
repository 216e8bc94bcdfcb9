/*
 * Passes a list emitted by an Rx stream unchanged to the view model's sizes LiveData, without the
 * title filter used by the filtering consumer.
 */
package app.edit.specification;

import com.garsalix.capture.newui.edit.specification.SpecificationViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 规格列表数据消费者
 */
public class SpecificationListConsumer implements Consumer {

    public final SpecificationViewModel model;

    public SpecificationListConsumer(SpecificationViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any emission that is not a List throws ClassCastException.
        List sizes = (List) obj;
        model.sizes.setValue(sizes);
    }
}
