package com.garsalix.capture.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** Fragment base: binds getLayoutId() and the view model named by the second type argument. */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;
    public VM viewModel;
    public VM mViewModel;

    public abstract int getLayoutId();

    /** BR.viewModel. */
    public int getBindingVariableId() {
        return 4;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (viewModel == null) mViewModel = viewModel = BaseViewModel.create(this, BaseFragment.class);
        binding.setVariable(getBindingVariableId(), viewModel);
        return binding.getRoot();
    }
}
