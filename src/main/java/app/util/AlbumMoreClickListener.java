/*
 * Builds a small popup menu under the clicked button, but only while the album has a current
 * photo. Each item stores its action number in the fragment's pendingAction, then starts either
 * the storage-permission request or the delete dialog, and the fragment later acts on the stored
 * number. The menu is rebuilt on every click and its window kept on the fragment.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsalix.capture.newui.inan.AlbumFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The album's more button: a menu to save the current photo to the gallery (action 3) or delete it (action 4). */
public class AlbumMoreClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public AlbumMoreClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no current photo nothing opens, but the click is still tracked below.
        if (fragment.getCurrentPhoto() != null) {
            Context context = v.getContext();
            LinearLayout menu = new LinearLayout(context);
            menu.setOrientation(LinearLayout.VERTICAL);
            menu.setBackgroundColor(0xFFFFFFFF);
            // The action number is recorded before the flow starts, so the permission or dialog
            // step can tell afterwards what to run.
            menu.addView(item(context, "保存到相册", view -> {
                fragment.pendingAction = 3;
                // true is passed on to the storage-permission request; the done path in
                // PhotoEditClickListener passes false.
                fragment.requestStoragePermission(true);
            }));
            menu.addView(item(context, "删除", view -> {
                fragment.pendingAction = 4;
                fragment.showDeleteDialog();
            }));
            // The last argument makes the window focusable; the reference on the fragment replaces
            // any earlier one.
            fragment.popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            fragment.popupWindow.showAsDropDown(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    static TextView item(Context context, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        // Horizontal padding is twice the vertical 12 dp converted to pixels.
        int padding = AppUtils2.dp2px(context, 12);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setText(text);
        item.setOnClickListener(listener);
        return item;
    }
}
