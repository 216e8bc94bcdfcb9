/*
 * Opens the tools tab's custom-size entry, fills in pixel width, height and DPI on its first page,
 * and confirms it. The resulting camera screen and the shared EditSession must then carry 413×579
 * and 300. toolsEntry hosts ToolsFragment in a bare AppCompat activity and finds the entry by its
 * text; other tests can reuse it. Camera info is registered after the camera intent exists but
 * before CameraActivity is created, because the activity queries the cameras during setup.
 */
package com.garsalix.capture.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.capture.R;
import com.garsalix.capture.databinding.FragmentCustomizationBinding;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.fragment.CustomizationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import app.camera.util.DateUtils;
import app.edit.EditSession;

/** The tools tab's 自定义尺寸: 413×579 px at 300 dpi reaches the camera with those values. */
@RunWith(RobolectricTestRunner.class)
public class CustomSizeCameraTest {

    /** Clicks the tools tab entry titled title and returns the screen it starts. */
    public static Intent toolsEntry(String title) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Sets an AppCompat theme so the fragment's AppCompat views can inflate.
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        ToolsFragment tools = new ToolsFragment();
        // commitNow attaches the fragment at once, so getView returns its laid-out tree on the
        // next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        // Clears the static time of the last click, so this click isn't dropped as too close to an
        // earlier one.
        DateUtils.lastClickTime = 0;
        find((ViewGroup) tools.getView(), title).performClick();
        // Returns null if the click started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals text, or
     * null. contentEquals compares characters, so styled text matches too.
     */
    static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            View found = v instanceof ViewGroup ? find((ViewGroup) v, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void customPixelSizeReachesTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera are granted up front, so no permission prompt stops the flow to the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CustomizationActivity screen = Robolectric.buildActivity(CustomizationActivity.class, toolsEntry("自定义尺寸")).setup().get();
        // Lets the pager create its pages before page 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        CustomizationFragment pixels = screen.pagerAdapter.getFragment(0);
        FragmentCustomizationBinding input = (FragmentCustomizationBinding) pixels.binding;
        // The third input carries the width and the first the height, as the 413 and 579 asserted
        // below show; the second carries the DPI.
        input.thirdInput.setText("413");
        input.firstInput.setText("579");
        input.secondInput.setText("300");
        // Tapping the title confirms the input and starts the camera screen.
        screen.binding.titleView.performClick();

        Intent camera = shadowOf(screen).getNextStartedActivity();
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id; // back, then front
            ShadowCamera.addCameraInfo(id, info);
        }
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // The camera screen stays open with the two cameras registered above.
        assertFalse(shot.isFinishing());
        assertEquals("自定义尺寸", EditSession.getInstance().sizeInfo.getTitle());
        assertEquals(413, EditSession.getInstance().customWidth);
        assertEquals(579, EditSession.getInstance().customHeight);
        // Both labels are compared through the app's format strings, so the check holds whatever
        // the string resources say.
        assertEquals(shot.getString(R.string.camera_size_info_size_2, "413*579"), shot.mBinding.tvSizePixel.getText().toString());
        assertEquals(shot.getString(R.string.camera_size_info_size_4, "300"), shot.mBinding.tvSizeDpi.getText().toString());
    }
}
