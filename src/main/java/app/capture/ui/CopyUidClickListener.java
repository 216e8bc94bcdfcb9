/*
 * A click listener built with a fixed UserInfo. Each click puts that user's UID on the system
 * clipboard under the label "uid" and shows a toast confirming the copy.
 */
package app.capture.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

/** Copies the user's UID to the clipboard. */
public class CopyUidClickListener implements View.OnClickListener {
    public final Observer<UserInfo> owner;
    public final UserInfo userInfo;

    public CopyUidClickListener(Observer<UserInfo> owner, UserInfo userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The UID is read from the object given at construction, so showing a different user needs
        // a new listener.
        clipboard.setPrimaryClip(ClipData.newPlainText("uid", userInfo.getUid()));
        AppUtils2.showToast("已复制");
    }
}
