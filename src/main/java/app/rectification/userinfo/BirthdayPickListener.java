/*
 * Confirm button of the date dialog. It dismisses the dialog, sends the picked date as the
 * birthday field, and updates the birthday row only on success; a failure leaves the row as it
 * was.
 */
package app.rectification.userinfo;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.garsalix.capture.newui.inan.common.MyRectificationEditDataActivity;
import com.hd.rectificationlib.repository.UserRepository;

import java.util.Locale;

/** Saves the picked date as "yyyy-MM-dd", the form the birthday row is read back in. */
public class BirthdayPickListener extends DismissDialogListener {
    public final DatePicker picker;

    public BirthdayPickListener(MyRectificationEditDataActivity activity, Dialog dialog, DatePicker picker) {
        super(activity, dialog);
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // DatePicker months count from 0, hence the +1, and Locale.US keeps the digits ASCII. Year
        // Y with month index 0 and day 5 gives "Y-01-05".
        String date = String.format(Locale.US, "%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        MyRectificationEditDataActivity.repositoryOf(activity).modifyBasicInfo("birthday", date, new UserRepository.GeneralCallback() {
            @Override
            public void onSucceed() {
                activity.birthdayItem.setItem_right(date);
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
