/*
 * Gender dialog choice. A click dismisses the dialog and sends code() as the gender field; on
 * success the code is stored in the activity and the row is relabelled.
 */
package app.rectification.userinfo;

import android.app.Dialog;
import android.view.View;

import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;
import com.hd.rectificationlib.repository.UserRepository;

/** Saves gender 1 ("男"); the row and the stored code change once the server accepts it. */
public class MaleGenderListener extends DismissDialogListener {
    public MaleGenderListener(MyRectificationEditDataActivity activity, Dialog dialog) {
        super(activity, dialog);
    }

    /**
     * Hook that subclasses override to send another code; onClick reads it once per click.
     */
    public int code() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int code = code();
        MyRectificationEditDataActivity.repositoryOf(activity).modifyBasicInfo("gender", String.valueOf(code), new UserRepository.GeneralCallback() {
            @Override
            public void onSucceed() {
                // Stored only after the server accepts it; onFailure leaves both the field and the
                // row unchanged.
                activity.gender = code;
                // Any code other than 1 is shown with the second label.
                activity.genderItem.setItem_right(code == 1 ? "男" : "女");
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
