/*
 * Form for a custom photo size in millimetres (type 0) or pixels (type 1), with three inputs:
 * width (thirdInput), height (firstInput) and dpi (secondInput). The static onInputChanged and
 * updateHint take the fragment as a parameter. updateHint turns width and height into the allowed
 * dpi range stored in minSize and maxSize. validateInput checks, in order, that the fields are
 * filled, the unit's size limits, the aspect-ratio limits and then that dpi range, writing the
 * first error into secondLabel. onInputChanged keeps the clear icons and the host activity's
 * confirm button in step with the result, through inputValid.
 */
package com.garsalix.capture.newui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;
import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentCustomizationBinding;
import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.customize.ui.FragmentTextWatcher;
import app.customize.ui.IndexedTextWatcher;
import app.photo.constraints.PixelConstraint;
import app.photo.constraints.RatioConstraint;
import app.photo.constraints.SizeConstraint;
import app.util.AppUtils2;
import app.util.ItemInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CustomizationFragment extends BaseFragment<FragmentCustomizationBinding,DefaultViewModel> {

    public int sizeType = 1; // 0:毫米   1:像素
    /**
     * When non-null, this must be an app.capture.ui.CustomizationCallback, because onInputChanged
     * casts it to that type.
     */
    public CustomizationCallback callback;
    /**
     * Holds the last validity result. The confirm button is restyled only when this flips.
     */
    public boolean inputValid = false;
    /**
     * Both are 0 until updateHint runs with width and height filled in. Until then, any dpi above
     * 0 fails the dpi check in validateInput.
     */
    public int minSize;
    public int maxSize;


    /**
     * These two lists are parallel by index: 0 is width, 1 is height and 2 is dpi. onViewCreated
     * replaces them with fixed-size lists in that order.
     */
    public List<View> clearButtons = new ArrayList<>();
    public List<View> inputFields = new ArrayList<>();


    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus && v instanceof EditText){
                EditText editText = (EditText) v;
                // 重新让游标置于末尾
                editText.postDelayed(() -> editText.setSelection(editText.getText().length()),100);
            }
        }
    };

    /**
     * 当任意输入框内文本改变时触发
     * @param pos 文本改变的输入框的位置
     */
    public static void onInputChanged(CustomizationFragment fragment, Editable s, int pos){
        // INVISIBLE rather than GONE keeps the icon's space in the layout while it is hidden.
        fragment.clearButtons.get(pos).setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        // 当前输入框非空且输入校验通过时，更新输入状态
        boolean nowValid = s.length() > 0 && fragment.validateInput();
        // Because of the &&, an emptied field skips validateInput, so secondLabel keeps whatever
        // message it showed last.
        if(nowValid != fragment.inputValid){
            fragment.inputValid = nowValid;
            if(fragment.callback != null){
                // 根据输入状态刷新页面确认按钮
                app.capture.ui.CustomizationCallback confirmCallback = (app.capture.ui.CustomizationCallback) fragment.callback;
                // Validity is read through the callback's own fragment reference, not taken from
                // nowValid.
                boolean valid = confirmCallback.fragment.inputValid;
                int background = valid ? R.drawable.bg_button_valid : R.drawable.bg_button_invalid;
                confirmCallback.activity.binding.confirmButton.setBackgroundResource(background);
                confirmCallback.activity.binding.confirmButton.setEnabled(valid);
            }
        }

        if(nowValid){
            fragment.binding.secondLabel.setText("");
        }
    }

    /**
     * 更新提示文本的内容
     */
    public static void updateHint(CustomizationFragment fragment) {
        // Integer.parseInt below throws a NumberFormatException on text that is not a number or is
        // out of int range.
        String widthStr = fragment.binding.thirdInput.getText().toString();
        String heightStr = fragment.binding.firstInput.getText().toString();
        if (AppHelpers.anyEmpty(widthStr, heightStr)) {
            return;
        }
        int width = Integer.parseInt(widthStr);
        int height = Integer.parseInt(heightStr);
        // Millimetre example: width 35 and height 45 give min arguments (35, 45, 100, 128.57) and
        // max arguments (35, 45, 777, 999).
        if (fragment.sizeType == 0) {
            fragment.minSize = AppUtils2.getScreenDiagonalUnits(width, height, 100.0f, (float) height / width * 100.0f);
            fragment.maxSize = AppUtils2.getScreenDiagonalUnits(width, height, (float) width / height * 999.0f, 999.0f);
            fragment.binding.secondInput.setHint(fragment.minSize + "-" + fragment.maxSize);
            return;
        }
        // Pixel example: width 300 and height 400 give min arguments (67.5, 90, 300, 400) and max
        // arguments (10, 13.33, 300, 400).
        fragment.minSize = AppUtils2.getScreenDiagonalUnits((float) width / height * 90.0f, 90.0f, (float) width, (float) height);
        fragment.maxSize = AppUtils2.getScreenDiagonalUnits(10.0f, (float) height / width * 10.0f, (float) width, (float) height);
        fragment.binding.secondInput.setHint(fragment.minSize + "-" + fragment.maxSize);
    }


    /**
     * 根据输入的信息验证输入合法性
     * @return 验证通过返回TRUE，否则为FALSE
     */
    public final boolean validateInput() {
        // The error starts as the width-empty message and stays that way whenever width is empty,
        // whatever the other two fields hold.
        String widthStr = binding.thirdInput.getText().toString();
        String heightStr = binding.firstInput.getText().toString();
        String dpiStr = binding.secondInput.getText().toString();
        String error = getString(R.string.customization_width_empty);
        String errorHeight = getString(R.string.customization_height_empty);
        String errorDpi = getString(R.string.customization_dpi_empty);
        if (!TextUtils.isEmpty(widthStr)) {
            if (TextUtils.isEmpty(heightStr)) {
                error = errorHeight;
            } else if (TextUtils.isEmpty(dpiStr)) {
                error = errorDpi;
            } else {
                error = "";
            }
        }
        this.binding.secondLabel.setText(error);
        if (!TextUtils.isEmpty(error)) {
            return false;
        }
        // Parsing happens only after all three fields are known to be non-empty.
        int width = Integer.parseInt(widthStr);
        int height = Integer.parseInt(heightStr);
        int dpi = Integer.parseInt(dpiStr);


        // 验证宽高范围（type 0 为上限，1 为下限）
        if (this.sizeType == 1) {
            // Lazily creates the shared instance with double-checked locking. The loop below reads
            // only the Limit enum values.
            if (PixelConstraint.instance == null) {
                synchronized (PixelConstraint.class) {
                    if (PixelConstraint.instance == null) {
                        PixelConstraint.instance = new PixelConstraint();
                    }
                }
            }
            Context context = getContext();
            error = "";
            // Type 0 limits are maximums and type 1 limits are minimums. The break means the first
            // failing limit's message is the one shown.
            for (PixelConstraint.Limit limit : PixelConstraint.Limit.values()) {
                if (limit.type == 0) {
                    if (width > limit.width || height > limit.height) {
                        error = context.getString(limit.messageId);
                    }
                } else if (limit.type == 1 && (width < limit.width || height < limit.height)) {
                    error = context.getString(limit.messageId);
                }
                if (!TextUtils.isEmpty(error)) {
                    break;
                }
            }
        } else if (this.sizeType == 0) {
            if (SizeConstraint.instance == null) {
                synchronized (SizeConstraint.class) {
                    if (SizeConstraint.instance == null) {
                        SizeConstraint.instance = new SizeConstraint();
                    }
                }
            }
            Context context = getContext();
            error = "";
            for (SizeConstraint.Limit limit : SizeConstraint.Limit.values()) {
                if (limit.type == 0) {
                    if (width > limit.width || height > limit.height) {
                        error = context.getString(limit.messageId);
                    }
                } else if (limit.type == 1 && (width < limit.width || height < limit.height)) {
                    error = context.getString(limit.messageId);
                }
                if (!TextUtils.isEmpty(error)) {
                    break;
                }
            }
        }
        //验证宽高比例
        if(TextUtils.isEmpty(error)){
            if (RatioConstraint.instance == null) {
                synchronized (RatioConstraint.class) {
                    if (RatioConstraint.instance == null) {
                        RatioConstraint.instance = new RatioConstraint();
                    }
                }
            }
            Context context = getContext();
            float ratio = (float) width / height;
            error = "";
            for (RatioConstraint.Limit limit : RatioConstraint.Limit.values()) {
                if (limit.type == 0) {
                    // The comparisons are negated, so a NaN ratio (width and height both 0) also
                    // fails each limit.
                    if (!(ratio <= (float) limit.width / limit.height)) {
                        error = context.getString(limit.messageId);
                    }
                } else if (limit.type == 1 && !(ratio >= (float) limit.width / limit.height)) {
                    error = context.getString(limit.messageId);
                }
                if (!TextUtils.isEmpty(error)) {
                    break;
                }
            }
        }
        // 验证dpi
        if (TextUtils.isEmpty(error) && (dpi > maxSize || dpi < minSize)) {
            error = String.format(Locale.CHINA, "dpi需大于%d并小于%d", minSize, maxSize);
        }

        // Writes the final result, which is an empty string when all checks pass, clearing the
        // earlier label.
        binding.secondLabel.setText(error);
        return TextUtils.isEmpty(error);
    }

    /**
     * 获取一个新的{@link CustomizationFragment}
     * @param type 自定义尺寸类型，毫米-数值{@code 0}，像素-数值{@code 1}

     */
    public static CustomizationFragment newInstance(int type){
        // onViewCreated reads "type". Without arguments, sizeType stays at its default of 1.
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        CustomizationFragment fragment = new CustomizationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * {@link CustomizationFragment}的代码交互回调
     */
    public interface CustomizationCallback {
    }

    @SensorsDataInstrumented
    public void clearField(int index, View view){
        ((EditText) inputFields.get(index)).getEditableText().clear();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null){
            this.sizeType = getArguments().getInt("type");
        }

        // Any sizeType other than 1 gets the millimetre labels (0).
        ItemInfo itemInfo =this.sizeType == 1? AppHelpers.sizeLabels(getContext(),1) :  AppHelpers.sizeLabels(getContext(),0);

        binding.fifthLabel.setText(itemInfo.text1);
        binding.thirdLabel.setText(itemInfo.text2);
        binding.fourthLabel.setText(itemInfo.text3);
        binding.thirdInput.setHint(itemInfo.text4);
        binding.firstInput.setHint(itemInfo.text5);
        binding.secondInput.setHint(itemInfo.text6);


        // This order fixes the index mapping that onInputChanged and clearField depend on.
        clearButtons = Arrays.asList(binding.thirdIcon,binding.firstIcon,binding.secondIcon);
        inputFields = Arrays.asList(binding.thirdInput,binding.firstInput,binding.secondInput);

        for (View inputField : inputFields) {
            ((EditText)inputField).addTextChangedListener(new FragmentTextWatcher(this));
        }
        // Each field also gets an IndexedTextWatcher carrying its position, in addition to the
        // unindexed FragmentTextWatcher added above.
        for (int i = 0; i < inputFields.size(); i++) {
            EditText custom = (EditText) inputFields.get(i);
            custom.setOnFocusChangeListener(focusListener);
            custom.addTextChangedListener(new IndexedTextWatcher(this,i));
        }
        for (int i = 0; i < clearButtons.size(); i++) {
            // finalI is a per-iteration copy, because the lambda can only capture an effectively
            // final variable.
            int finalI = i;
            clearButtons.get(i).setOnClickListener(v -> clearField(finalI,v));
        }

        // Sends an analytics click event when the width field gains focus, labelled with the
        // current unit.
        binding.thirdInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                SensorsTrackerWrapper.trackInanClickEvent("", "自定义尺寸", "",this.sizeType == 1 ? "像素" : "毫米","宽度");
            }
        });

        binding.firstInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                SensorsTrackerWrapper.trackInanClickEvent("", "自定义尺寸", "",this.sizeType == 1 ? "像素" : "毫米","高度");
            }
        });


        binding.secondInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                SensorsTrackerWrapper.trackInanClickEvent("", "自定义尺寸", "",this.sizeType == 1 ? "像素" : "毫米","分辨率");
            }
        });


        binding.firstLabel.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customization;
    }
}
