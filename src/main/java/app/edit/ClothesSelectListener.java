/*
 * Handles picking a clothes item in the dressing panel. It creates the change-clothes dialog on
 * first use and shows it, then stores the adapter, position, item and container on the activity.
 * Next it starts a clothes change request built from the session's source id, the size index and
 * the item's name. Each result is passed through the view model's handler and then to two
 * consumers built from the view model.
 */
package app.edit;

import android.content.Context;
import android.view.ViewGroup;

import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.ClothesBean;
import com.garsalix.capture.newui.dialog.ChangeClothesCommonDialog;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.edit.EditViewModel;
import com.garsalix.capture.newui.edit.dressing.ClothesAdapter;
import com.garsalix.capture.newui.edit.dressing.DressingFragment;

import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;

public class ClothesSelectListener implements DressingFragment.DressingActions {
    public final EditActivity activity;

    public ClothesSelectListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClothesSelected(ViewGroup container, ClothesAdapter adapter, ClothesBean.ManBean item, int position) {
        // The dialog is created once and reused; fromEditor is set only when it is first created.
        if (activity.changeClothesDialog == null) {
            activity.changeClothesDialog = ChangeClothesCommonDialog.newInstance(R.layout.dialog_common_changeclothes);
            activity.changeClothesDialog.fromEditor = true;
        }
        activity.showFragmentDialog(activity.changeClothesDialog, "changeClothesCommonDialog");

        // 发请求，添加服饰，改变Edit状态
        activity.clothesAdapter = adapter;
        // ClothesStateObserver later reads these activity fields (pageIndex, manBean, container,
        // clothesAdapter) when it is notified.
        activity.pageIndex = position;
        activity.manBean = item;
        activity.container = container;

        Context context = activity;
        {
            EditViewModel viewModel = activity.viewModel;
            EditSession session = activity.editInfo;
            int sourceId = session.sourceId;
            String index = session.sizeInfo.getIndex();
            // The item's name is sent as the clothes id in the request.
            String clothesId = item.getName();
            // applySchedulers wraps the whole request and handler chain. The resulting
            // subscription is kept in the view model's disposables collection.
            Disposable subscribe = RxHelper.applySchedulers(viewModel.idPhotoRepository.ChangeClothes(sourceId, index, clothesId)
                    .flatMap(changeResult -> viewModel.handleClothesChangeResult(context, changeResult)))
                    .subscribe(new ForwardTrueConsumer(viewModel),
                            new ForwardFalseConsumer(viewModel));
            viewModel.disposables.add(subscribe);
        }
    }
}
