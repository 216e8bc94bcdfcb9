/*
 * Reacts to a background color pick in the edit screen's background menu. It acts only when the
 * user made the pick and the menu is visible on an allowed pager page. It then shows a loading
 * dialog and hands the color to the view model. The beauty fragment redraws its scene on a worker
 * pool, as a solid color for one parsed color or as a gradient bitmap for two. A delayed task
 * dismisses the loading dialog 900 ms later, whether or not the worker has finished.
 */
package app.edit;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import app.dialog2.LoadingDialog;
import com.garsalix.capture.databinding.ActivityEditInanBinding;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.edit.background.EditBackgroundMenu;
import com.bravotra.beauty.BeautyFragment;
import com.alvaza.base.lib.utils.ThreadPoolUtils;

import app.beauty.SceneUpdateTask;
import app.camera.util.GradientFilter;

public class BackgroundColorCallback implements EditBackgroundMenu.OnBackgroundChangeListener {
    public final EditActivity activity;
 public final    EditBackgroundMenu menu;

    public BackgroundColorCallback(EditActivity activity2, EditBackgroundMenu menu2) {
        this.activity = activity2;
        this.menu = menu2;
    }

    @Override
    public void onColorChosen(String color) {
        // Applies only when the menu is visible and userSelected is set, and either the pager
        // shows page 1, or it shows page 0 and the session's size title equals the fixed string
        // below.
        if (menu.getUserVisibleHint()
                && ((ActivityEditInanBinding) EditActivity.getActivityBinding(activity)).viewPager.getCurrentItem() == 1 && menu.userSelected
                || (menu.getUserVisibleHint()
                && (( ActivityEditInanBinding) EditActivity.getViewBinding(activity)).viewPager.getCurrentItem() == 0 && menu.userSelected
                && TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "自定义尺寸"))) {
            // Clearing userSelected makes later calls return without effect until the flag is set
            // again.
            menu.userSelected = false;
            activity.progressDialog = new LoadingDialog(activity, null);
            // A dim amount of 0 leaves the screen behind the loading dialog undimmed.
            activity.progressDialog.getWindow().setDimAmount(0f);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();

            activity.viewModel.applyBackground(color);
            BeautyFragment beautyFragment = activity.beautyFragment;
            // A result of length 1 means a solid color and length 2 a gradient; length 0 or more
            // than 2 only shows the toast.
            int[] colors = GradientFilter.getGradientColors(color);
            // 一个颜色为纯色，两个颜色为渐变
            if (colors.length > 0 && 2 >= colors.length) {
                boolean isGradient = 2 == colors.length;
                // The gradient bitmap is sized from the container's current width and height.
                int width = beautyFragment.videoContainer.getWidth();
                int height = beautyFragment.videoContainer.getHeight();
                if (isGradient) {
                    // Only a gradient rebuilds cachedBitmap here; for a solid color the existing
                    // cachedBitmap is left unchanged.
                    beautyFragment.cachedBitmap = beautyFragment.createGradientBitmap(width, height, colors);
                }
                // The scene update runs on the thread pool, so it may finish before or after the
                // 900 ms dismissal below.
                ThreadPoolUtils.executeEx(new SceneUpdateTask(beautyFragment, isGradient, colors));
            } else {
                Toast.makeText(beautyFragment.getContext(), "Parameter color's length must be in [1, 2]!", Toast.LENGTH_SHORT).show();
            }

            // Dismissal is time-based, 900 ms after the pick. The null and isShowing checks cover
            // a dialog that was replaced or already closed in the meantime.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                }
            }, 900);
        }
    }
}
