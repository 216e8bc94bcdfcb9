/*
 * Converts a received list of HotSize entries into IDSize values for display and mirrors the list
 * into the database. For each entry it chains a delete by order id into HotSizeInsertFunction, so
 * the insert starts only after the delete emits. The outer subscription and the inner one passed
 * on to AddDisposableConsumer both end up in vm.disposables. The display list is published at the
 * end, without waiting for any database work.
 */
package app.main.home;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.main.MoreSizeViewModel;
import com.garsalix.repository.database.size.HotSize;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HotSizeListConsumer implements Consumer {

    public final MoreSizeViewModel vm;

    public HotSizeListConsumer(MoreSizeViewModel moreSizeViewModel) {
        vm = moreSizeViewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<HotSize> it = (List<HotSize>) o;
        // 热门尺寸展示热门的
        ArrayList<IDSize> sizeList = new ArrayList<>();
        // An empty list gives an empty display list and starts no database work.
        for (HotSize hotSize : it) {
            sizeList.add(hotSize.toIDSize());
        }
        // 存一份在数据库
        for (int i = 0; i < it.size(); i++) {
            HotSize hotSize = it.get(i);
            // Order ids follow list position, so the third entry gets orderId 2; the same object
            // goes to both the delete and the insert, so both see this value.
            hotSize.orderId = i;
            // 先删除所有orderid位置的数据，在插入这一条
            Disposable disposable = SIZERepository.getInstance().deleteHotSizeByOrderId(hotSize)
                    .map(new HotSizeInsertFunction(vm, hotSize))
                    .subscribe(new AddDisposableConsumer(vm), new PrintErrorConsumer(vm));
            vm.disposables.add(disposable);
        }
        vm.sizeList.setValue(sizeList);
    }
}
