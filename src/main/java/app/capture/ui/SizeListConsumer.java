/*
 * Picks one size out of a received IDSize list and posts it to ToolsViewModel.idSize. Each entry
 * whose title equals the one fixed title is posted, so with duplicates the last match wins; a null
 * or empty list changes nothing.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.ToolsViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SizeListConsumer implements Consumer {
    public final ToolsViewModel viewModel;

    public SizeListConsumer(final ToolsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Object val) throws Exception {
        final List idSizeList = (List) val;
        if (idSizeList == null || idSizeList.size() == 0) {
            return;
        }

        for (final Object o : idSizeList) {
            final IDSize idSize = (IDSize) o;
            if ("结婚证".equals(idSize.getTitle())) {
                viewModel.idSize.setValue(idSize);
            }
        }
    }
}
