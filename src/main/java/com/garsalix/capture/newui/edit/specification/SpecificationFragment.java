/*
 * Sets up the size panel when its view is created. It seeds the adapter with the session's size
 * type and position, registers the list observer and the tab listener, selects the starting tab
 * and triggers the first load. The adapter reaches this fragment's viewModel through its
 * SpecificationItemCallback.
 */
package com.garsalix.capture.newui.edit.specification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentSpecificationBinding;
import com.google.android.material.tabs.TabLayout;

import app.edit.EditSession;
import app.edit.specification.SpecificationItemCallback;
import app.edit.specification.SpecificationListObserver;
import app.edit.specification.SpecificationTabListener;

/**
 * The editor's size panel: a tab per size type (1-5) and the sizes of the selected one, opened on
 * the type and position of the photo's size.
 */
public class SpecificationFragment extends BaseFragment<FragmentSpecificationBinding, SpecificationViewModel> {

    public int currentTab;
    public SpecificationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specification;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A type of 0 or less opens tab 1, the hot sizes.
        currentTab = Math.max(1, EditSession.getInstance().currentType);
        adapter = new SpecificationAdapter();
        adapter.sizeType = currentTab;
        adapter.selectedIndex = EditSession.getInstance().currentPosition;
        adapter.listener = new SpecificationItemCallback(this);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerList.setAdapter(adapter);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.sizes.observe(getViewLifecycleOwner(), new SpecificationListObserver(this));
        TabLayout tabs = view.findViewById(R.id.tab_layout);
        // TabLayout counts from 0, hence currentTab - 1; a type past the last tab makes getTabAt
        // return null, and this line throws.
        tabs.getTabAt(currentTab - 1).select();
        // Added after the starting tab is selected, so that selection never reaches the listener;
        // the first load is started by hand on the next line.
        tabs.addOnTabSelectedListener(new SpecificationTabListener(this));
        adapter.loadSizesForTab(currentTab);
    }
}
