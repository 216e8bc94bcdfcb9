/*
 * Success consumer that stores each received clothes bean in the shared edit session, replacing
 * any earlier one; it ignores the view model argument.
 */
package app.edit;

import com.garsalix.capture.new_model.http.ClothesBean;
import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class SetClothesConsumer implements Consumer<ClothesBean> {
    public SetClothesConsumer(EditViewModel viewModel) {

    }

    @Override
    public void accept(ClothesBean bean) throws Exception {
        EditSession.getInstance().clothesBean = bean;
    }
}
