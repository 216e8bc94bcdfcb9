/*
 * Shows one list of sizes for the type given to newInstance, which is stored in the arguments and
 * read back in onCreate. onViewCreated sets up a divided vertical list, observes the view model's
 * sizeList through MoreSizeListObserver, and starts the load: type 1 subscribes to specClicks, any
 * other type fetches photoSpecs for that type. Row taps go to MoreSizeItemClickListener, and
 * permission code 10 completes the GrantableRequest kept by SizePermissionHelper.
 */
package com.garsalix.capture.newui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentMoreSizeBinding;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.adapter.LinearDividerItemDecoration;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.permissionmanager.PermissionUtil;

import app.device.PreferenceHelper;
import app.nav.ActivityNavigator;
import app.main.home.HotSizeErrorConsumer2;
import app.main.home.HotSizeListConsumer;
import app.main.home.MoreSizeItemClickListener;
import app.main.home.MoreSizeListObserver;
import app.main.home.SizePermissionHelper;
import app.main.home.SizeRespConsumer;
import app.main.home.SizeRespErrorConsumer;
import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 按类型显示规格列表的 fragment
 */
public class MoreSizeFragment extends BaseFragment<FragmentMoreSizeBinding, MoreSizeViewModel> {

    // 根据 类型 显示对应的列表
    public int sizeType;

    /**
     * Passing the type through arguments, not a field, lets it survive recreation of the fragment,
     * because onCreate reads it back from the same Bundle key.
     */
    public static MoreSizeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MoreSizeFragment fragment = new MoreSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes againMakePhotos, so the next camera denial counts as a first one, then opens
     * CameraActivity with the IDSize passed as a Parcelable.
     */
    public void startCamera(IDSize idSize) {
        PreferenceHelper.remove2( "againMakePhotos");
        ActivityNavigator.getInstance().navigateWithParcelable(getActivity(), CameraActivity.class, idSize);
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_size;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments sizeType stays 0, which later takes the photoSpecs branch with type 0.
        if (getArguments() != null) {
            sizeType = getArguments().getInt("type");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 10 mirrors MainFragment's code 9: a grant runs SizePermissionHelper's pending
            // request, and a denial without rationale first only sets againMakePhotos, then on a
            // later one opens the system settings.
            case 10: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    GrantableRequest pendingCallback = SizePermissionHelper.pendingCallback;
                    if (pendingCallback != null) {
                        pendingCallback.grant();
                    }

                }else{// 第一次点击拒绝
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, SizePermissionHelper.STORAGE_CAMERA_PERMISSIONS)) {
                        // againMakePhotos is the same preference key that MainFragment reads and
                        // sets, so a denial on either screen counts toward the other.
                        if (PreferenceHelper.getBoolean("againMakePhotos", false)) { // 第二次
                            try {
                                PermissionUtil.toPermissionSetting(getActivity());
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PreferenceHelper.putBoolean2("againMakePhotos", true);
                        }
                    }
                }
                // Cleared on grant and denial alike, so a stored request never runs on a later
                // result.
                SizePermissionHelper.pendingCallback = null;
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MoreSizeAdapter sizeAdapter = new MoreSizeAdapter();
        sizeAdapter.itemClickListener = new MoreSizeItemClickListener(MoreSizeFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        RecyclerView.ItemDecoration decoration = new LinearDividerItemDecoration(getContext(), RecyclerView.VERTICAL,
                getResources().getDimensionPixelSize(R.dimen.padding_16),
                getResources().getDimensionPixelSize(R.dimen.margin_horizontal_left_right_24dp),
                ResourcesCompat.getColor(getResources(), R.color.divider, null));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(sizeAdapter);

        // The adapter is a local, so it is handed to the observer that puts sizeList into the
        // rows; the observation ends with the view lifecycle.
        viewModel.sizeList.observe(getViewLifecycleOwner(), new MoreSizeListObserver(MoreSizeFragment.this, sizeAdapter));


        // Type 1 reuses the specClicks stream with hot-size consumers; any other type requests
        // photoSpecs(sizeType) with RxHelper.applySchedulers applied before subscribing. Both
        // Disposables go into viewModel.disposables.
        if (sizeType == 1) {
            Disposable disposable = SIZERepository.getInstance().specClicks().subscribe(new HotSizeListConsumer(viewModel), new HotSizeErrorConsumer2(viewModel));
            viewModel.disposables.add(disposable);
        } else {
            Disposable disposable = RxHelper.applySchedulers(SIZERepository.getInstance().photoSpecs(sizeType))
                    .subscribe(new SizeRespConsumer(viewModel), new SizeRespErrorConsumer(viewModel));
            viewModel.disposables.add(disposable);
        }
    }
}
