/*
 * Lets the user choose a scale ratio from 0.1 to 1.0 for an image file, showing the original size
 * and the size scaled by that ratio. The path and starting ratio come from the arguments, and the
 * file length is read once. The seek bar is handed to CompressSeekBarListener together with this
 * sheet. Tapping the cancel text reports the current ratio to the listeners and dismisses. Tapping
 * the top divider only dismisses.
 */
package com.garsalix.capture.newui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.databinding.BottomSheetCompressBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.customize.ui.CompressSeekBarListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 调整证件照大小的{@link BaseBottomSheet}
 *
 */
public class CompressBottomSheet extends BaseBottomSheet<BottomSheetCompressBinding, DefaultViewModel> {

    /**
     * Stays 1.0 when no arguments were given.
     */
    public float ratio = 1.0f;
    public String imagePath;
    /**
     * Remains 0 when the file is missing or no arguments were given. The size labels then read
     * 0.00B.
     */
    public long fileSize;
    public final List<String> units = Arrays.asList("B", "KB", "MB", "GB", "TB");
    public List<OnRatioChangeListener> listeners;

    /**
     * The ratio is a boxed Float, so passing null throws a NullPointerException when it is unboxed
     * for putFloat.
     */
    public static @NonNull CompressBottomSheet newInstance(String path, @FloatRange(from = 0.1f, to = 1.0) Float ratio){
        Bundle bundle = new Bundle();
        bundle.putString("imagePath",path);
        bundle.putFloat("ratio",ratio);
        CompressBottomSheet fragment = new CompressBottomSheet();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null){
            ratio = getArguments().getFloat("ratio");
            imagePath =getArguments().getString("imagePath");
            File file = new File(imagePath);
            if(!file.exists()){
                Toast.makeText(getContext(), "图片不存在", Toast.LENGTH_SHORT).show();
                // dismiss() does not end this method, so the rest of setup still runs, with
                // fileSize left at 0.
                dismiss();
            }else {
                fileSize = file.length();
            }
        }

        // A maximum of 90 gives 91 positions, covering ratios 0.10 to 1.00 in steps of 0.01.
        binding.compressSeekBar.setMax(90);
        // Progress is ratio*100-10, the inverse of the listener's (progress+10)/100: 0.1 gives 0,
        // 1.0 gives 90.
        binding.compressSeekBar.setProgress(Math.round(ratio*100)-10);
        binding.percentText.setText(getString(R.string.compress_original, formatSize(fileSize,0)));
        binding.compressSeekBar.setOnSeekBarChangeListener(new CompressSeekBarListener(this));

        binding.topDivider.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.cancelText.setOnClickListener(v -> {
            // Reports ratio as it stands now, which may differ from the argument value if it was
            // changed after setup.
            notifyListeners(ratio);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        updateLabels();
    }

    /**
     * 得到图像尺寸的文本表示
     */
    public final String formatSize(double size, int index) {
        String text = units.get(index);
        // Divides by 1024 each step until the value drops below 1 or the unit reaches TB. Example:
        // 1536 gives 1.5 at index 1, and the next step is below 1, so the result is "1.50KB". An
        // input of 500 gives "500.00B".
        double val = size / 1024.0;
        if(val < 1 || index == units.size()-1){
            return String.format(Locale.CHINA,"%.2f%s",size,units.get(index));
        }
        return formatSize(val,index+1);
    }

    public final void notifyListeners(@FloatRange(from = 0.1f, to = 1.0) float ratio){
        if(listeners == null) {return;}
        // Every entry is called in list order, with no null check.
        for (OnRatioChangeListener listener : listeners) {
            listener.onRatioChanged(ratio);
        }
    }

    public final void updateLabels(){
        // The (int) cast truncates the percentage. In the title, fileSize*ratio is cast to long
        // before formatting, e.g. 2048 bytes at 0.5 gives 1024, shown as "1.00KB".
        binding.valueText.setText(getString(R.string.compress_percent, (int)(ratio*100)));
        binding.titleText.setText(getString(R.string.compress_title,formatSize((long)(fileSize*ratio),0)));
    }

    /**
     * 压缩比例确定后回调的监听器
     */
    public interface OnRatioChangeListener{
        void onRatioChanged(@FloatRange(from = 0.1f, to = 1.0) float ratio);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_compress;
    }
}
