/*
 * View binding for the privacy dialog layout. inflate builds the view tree, and bind looks up the
 * agreement, cancel and OK text views and wraps them together with the root LinearLayout. Callers
 * use the fields directly and use getRoot as the dialog content. If any required view is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.bravotra.loginandpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravotra.loginandpaylib.R;

public final class LoginlibDialogPrivacyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout layoutPrivacy;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPrivacyCancel;

    @NonNull
    public final TextView tvPrivacyOk;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private LoginlibDialogPrivacyBinding(@NonNull LinearLayout layoutPrivacy, @NonNull TextView tvAgreement,
                                         @NonNull TextView tvPrivacyCancel, @NonNull TextView tvPrivacyOk) {
        this.layoutPrivacy = layoutPrivacy;
        this.tvAgreement = tvAgreement;
        this.tvPrivacyCancel = tvPrivacyCancel;
        this.tvPrivacyOk = tvPrivacyOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return layoutPrivacy;
    }

    @NonNull
    public static LoginlibDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlibDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, not the parent, which
        // is what bind casts; the view is then added to the parent by hand when asked.
        View root = inflater.inflate(R.layout.loginlib_dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlibDialogPrivacyBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, if a lookup fails, it still holds the id of
        // the missing view and the exception message names it.
        int id = R.id.tv_agreement;
        TextView tvAgreement = view.findViewById(id);
        if (tvAgreement != null) {
            id = R.id.tv_privacy_cancel;
            TextView tvPrivacyCancel = view.findViewById(id);
            if (tvPrivacyCancel != null) {
                id = R.id.tv_privacy_ok;
                TextView tvPrivacyOk = view.findViewById(id);
                if (tvPrivacyOk != null) {
                    // The cast relies on the layout's root being a LinearLayout.
                    return new LoginlibDialogPrivacyBinding((LinearLayout) view, tvAgreement, tvPrivacyCancel, tvPrivacyOk);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
