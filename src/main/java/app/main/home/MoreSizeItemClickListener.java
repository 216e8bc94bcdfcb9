/*
 * Item click handler of a size tab. It drops throttled taps, resets the shared edit session and
 * fills it with the tapped size, the tab's type and the position. It then asks
 * SizePermissionHelper to open the camera and sends a tracking event.
 */
package app.main.home;

import android.view.View;

import app.camera.util.DateUtils;
import app.edit.EditSession;

import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter.OnBindingItemClickListener;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.main.MoreSizeFragment;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

/**
 * A size tapped in a type tab becomes the edit session's size, then the camera opens once granted.
 */
public class MoreSizeItemClickListener implements OnBindingItemClickListener {
    public final MoreSizeFragment fragment;

    public MoreSizeItemClickListener(MoreSizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        // When DateUtils.isClickAllowed returns false, the click ends and the session is left
        // unchanged.
        if (!DateUtils.isClickAllowed()) return;
        IDSize size = (IDSize) item;
        EditSession session = EditSession.getInstance();
        // Reset comes first so nothing from an earlier edit carries into the new one.
        session.reset();
        session.sizeInfo = size;
        session.currentType = fragment.sizeType;
        session.currentPosition = position;
        // The session is filled before the gate because the camera may open at once or only later,
        // after the permission is granted.
        SizePermissionHelper.startCamera(fragment, size);
        SensorsTrackerWrapper.trackInanClickEvent("", "首页", size.getTitle(), "", size.getTitle());
    }
}
