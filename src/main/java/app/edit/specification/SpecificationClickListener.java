/*
 * Handles a tap on one size-specification row. If the adapter's current tab or the tapped row
 * differs from the saved selection, it first saves the new selection on the adapter. It then
 * validates the size against the edit session and stores it there, picks a background colour and
 * shows a loading dialog. Finally it asks the repository to change the specification for the
 * session's photo, runs that request through the Rx scheduler helper and adds the subscription to
 * the view model's disposables. Tapping the row already selected on the same tab is only tracked
 * for analytics.
 */
package app.edit.specification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.dialog.CommonDialog;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.edit.EditViewModel;
import com.garsalix.capture.newui.edit.specification.SpecificationAdapter;
import com.garsalix.capture.newui.edit.specification.SpecificationFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.edit.EnableFlagConsumer;
import app.edit.HideFlagConsumer;
import app.edit.EditSession;
import app.camera.util.DateUtils;

import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;

/**
 * 规格列表项点击监听器
 */
public class SpecificationClickListener implements View.OnClickListener {
    public final SpecificationAdapter adapter;
    /**
     * The adapter position captured at creation; it indexes fragment.adapter.items.
     */
    public final int position;

    public SpecificationClickListener(SpecificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The selection is saved before the touch gate and the validation, so a rejected tap still
        // leaves this row marked as selected on the adapter.
        if (adapter.sizeType != adapter.currentTab || adapter.selectedIndex != position) {
            adapter.sizeType = adapter.currentTab;
            adapter.selectedIndex = position;
            if (adapter.listener != null) {
                // The adapter's listener must be a SpecificationItemCallback; its fragment
                // supplies the item list and the current tab.
                SpecificationFragment fragment = ((SpecificationItemCallback) adapter.listener).fragment;
                // When isTouchAllowed returns false, only the adapter selection has changed.
                if (DateUtils.isTouchAllowed()) {
                    IDSize sizeInfo = fragment.adapter.items.get(position);
                    EditSession session = EditSession.getInstance();
                    // 参数校验通过才切换规格
                    if (sizeInfo != null && (!TextUtils.isEmpty(session.originPath) || !TextUtils.isEmpty(session.resPath))
                            && !TextUtils.isEmpty(sizeInfo.getTitle()) && sizeInfo.getBgcolor() != null
                            && sizeInfo.getBgcolor().size() > 0) {
                        EditSession.getInstance().sizeInfo = sizeInfo;
                        EditSession.getInstance().currentPosition = position;

                        // Blue is chosen whenever it is listed. Otherwise the first listed colour
                        // is used, so a list of "白" and "红" gives "白".
                        if (sizeInfo.getBgcolor().contains("蓝")) {
                            EditSession.getInstance().previousBgColor = "蓝";
                        } else {
                            EditSession.getInstance().previousBgColor = (String) sizeInfo.getBgcolor().get(0);
                        }

                        EditSession.getInstance().currentType = fragment.currentTab;
                        EditActivity activity = (EditActivity) fragment.getActivity();
                        Context context = activity;
                        // The loading dialog is created once and reused on later clicks.
                        if (activity.loadingDialog == null) {
                            activity.loadingDialog = CommonDialog.newInstance(R.mipmap.ic_loading);
                        }
                        activity.showDialog(activity.loadingDialog, "loading");
                        activity.updateTitle(activity.session.sizeInfo.getTitle());
                        EditViewModel viewModel = activity.viewModel;
                        int photoId = activity.session.sourceId;
                        String index = activity.session.sizeInfo.getIndex();
                        // handleSpecificationResponse maps the repository response into a further
                        // stream. EnableFlagConsumer receives each result and HideFlagConsumer
                        // receives an error.
                        Disposable disposable = RxHelper.applySchedulers(viewModel.idPhotoRepository.ChangeSpecification(photoId, index)
                                .flatMap(response -> viewModel.handleSpecificationResponse(context, response)))
                                .subscribe(new EnableFlagConsumer(viewModel), new HideFlagConsumer(viewModel));
                        // Keeping the disposable in the view model lets it be disposed together
                        // with that model's other subscriptions.
                        viewModel.disposables.add(disposable);

                        // Redraws the rows so the new selection is shown.
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        // Shown when the size is null, has no title or no background colours, or
                        // when the session has neither an origin path nor a result path.
                        AppUtils2.showToast(fragment.getString(R.string.idphoto_param_error));
                    }
                }
            }
        }
        // Runs for every click, including unchanged and rejected ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
