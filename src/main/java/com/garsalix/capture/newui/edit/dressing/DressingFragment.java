/*
 * Shows the man and women clothes lists on two tabs and passes each tap to the actions object,
 * which must be a ClothesSelectListener. At most one row across both lists stays highlighted.
 * clear() drops the dressing from the session and marks the "none" option instead. Adapters are
 * rebuilt each time the page becomes visible, and the highlight is then restored from the
 * session's dressing flag and selected name. viewCreated keeps that visibility callback away from
 * the binding while no view exists.
 */
package com.garsalix.capture.newui.edit.dressing;

import com.garsalix.capture.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils2;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentDressingBinding;
import com.garsalix.capture.new_model.http.ClothesBean;
import com.garsalix.capture.newui.edit.EditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.edit.ClothesSelectListener;
import app.edit.EditSession;
import app.edit.dressing.Clearable;
import app.edit.dressing.DressingTabListener;
import app.camera.util.DateUtils;

import java.util.List;

public class DressingFragment extends BaseFragment<FragmentDressingBinding, DressingViewModel> implements Clearable {

    public boolean viewCreated = false;

    public DressingActions actions;
    public ClothesAdapter manAdapter;
    public ClothesAdapter womenAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dressing;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    /**
     * Linear scan that returns the index of the first item whose name equals targetName, or -1.
     * TextUtils.equals treats two nulls as equal, so a null target matches an item with a null
     * name.
     */
    public final int indexOfName(List<ClothesBean.ManBean> items, String targetName) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getName(), targetName)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void clear() {
        // The cast fails unless actions implements ClothesSelectListener. The session is reached
        // through that listener's activity.
        ClothesSelectListener handler = (ClothesSelectListener) actions;
        EditActivity activity = handler.activity;
        EditSession session = activity.editSession;
        session.isDressing = false;
        session.apiClothesId = null;
        EditActivity.refreshDressing(activity);
        // Shows the session's resource image again once dressing is off.
        handler.activity.viewModel.showImage(handler.activity.editSession.resPath);
        // The adapters stay null when setupAdapters found no usable bean, so each one is checked.
        if (manAdapter != null) {
            manAdapter.selectedPosition = -1;
            manAdapter.notifyDataSetChanged();
        }
        if (womenAdapter != null) {
            womenAdapter.selectedPosition = -1;
            womenAdapter.notifyDataSetChanged();
        }

        // The selected root container and the visible second image mark the "none" choice as
        // active.
        binding.rootContainer.setSelected(true);
        binding.secondImage.setVisibility(View.VISIBLE);
        binding.firstImage.setImageResource(R.mipmap.ic_clothes_none);

    }

    /**
     * Runs from onViewCreated and again on each visible hint, so every call replaces both adapters
     * and their selections start at -1. Adapters are created only when the bean and both lists are
     * non-null, but the view model is attached in every case.
     */
    public void setupAdapters() {
        if (EditSession.getInstance().clothesBean != null && EditSession.getInstance().clothesBean.getMan() != null && EditSession.getInstance().clothesBean.getWomen() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            manAdapter = new ClothesAdapter(1);

            binding.firstRecycler.setLayoutManager(linearLayoutManager);
            binding.firstRecycler.setAdapter(manAdapter);

            // Each RecyclerView needs its own LayoutManager, because one instance cannot be
            // attached to two views.
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            womenAdapter = new ClothesAdapter(0);

            binding.secondRecycler.setLayoutManager(linearLayoutManager2);
            binding.secondRecycler.setAdapter(womenAdapter);

            // Both listeners are set together with both adapters, so the click handlers can use
            // the other adapter without a null check.
            manAdapter.itemClickListener2 = this::onManItemClick;
            womenAdapter.itemClickListener2 = this::onWomenItemClick;
        }
        viewModel.attachView(this);
    }

    @SensorsDataInstrumented
    public void onManItemClick(View view) {
        // Taps rejected by isTouchAllowed do nothing, but the analytics call below still runs.
        if (DateUtils.isTouchAllowed()) {
            binding.secondImage.setVisibility(View.INVISIBLE);
            // The tag is the row position that bindItem stored.
            int clickPosition = (int)view.getTag();
            ((ClothesSelectListener) actions)
                    .onClothesSelected(binding.rootContainer, manAdapter, (ClothesBean.ManBean) manAdapter.getItem(clickPosition), clickPosition);
            // A man pick clears any women highlight, so only one list shows a selection.
            if (womenAdapter.selectedPosition != -1) {
                binding.rootContainer.setSelected(false);
                binding.secondImage.setVisibility(View.INVISIBLE);
                binding.firstImage.setImageResource(R.mipmap.ic_clothes_none);
                womenAdapter.selectedPosition = -1;
                womenAdapter.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onWomenItemClick(View view) {
        if (DateUtils.isTouchAllowed()) {
            int clickPosition = (int)view.getTag();
            ((ClothesSelectListener) actions).onClothesSelected(binding.rootContainer, womenAdapter, (ClothesBean.ManBean)womenAdapter.getItem(clickPosition), clickPosition);
            binding.secondImage.setVisibility(View.INVISIBLE);
            // A women pick clears any man highlight in the same way.
            if (manAdapter.selectedPosition != -1) {
                binding.secondImage.setVisibility(View.INVISIBLE);
                manAdapter.selectedPosition = -1;
                manAdapter.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before setupAdapters so a visible hint that arrives later can rely on the binding.
        viewCreated = true;
        binding.tabLayout.addOnTabSelectedListener(new DressingTabListener(this));
        setupAdapters();


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Works only after the view exists. Before that the binding is not ready, and
        // onViewCreated builds the adapters itself.
        if (getUserVisibleHint() && viewCreated) {
            // A missing bean or list, or a code other than 10000, shows a load-failure toast and
            // leaves the current lists untouched.
            if (EditSession.getInstance().clothesBean == null || EditSession.getInstance().clothesBean.getCode() != 10000 || EditSession.getInstance().clothesBean.getMan() == null || EditSession.getInstance().clothesBean.getWomen() == null) {
                AppUtils2.showToast(getString(R.string.dressing_load_failed));
                return;
            }
            setupAdapters();
            // The session's apiClothesId is compared with item names. The man list is searched
            // first, so a name found in both lists selects the man tab.
            if (EditSession.getInstance().isDressing) {
                binding.rootContainer.setSelected(false);
                binding.secondImage.setVisibility(View.INVISIBLE);
                binding.firstImage.setImageResource(R.mipmap.ic_clothes_none);
                int manIndex = indexOfName(EditSession.getInstance().clothesBean.getMan(), EditSession.getInstance().apiClothesId);
                int womenIndex = indexOfName(EditSession.getInstance().clothesBean.getWomen(), EditSession.getInstance().apiClothesId);
                if (manIndex != -1) {
                    binding.tabLayout.getTabAt(0).select();
                    manAdapter.selectedPosition = manIndex;
                    manAdapter.notifyDataSetChanged();
                    binding.firstRecycler.smoothScrollToPosition(manIndex);
                } else if (womenIndex != -1) {
                    binding.tabLayout.getTabAt(1).select();
                    womenAdapter.selectedPosition = womenIndex;
                    womenAdapter.notifyDataSetChanged();
                    binding.secondRecycler.smoothScrollToPosition(womenIndex);
                }
            } else {
                // With no dressing active, both highlights are cleared and the "none" option is
                // shown as selected.
                manAdapter.selectedPosition = -1;
                manAdapter.notifyDataSetChanged();
                womenAdapter.selectedPosition = -1;
                womenAdapter.notifyDataSetChanged();

                binding.rootContainer.setSelected(true);
                binding.secondImage.setVisibility(View.VISIBLE);
                binding.firstImage.setImageResource(R.mipmap.ic_clothes_none);
            }
        }
    }

    /**
     * The fragment casts its implementation to ClothesSelectListener, which receives the tapped
     * row's container, adapter, item and position.
     */
    public interface DressingActions {
        void onClothesSelected(ViewGroup container, ClothesAdapter adapter, ClothesBean.ManBean item, int position);
    }

    /**
     * Static accessors that both return the fragment's binding field.
     */
    public static FragmentDressingBinding getBinding(DressingFragment fragment) {
        return fragment.binding;
    }

    public static FragmentDressingBinding getBindingForPager(DressingFragment fragment) {
        return fragment.binding;
    }
}
