/*
 * Displays the sizes in a SizeResp and writes each one to the database. For every Size it deletes
 * rows matching its spec and then, through InsertSizeFunction, inserts it, so each insert waits
 * for its delete. Both the outer and the inner subscription land in vm.disposables. The display
 * list is set at once, before any write finishes.
 */
package app.main.home;

import com.garsalix.capture.new_model.http.lp.bean.SizeResp;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.main.MoreSizeViewModel;
import com.garsalix.repository.database.size.Size;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SizeRespConsumer implements Consumer {

    public final MoreSizeViewModel vm;

    public SizeRespConsumer(MoreSizeViewModel moreSizeViewModel) {
        vm = moreSizeViewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        SizeResp it = (SizeResp) o;
        // 展示一下
        ArrayList<IDSize> sizeList = new ArrayList<>();
        // getData() is read twice, once for display and once for storage, and both loops keep the
        // response's order; an empty list shows nothing and writes nothing.
        for (Size size : it.getData()) {
            sizeList.add(size.toIDSize());
        }

        // 存入数据库
        List<Size> sizeList2 = it.getData();

        for (Size size : sizeList2) {
            Disposable disposable = SIZERepository.getInstance().deleteBySpec(size)
                    .map(new InsertSizeFunction(vm, size))
                    .subscribe(new AddDisposableConsumer(vm), new PrintErrorConsumer(vm));
            vm.disposables.add(disposable);
        }
        vm.sizeList.setValue(sizeList);
    }
}
