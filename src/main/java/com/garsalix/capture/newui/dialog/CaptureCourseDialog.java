/*
 * Centred, dimmed dialog showing a banner of two drawable images that turns pages automatically,
 * with a dot indicator and a page-change listener from app.dialog. Tapping imageView closes it.
 */
package com.garsalix.capture.newui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.databinding.DialogCourseCaptureBinding;

import app.dialog.CoursePagePageListener;
import app.dialog.ImageBannerCreator;

import java.util.Arrays;
import java.util.List;

public class CaptureCourseDialog extends BaseDialogFragment<DialogCourseCaptureBinding, DefaultViewModel> {


    public static CaptureCourseDialog newInstance() {
        Bundle args = new Bundle();

        CaptureCourseDialog fragment = new CaptureCourseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These are drawable resource ids despite the variable name; the same list feeds both the
        // holder creator and setPages, so the two stay in step.
        final List<Integer> imageUrls =
                Arrays.asList(
                        R.drawable.course_capture_1,
                        R.drawable.course_capture_2

                );
        // Indicator dots use radius 3.5 in both states and spacing 5, with colours resolved from
        // resources without a theme; the value 3000 is passed as the auto-turn interval.
        binding.bannerView.setHolderCreator(new ImageBannerCreator(this,imageUrls))
                .setIndicator(binding.indicatorView.setIndicatorStyle(0).setIndicatorRadius(3.5f)
                .setIndicatorSelectedRadius(3.5f).setIndicatorSpacing(5f).setIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.banner_indicator_normal, null))
                .setIndicatorSelectorColor(ResourcesCompat.getColor(getResources(), R.color.banner_indicator_selected, null)),false)
                .setOuterPageChangeListener(new CoursePagePageListener(this))
                .setAutoTurningTime(3000L)
                .setPages(imageUrls);

        binding.imageView.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_course_capture;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.BottomDialogStyle;
    }

    /**
     * Dims the content behind the dialog to half strength.
     */
    @Override
    public float getDimAmount() {
        return 0.5F;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Width comes from the dimen named dialog_height, and height comes from course_dialog_width.
     */
    @Override
    public int getWidthPixels() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dialog_height);
    }

    @Override
    public int getHeightParam() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.course_dialog_width);
    }
}
