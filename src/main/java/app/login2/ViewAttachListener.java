/*
 * Finishes setting up the authorization page once the stored view attaches. It restyles the SDK's
 * agreement checkbox, hands the checkbox and login view to OneKeyLoginHelper through weak
 * references, and builds the shake animation for the agreement area. Every attach repeats this and
 * replaces the helper's earlier references and animator.
 */
package app.login2;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bravotra.loginandpaylib.R;

import java.lang.ref.WeakReference;

public class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final OneKeyLoginHelper helper;
    public final View view;

    public ViewAttachListener(OneKeyLoginHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (v == null) return;

        Drawable drawable = ContextCompat.getDrawable(helper.context, helper.uiConfig.policyCheckboxRes);

        // Ids are looked up from the stored view's root, not from the view passed to the callback.
        View root = view.getRootView();
        FrameLayout frameLayout = root.findViewById(R.id.authsdk_checkbox_view);
        // The SDK checkbox is expected as the frame's first child; clearing the frame and
        // re-adding it leaves it as the only child.
        CheckBox checkBox = (CheckBox) frameLayout.getChildAt(0);
        checkBox.setBackground(drawable);
        frameLayout.removeAllViews();
        frameLayout.addView(checkBox);

        View loginView = root.findViewById(R.id.authsdk_login_view);
        helper.checkBox = new WeakReference<>(checkBox);
        helper.loginView = new WeakReference<>(loginView);

        RelativeLayout protocolLayout = root.findViewById(R.id.authsdk_protocol_view);
        // Rotation swings between -2 and 2 degrees at each fifth of the run and ends at 0; with
        // the 800 ms duration, each swing takes 160 ms.
        Keyframe rotationFrame0 = Keyframe.ofFloat(0f, 0f);
        Keyframe rotationFrame20 = Keyframe.ofFloat(0.2f, -2f);
        Keyframe rotationFrame40 = Keyframe.ofFloat(0.4f, 2f);
        Keyframe rotationFrame60 = Keyframe.ofFloat(0.6f, -2f);
        Keyframe rotationFrame80 = Keyframe.ofFloat(0.8f, 2f);
        Keyframe rotationFrame100 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION, rotationFrame0,
                rotationFrame20, rotationFrame40, rotationFrame60, rotationFrame80, rotationFrame100);

        // All scale keyframes are 1, so the size stays constant and only the rotation moves.
        Keyframe scaleXFrame0 = Keyframe.ofFloat(0f, 1f);
        Keyframe scaleXFrame25 = Keyframe.ofFloat(0.25f, 1f);
        Keyframe scaleXFrame50 = Keyframe.ofFloat(0.5f, 1f);
        Keyframe scaleXFrame75 = Keyframe.ofFloat(0.75f, 1f);
        Keyframe scaleXFrame100 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder scaleXHolder =
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, scaleXFrame0,
                        scaleXFrame25, scaleXFrame50, scaleXFrame75, scaleXFrame100);

        Keyframe scaleYFrame0 = Keyframe.ofFloat(0f, 1f);
        Keyframe scaleYFrame25 = Keyframe.ofFloat(0.25f, 1f);
        Keyframe scaleYFrame50 = Keyframe.ofFloat(0.5f, 1f);
        Keyframe scaleYFrame75 = Keyframe.ofFloat(0.75f, 1f);
        Keyframe scaleYFrame100 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder scaleYHolder =
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, scaleYFrame0,
                        scaleYFrame25, scaleYFrame50, scaleYFrame75, scaleYFrame100);

        // The animator is configured here but not started.
        helper.animator = ObjectAnimator.ofPropertyValuesHolder(protocolLayout, scaleXHolder, scaleYHolder, rotationHolder);
        helper.animator.setDuration(800);
    }

    /**
     * Nothing is released on detach; the weak references let the checkbox and login view be
     * garbage collected.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
