/*
 * Receives a list of HotSize rows and numbers each row by its index. For each row it starts a
 * repository chain: delete by order id, then map through HotSizeInsertFunction. Whatever that map
 * yields is cast to a Disposable and kept in the view model, so the function must return one.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.MainFragmentViewModel;
import com.garsalix.repository.database.size.HotSize;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the spec-clicks rows in the HotSize table, each at its list position, then posts them.
 */
public class MainListConsumer implements Consumer {
    public final MainFragmentViewModel viewModel;

    public MainListConsumer(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<HotSize> list = (List<HotSize>) o;
        List<IDSize> sizes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HotSize hotSize = list.get(i);
            // orderId is set before toIDSize and the delete, so both see the index; the third row
            // gets 2.
            hotSize.orderId = i;
            sizes.add(hotSize.toIDSize());
            Disposable disposable = SIZERepository.getInstance().deleteHotSizeByOrderId(hotSize)
                    .map(new HotSizeInsertFunction(viewModel, hotSize))
                    .subscribe(d -> viewModel.disposables.add((Disposable) d), new ErrorPrinter(null));
            // The outer subscription is kept too, so clearing the view model's disposables cancels
            // pending chains.
            viewModel.disposables.add(disposable);
        }
        // Posted right away, before any per-row chain finishes; the method must run on the main
        // thread for setValue.
        viewModel.sizeList.setValue(sizes);
    }
}
