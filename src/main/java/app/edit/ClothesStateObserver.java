/*
 * Updates the edit screen when a clothes change result arrives. On true, it marks the selected
 * entry, records the dressing flag and clothes id on the session, lays out the preview again and
 * queues message 3 after 500 ms. On false, it clears the dressing flag and switches the
 * change-clothes dialog to an error layout with a non-looping animation and dismiss handlers.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.dialog.ChangeClothesCommonDialog;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.edit.dressing.ClothesAdapter;

import app.dialog.ChangeClothesAnimListener;
import app.dialog.ChangeClothesDismissListener;

public class ClothesStateObserver implements Observer<Boolean> {
    public final EditActivity activity;

    public ClothesStateObserver(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            // A pageIndex of -1 marks the container itself as selected. Any other value clears it,
            // highlights the adapter entry at pageIndex and redraws the list.
            if (activity.pageIndex == -1) {
                activity.container.setSelected(true);
            } else {
                activity.container.setSelected(false);
                ClothesAdapter adapter = activity.clothesAdapter;
                adapter.selectedPosition = activity.pageIndex;
                adapter.notifyDataSetChanged();
            }
            activity.editInfo.isDressing = true;

            // Requires manBean to have been set by a prior selection; a null value throws
            // NullPointerException here.
            activity.editInfo.apiClothesId = activity.manBean.getName();
            EditActivity.postLayout(activity);
            activity.messageHandler.sendEmptyMessageDelayed(3, 500);

        } else {
            activity.editInfo.isDressing = false;
            // Requires the dialog and its binding to exist already, as created when a clothes item
            // was selected.
            ChangeClothesCommonDialog dialog = activity.changeClothesDialog;

            int layoutId = R.layout.dialog_common_changeclothes_error;
            dialog.resId = layoutId;
            dialog.binding.firstAnimation.loop(false);
            dialog.binding.iconImage.setOnClickListener(new ChangeClothesDismissListener(dialog));
            dialog.binding.firstAnimation.addAnimatorListener(new ChangeClothesAnimListener(dialog));
        }
    }
}
