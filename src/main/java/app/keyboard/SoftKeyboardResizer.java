/*
 * Resizes the activity's content view so it stays above the soft keyboard. A global-layout
 * listener records the content height on the first layout pass. On every pass it compares the
 * visible window frame with the root view height to decide whether the keyboard is up, then sets
 * the content height.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {

    public Activity activity;
    public FrameLayout.LayoutParams contentLayoutParams;
    public View contentView;
    public int statusBarHeight, originalHeight, lastVisibleHeight;
    public boolean firstLayout = true;

    public SoftKeyboardResizer(Activity activity) {
        int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }
                resize();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void resize() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // Skipping an unchanged frame stops the layout that requestLayout triggers from resizing
        // again.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int totalHeight = contentView.getRootView().getHeight();
        int keyboardHeight = totalHeight - visibleHeight;
        // losing more than a quarter of the screen means the soft keyboard is shown
        if (keyboardHeight > (totalHeight / 4)) {
            // For example, with a root of 2000 px and a visible height of 1200 px the keyboard is
            // 800 > 500, so the height becomes 1200 plus a 60 px status bar, which is 1260.
            contentLayoutParams.height = totalHeight - keyboardHeight + statusBarHeight;
        } else {
            // Otherwise the height measured on the first layout is restored.
            contentLayoutParams.height = originalHeight;
        }
        contentView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
