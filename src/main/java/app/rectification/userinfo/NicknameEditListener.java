/*
 * Confirm button of the nickname dialog. It dismisses the dialog and sends the input's text
 * through changenick; on success the nickname row shows the text, and a failure changes nothing.
 */
package app.rectification.userinfo;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;
import com.hd.rectificationlib.repository.UserRepository;

/** Saves the typed nickname; the row shows it once the server accepts it. */
public class NicknameEditListener extends DismissDialogListener {
    public final EditText input;

    public NicknameEditListener(MyRectificationEditDataActivity activity, Dialog dialog, EditText input) {
        super(activity, dialog);
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The text is read after dismissing, from the EditText this listener still holds. No empty
        // or length check happens here, so whatever was typed is sent as is.
        String nickname = input.getText().toString();
        MyRectificationEditDataActivity.repositoryOf(activity).changenick(nickname, new UserRepository.GeneralCallback() {
            @Override
            public void onSucceed() {
                activity.nicknameItem.setItem_right(nickname);
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
