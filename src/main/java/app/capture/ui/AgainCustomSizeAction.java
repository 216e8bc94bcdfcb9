/*
 * Handles confirmation of a custom size. It first checks the network, then the fragment's own
 * input check, and then saves the entered size to preferences. Next it converts the size between
 * millimetres and pixels and fills the shared EditSession with the pixel size and a new IDSize.
 * Last, it opens the camera screen. It is a Kotlin Function0, and invoke() returns null on every
 * path.
 */
package app.capture.ui;

import android.accounts.NetworkErrorException;

import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.fragment.CustomizationFragment;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.common.network.NetWorkUtil;

import app.device.PreferenceHelper;
import app.edit.EditSession;
import app.nav.ActivityNavigator;
import app.util.AppUtils2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public class AgainCustomSizeAction implements Function0<Object> {

    public final CustomizationActivity activity;
    public final CustomizationFragment fragment;

    public AgainCustomSizeAction(CustomizationActivity activity, CustomizationFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The againMakePhotos flag is cleared first, so it is gone even when the network or input
        // check below stops the flow.
        PreferenceHelper.remove2("againMakePhotos");
        if (!NetWorkUtil.isNetworkConnected(this.activity)) {
            NetWorkErrorHandler.handle(new NetworkErrorException());
            return null;
        }
        CustomizationFragment fragment = this.fragment;
        // validateInput must pass before anything is saved or parsed; the parseInt calls below
        // throw NumberFormatException on text that is not an integer.
        if (!fragment.validateInput()) {
            return null;
        }
        SensorsTrackerWrapper.trackInanClickEvent("", "自定义尺寸", "", (fragment.sizeType == 1) ? "像素" : "毫米", "下一步");
        final int sizeType = fragment.sizeType;
        PreferenceHelper.preferences.edit().putInt("titleTagSharepreference", sizeType).apply();
        PreferenceHelper.putString2("widthTagSharepreference", fragment.binding.thirdInput.getText().toString());
        PreferenceHelper.putString2("heightTagSharepreference", fragment.binding.firstInput.getText().toString());
        ArrayList<String> arr = new ArrayList<>();
        arr.add("白");
        arr.add("蓝");
        arr.add("红");
        arr.add("蓝色渐变");
        arr.add("红色渐变");
        arr.add("灰色渐变");
        // The session is reset before customWidth, customHeight and sizeInfo are written below, so
        // the reset cannot wipe those values.
        EditSession.getInstance().reset();
        // Width comes from thirdInput and height from firstInput, matching the preference keys
        // above; secondInput feeds both conversions.
        final int int1 = Integer.parseInt(fragment.binding.thirdInput.getText().toString());
        final int int2 = Integer.parseInt(fragment.binding.firstInput.getText().toString());
        final int int3 = Integer.parseInt(fragment.binding.secondInput.getText().toString());
        String t;
        String dimen;
        // With sizeType 0 the inputs are millimetres. int3 divided by 25.4 mm per inch gives
        // pixels per mm, and each side is truncated to whole pixels. For example, 35*45 mm at 300
        // gives 11.81 per mm, so t is "413*531 px".
        if (fragment.sizeType == 0) {
            dimen = int1 + "*" + int2 + " mm";
            final float dpi = int3 / 25.4f;
            final StringBuilder sb = new StringBuilder();
            final int pixelWidth = (int) (dpi * int1);
            sb.append(pixelWidth).append("*");
            t = sb.append((int) (dpi * int2)).append(" px").toString();
            // customHeight takes the pixel height and customWidth the pixel width, in both branches.
            EditSession.getInstance().customHeight = (int) (dpi * int2);
            EditSession.getInstance().customWidth = pixelWidth;
        } else {
            // Otherwise the inputs are already pixels and are stored as they are; the millimetre
            // label comes from AppUtils2.pixelsToMm, with each side truncated to an int.
            t = int1 + "*" + int2 + " px";
            final float widthMm = AppUtils2.pixelsToMm(int1, int3);
            final float heightMm = AppUtils2.pixelsToMm(int2, int3);
            final StringBuilder sb2 = new StringBuilder();
            dimen = sb2.append((int) widthMm).append("*").append((int) heightMm).append(" mm").toString();
            EditSession.getInstance().customHeight = int2;
            EditSession.getInstance().customWidth = int1;
        }
        final IDSize sizeInfo = new IDSize(arr, "0", "5", t, "", dimen, new ArrayList<>(), "自定义尺寸", "", int3);
        EditSession.getInstance().sizeInfo = sizeInfo;
        PreferenceHelper.remove2("again_custom_size");
        // Navigation happens only after every session field above is set.
        ActivityNavigator.getInstance().navigate(fragment.getActivity(), CameraActivity.class);
        return null;
    }
}
