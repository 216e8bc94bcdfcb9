/*
 * Base fragment that inflates the subclass's layout without attaching it, stores the view in
 * contentView, and lets initView wire it up before the view is returned.
 */
package com.bravotra.beauty.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Fragment that inflates getLayoutId() and hands the view to initView. */
public abstract class BaseFragment extends Fragment {

    public View contentView;

    public abstract int getLayoutId();

    public abstract void initView(View contentView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        initView(contentView);
        return contentView;
    }

    /**
     * Works only after onCreateView has stored contentView; before that the field is still null.
     */
    public View findView(int id) {
        return contentView.findViewById(id);
    }
}
