/*
 * Shows the current size's background colours in a six-column grid and lets the user switch
 * multiple background colours on or off. The current on/off state comes in through the arguments.
 * It sets the confirm label and is flipped before being sent to the listeners. A confirm is
 * refused when only one colour is listed. Otherwise listeners are told and the sheet closes. Each
 * colour name is turned into an image path through one of two EditSession maps, chosen by whether
 * dressing or beauty mode is active.
 */
package com.garsalix.capture.newui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.databinding.BottomSheetBackgroundBinding;
import com.garsalix.capture.newui.abtest.AbTestPayAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.customize.ui.DismissClickListener;
import app.edit.EditSession;

import java.util.ArrayList;
import java.util.List;

public class BackgroundBottomSheet extends BaseBottomSheet<BottomSheetBackgroundBinding,DefaultViewModel> {
    public AbTestPayAdapter adapter;
    /**
     * Read from the arguments in onViewCreated, staying false when there are none. Listeners
     * receive its negation, not this value.
     */
    public boolean multiple = false;

    /**
     * 当多底色确认或取消时回调的监听器
     */
    public interface OnMultipleChangeListener{
        void onMultipleChanged(boolean isMultiple);
    }

    /**
     * Assigned from outside. While it is null, notifyListeners does nothing.
     */
    public List<OnMultipleChangeListener> listeners;

    /**
     * Stores the flag under "isMultiple", the key onViewCreated reads back.
     */
    public static BackgroundBottomSheet newInstance(boolean isMultiple){
        BackgroundBottomSheet fragment = new BackgroundBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMultiple",isMultiple);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null){
            multiple = getArguments().getBoolean("isMultiple",false);
        }

        binding.confirmText.setText(!multiple ? "确认添加" : "取消添加");
        binding.confirmText.setOnClickListener(v -> {
            // By the time a click can arrive, the adapter has been filled below. A count of one
            // means the size has a single colour, so only a toast is shown and the sheet stays
            // open.
            if(adapter.getItemCount()==1){
                AppUtils2.showToast("该尺寸暂不支持添加多底色");
            }else {
                notifyListeners();
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.closeButton.setOnClickListener(new DismissClickListener(this));



        binding.colorList.setLayoutManager(new GridLayoutManager(getContext(),6));
        adapter = new AbTestPayAdapter(getContext());
        binding.colorList.setAdapter(adapter);
        // 交换首尾两个底色的位置
        // The swap is made on a copy, so the size's own list held by EditSession keeps its order
        // when the sheet opens again. An empty list throws here.
        List<String> bgcolor = new ArrayList<>(EditSession.getInstance().sizeInfo.getBgcolor());
        // Example: [a, b, c] becomes [c, b, a]. A one-element list is left unchanged.
        String switch1=bgcolor.get(0);
        bgcolor.set(0,bgcolor.get(bgcolor.size()-1));
        bgcolor.set(bgcolor.size()-1,switch1);
        for (int i = 0; i < bgcolor.size(); i++) {
            // Outside dressing and beauty modes, colours resolve through bgColorPaths. In either
            // mode they resolve through clothesColorPaths instead.
            if(!EditSession.getInstance().isDressing && !EditSession.getInstance().isBeautiful){
                adapter.addItem(EditSession.getInstance().bgColorPaths.get(bgcolor.get(i)));
            }else {
                adapter.addItem(EditSession.getInstance().clothesColorPaths.get(bgcolor.get(i)));
            }
        }
    }

    /**
     * Sends the flipped state: a sheet opened in single mode reports true, and one opened in
     * multiple mode reports false. Null entries in the list are skipped.
     */
    public final void notifyListeners(){
        if(listeners == null){ return;}
        for (OnMultipleChangeListener listener : listeners) {
            if(listener!=null){
                listener.onMultipleChanged(!multiple);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_background;
    }
}
