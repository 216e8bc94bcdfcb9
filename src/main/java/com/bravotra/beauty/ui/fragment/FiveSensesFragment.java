/*
 * Presents fourteen sliders that change facial-feature shape values. They are grouped into seven
 * panels, and the radio menu shows one panel at a time. Each slider maps its progress to a signed
 * value from -1 to 1 around the bar's midpoint, writes that value into one field of the shared
 * params item, and calls applyParams. params is never assigned here, so moving a slider does
 * nothing until a caller sets it. A press-and-hold control swaps params for a reset copy while
 * held and restores it on release, a reset control clears params, and the confirm button reports
 * completion to the host that onAttach casts to FaceDetectDoneListener.
 */
package com.bravotra.beauty.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bravotra.beauty.R;
import com.bravotra.beauty.widget.ExtSeekBar3;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.face.draw.FaceDetectDoneListener;
import app.face.model.FaceBeautyItem;

public class FiveSensesFragment extends BaseFragment {

    /**
     * Set from the host context in onAttach; the confirm button checks it for null before calling
     * onComplete.
     */
    public FaceDetectDoneListener listener;
    /**
     * Seven panel layouts; the radio listener hides all of them and then shows the one that
     * matches the checked button.
     */
    public RelativeLayout faceShapeLayout;
    public RelativeLayout chinLayout;
    public RelativeLayout foreheadLayout;
    public RelativeLayout noseLayout;
    public RelativeLayout smileLayout;
    public RelativeLayout eyeLayout;
    public RelativeLayout mouthLayout;
    /**
     * One bar per parameter; each listener below writes exactly one field of params, so moving one
     * bar never changes another field.
     */
    public ExtSeekBar3 faceShapeBar;
    public ExtSeekBar3 chinWidthBar;
    public ExtSeekBar3 chinHeightBar;
    public ExtSeekBar3 foreheadBar;
    public ExtSeekBar3 noseWidthBar;
    public ExtSeekBar3 noseHeightBar;
    public ExtSeekBar3 smileBar;
    public ExtSeekBar3 eyeTiltBar;
    public ExtSeekBar3 eyeDistanceBar;
    public ExtSeekBar3 eyeWidthBar;
    public ExtSeekBar3 eyeHeightBar;
    public ExtSeekBar3 mouthUpperBar;
    public ExtSeekBar3 mouthLowerBar;
    public ExtSeekBar3 mouthWidthBar;
    /**
     * Assigned in initView; its click handler only records an analytics event.
     */
    public ImageView switchFaceView;
    /**
     * Scratch copy for the contrast control: on press it receives the current params, and on
     * release it is copied back. Because it is final, the same object is reused for every press.
     */
    public final FaceBeautyItem tempParams = new FaceBeautyItem(0, 1.0f, null, null);
    /**
     * Shared item that the sliders edit in place. It starts null, and the slider listeners skip
     * all work while it is null.
     */
    public FaceBeautyItem params;

    @Override
    public int getLayoutId() {
        // The returned layout must contain every id that initView looks up, because each result is
        // cast and used directly.
        return R.layout.veliteuisdk_fragment_five_sensed;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(View contentView) {
        // Confirm button: notifies the host through listener, then logs the click for analytics.
        findView(R.id.btn_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onComplete();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((RadioGroup) findView(R.id.rg_menu)).setOnCheckedChangeListener((group, checkedId) -> {
            // All seven panels are hidden first so that at most one is visible after the chain
            // below. An id that matches none of the branches leaves every panel hidden.
            faceShapeLayout.setVisibility(View.GONE);
            chinLayout.setVisibility(View.GONE);
            foreheadLayout.setVisibility(View.GONE);
            noseLayout.setVisibility(View.GONE);
            smileLayout.setVisibility(View.GONE);
            eyeLayout.setVisibility(View.GONE);
            mouthLayout.setVisibility(View.GONE);
            if (checkedId == R.id.btn_face_shape) {
                faceShapeLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.btn_chin) {
                chinLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.btn_forehead) {
                foreheadLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.btn_nose) {
                noseLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.btn_smile) {
                smileLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.btn_eye) {
                eyeLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.btn_mouth) {
                mouthLayout.setVisibility(View.VISIBLE);
            }
            // Analytics records the radio selection after the panels have been switched.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // These fields are filled after the radio listener is registered, which works because the
        // lambda reads them only when a check change arrives, not when it is created.
        faceShapeLayout = (RelativeLayout) findView(R.id.rl_face_shape);
        chinLayout = (RelativeLayout) findView(R.id.rl_chin);
        foreheadLayout = (RelativeLayout) findView(R.id.rl_forehead);
        noseLayout = (RelativeLayout) findView(R.id.rl_nose);
        smileLayout = (RelativeLayout) findView(R.id.rl_smile);
        eyeLayout = (RelativeLayout) findView(R.id.rl_eye);
        mouthLayout = (RelativeLayout) findView(R.id.rl_mouth);

        // Each cast requires the layout to declare that id as an ExtSeekBar3; a different view
        // type there throws ClassCastException.
        faceShapeBar = (ExtSeekBar3) findView(R.id.bar_face_shape);
        chinWidthBar = (ExtSeekBar3) findView(R.id.bar_chin_w);
        chinHeightBar = (ExtSeekBar3) findView(R.id.bar_chin_h);
        foreheadBar = (ExtSeekBar3) findView(R.id.bar_forehead);
        noseWidthBar = (ExtSeekBar3) findView(R.id.bar_nose_w);
        noseHeightBar = (ExtSeekBar3) findView(R.id.bar_nose_h);
        smileBar = (ExtSeekBar3) findView(R.id.bar_smile);
        eyeTiltBar = (ExtSeekBar3) findView(R.id.eye_tilt);
        eyeDistanceBar = (ExtSeekBar3) findView(R.id.eye_distance);
        eyeWidthBar = (ExtSeekBar3) findView(R.id.eye_size_w);
        eyeHeightBar = (ExtSeekBar3) findView(R.id.eye_size_h);
        mouthUpperBar = (ExtSeekBar3) findView(R.id.mouth_upper);
        mouthLowerBar = (ExtSeekBar3) findView(R.id.mouth_lower);
        mouthWidthBar = (ExtSeekBar3) findView(R.id.mouth_width);

        // All fourteen bars get the same left value of 0.5f before their listeners are attached.
        faceShapeBar.setLeftValue(0.5f);
        chinWidthBar.setLeftValue(0.5f);
        chinHeightBar.setLeftValue(0.5f);
        foreheadBar.setLeftValue(0.5f);
        noseWidthBar.setLeftValue(0.5f);
        noseHeightBar.setLeftValue(0.5f);
        smileBar.setLeftValue(0.5f);
        eyeTiltBar.setLeftValue(0.5f);
        eyeDistanceBar.setLeftValue(0.5f);
        eyeWidthBar.setLeftValue(0.5f);
        eyeHeightBar.setLeftValue(0.5f);
        mouthUpperBar.setLeftValue(0.5f);
        mouthLowerBar.setLeftValue(0.5f);
        mouthWidthBar.setLeftValue(0.5f);

        // Template for all fourteen listeners. Only onProgressChanged differs between them, and
        // only by the params field it writes. onStartTrackingTouch does nothing, and
        // onStopTrackingTouch logs the slider for analytics when the drag ends.
        faceShapeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out progress changes made in code, such as setProgress calls,
                // so only the user's drags and taps reach params. The null check skips all work
                // until a caller has supplied params.
                if (fromUser && params != null) {
                    // max here holds half of getMax(), the bar's midpoint. For example, it is 50
                    // for a bar whose getMax() is 100.
                    float max = seekBar.getMax() * 0.5f;
                    // Above the midpoint the offset is divided by the upper half, and at or below
                    // it by the lower half, so each half spans 0 to 1 on its own. With getMax()
                    // 100: progress 75 gives (75 - 50) / 50 = 0.5, progress 20 gives (20 - 50) /
                    // 50 = -0.6, progress 50 takes the second branch and gives 0, and progress 100
                    // gives 1. With getMax() 101 the midpoint is 50.5, so the two ends still map
                    // to -1 and 1.
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.faceShape = value;
                    // params is changed in place before this call, so applyParams sees the new
                    // value.
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Called once when the finger lifts, so analytics records one event per adjustment
                // rather than one per progress step.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // From here on, each listener repeats the face-shape logic with a different params field.
        // A change to the mapping must therefore be made in all fourteen listeners to keep the
        // bars consistent.
        chinWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.chinWidth = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        chinHeightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.chinHeight = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        foreheadBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.forehead = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // As with the chin pair, width and height are separate fields, each fed by its own bar
        // with the same midpoint mapping.
        noseWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.noseWidth = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        noseHeightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.noseHeight = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        smileBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.smile = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Progress below the midpoint gives a negative eyeTilt, progress above it a positive one,
        // and exactly at the midpoint the value is 0.
        eyeTiltBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.eyeTilt = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        eyeDistanceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.eyeDistance = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        eyeWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.eyeWidth = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        eyeHeightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.eyeHeight = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Upper and lower mouth values come from two separate bars, so moving one leaves the other
        // field as it was.
        mouthUpperBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.mouthUpper = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        mouthLowerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.mouthLower = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        mouthWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && params != null) {
                    float max = seekBar.getMax() * 0.5f;
                    float value = progress > max ? (progress - max) / (seekBar.getMax() - max) : (progress - max) / max;
                    params.mouthWidth = value;
                    applyParams();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Besides logging, this view has no behaviour in this class.
        switchFaceView = (ImageView) findView(R.id.switch_face);
        switchFaceView.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Press-and-hold comparison: while the control is held, params is reset, and on release
        // the saved values come back. This handler and the reset button use params directly, so
        // params must be set before the user can touch either control.
        findView(R.id.contrast).setOnTouchListener((v, event) -> {
            // Only press, release and cancel are acted on; move events are consumed but change
            // nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The snapshot must be taken before the reset; in the other order tempParams would
                // receive reset values and release would restore them.
                tempParams.copyFrom(params);
                params.reset();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // ACTION_CANCEL is handled together with ACTION_UP so that an interrupted gesture
                // still restores params instead of leaving it reset.
                params.copyFrom(tempParams);
            }
            // Returning true for every event, ACTION_DOWN included, keeps the later move, up and
            // cancel events coming to this listener. Returning false on ACTION_DOWN would stop
            // them, and params would never be restored.
            return true;
        });

        // Reset control: clears params in place without saving a snapshot, so the earlier values
        // cannot be recovered from here.
        findView(R.id.reduction).setOnClickListener(v -> {
            params.reset();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // FaceDetectDoneListener, so any host must implement it.
        listener = (FaceDetectDoneListener) context;
    }

    // Hook called after each parameter change; it does nothing yet.
    private void applyParams() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only defers to the base class; hiding or showing the fragment leaves params and the
        // slider positions as they are.
        super.onHiddenChanged(hidden);
    }
}
