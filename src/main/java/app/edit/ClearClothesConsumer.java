/*
 * Error consumer that drops the clothes bean held by the shared edit session whenever the stream
 * it handles fails.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class ClearClothesConsumer implements Consumer<Throwable> {
    public ClearClothesConsumer(EditViewModel viewModel) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        EditSession.getInstance().clothesBean = null;
    }
}
