/*
 * Resizes an activity's root content view when the soft keyboard opens and closes. The constructor
 * reads the status bar height, takes the first child of the content frame and registers a global
 * layout listener. On each layout pass the listener compares the visible window height with the
 * last one. When it changes, the saved layout params get a keyboard-sized or full height and a new
 * layout is requested.
 */
package app.camera.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightListener {
    public boolean firstLayout = true;
    public int fullHeight;
    public int statusBarHeight;

    public FrameLayout.LayoutParams contentParams;
    public View contentView;
    public Activity activity;
    public int lastVisibleHeight;

    /**
     * 初始化时，获取布局的window高度
     * 监听window高度变化
     * 未弹出键盘时，将布局恢复为完整高度
     * 键盘弹出时，将动态计算出的键盘区域高度设置给布局
     */
    public KeyboardHeightListener(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // The height seen on the first layout pass is kept as the full height, which is
                // restored when the keyboard closes.
                if (firstLayout) {
                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                // 判断窗口可见区域大小
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                // 如果屏幕高度和Window可见区域高度差值则为键盘高度
                int visibleHeight = r.bottom - r.top;
                // lastVisibleHeight starts at 0, so the first pass always applies a height.
                if (visibleHeight != lastVisibleHeight) {
                    int rootViewHeight = contentView.getRootView().getHeight();
                    int keyboardHeight = rootViewHeight - visibleHeight;
                    // More than a quarter of the root height hidden counts as a keyboard. With a
                    // 2400 px root and 1400 px visible, 1000 > 600. With an 80 px status bar the
                    // height becomes 2400 − 1000 + 80 = 1480, which is the visible height plus the
                    // bar.
                    boolean hasKeyboard = keyboardHeight > rootViewHeight / 4;
                    if (hasKeyboard) {
                        // 键盘弹出，动态计算出键盘区域高度，设置给布局
                        int realHeight = rootViewHeight - keyboardHeight + statusBarHeight;
                        contentParams.height = realHeight;
                    } else {
                        // 键盘收起，设置全部区域高度
                        contentParams.height = fullHeight;
                    }

                    contentView.requestLayout();
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
        // contentParams is assigned only after the listener is registered, and the callback writes
        // to it. A layout pass must therefore not run before this line.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
