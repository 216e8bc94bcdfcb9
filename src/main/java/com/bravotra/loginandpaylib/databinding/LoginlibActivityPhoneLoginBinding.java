/*
 * Binds the phone-login layout's child views to typed final fields so callers reach them without
 * repeated lookups. inflate builds the view tree with no parent and passes it to bind. bind looks
 * up every required ID, fails fast on the first one missing, and casts each result before handing
 * them all to the constructor. The nested other-login-method block is bound through
 * LoginlibOtherLoginMethodBinding.bind, so that block's own children are checked too. The root is
 * the ScrollView itself, and getRoot returns it.
 */
package com.bravotra.loginandpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.view.PressedImageView;
import com.bravotra.loginandpaylib.ui.view.PressedTextView;

public final class LoginlibActivityPhoneLoginBinding implements ViewBinding {

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final EditText smsCodeEdit;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView clearSmsButton;

    @NonNull
    public final ImageView clearPhoneButton;

    /**
     * Nested binding built from the view found under R.id.other_login_method; it exposes that
     * block's own children rather than a single view.
     */
    @NonNull
    public final LoginlibOtherLoginMethodBinding otherLoginMethod;

    @NonNull
    public final EditText imageCodeEdit;

    @NonNull
    public final PressedTextView loginButton;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout imageCodeLayout;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView switchLoginText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PressedImageView eyeImage;

    @NonNull
    public final ScrollView scrollRoot;

    /**
     * Parameter order follows the ids array in bind, not the field order, so a new view must be
     * added in the same slot in both places.
     */
    public LoginlibActivityPhoneLoginBinding(@NonNull ScrollView rootView,
                                              @NonNull CheckBox agreementCheckBox,
                                              @NonNull EditText smsCodeEdit,
                                              @NonNull EditText imageCodeEdit,
                                              @NonNull EditText phoneEdit,
                                              @NonNull ImageView clearSmsButton,
                                              @NonNull ImageView clearPhoneButton,
                                              @NonNull PressedImageView eyeImage,
                                              @NonNull ImageView logoImage,
                                              @NonNull LinearLayout agreementLayout,
                                              @NonNull LinearLayout codeLayout,
                                              @NonNull LinearLayout imageCodeLayout,
                                              @NonNull LinearLayout phoneLayout,
                                              @NonNull LoginlibOtherLoginMethodBinding otherLoginMethod,
                                              @NonNull ConstraintLayout contentLayout,
                                              @NonNull TextView agreementText,
                                              @NonNull PressedTextView loginButton,
                                              @NonNull TextView sendCodeButton,
                                              @NonNull TextView switchLoginText,
                                              @NonNull TextView titleText) {
        // The root is stored only as scrollRoot; there is no separate root field, so getRoot
        // returns this ScrollView.
        this.scrollRoot = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.smsCodeEdit = smsCodeEdit;
        this.codeLayout = codeLayout;
        this.contentLayout = contentLayout;
        this.clearSmsButton = clearSmsButton;
        this.clearPhoneButton = clearPhoneButton;
        this.otherLoginMethod = otherLoginMethod;
        this.imageCodeEdit = imageCodeEdit;
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.imageCodeLayout = imageCodeLayout;
        this.sendCodeButton = sendCodeButton;
        this.logoImage = logoImage;
        this.switchLoginText = switchLoginText;
        this.titleText = titleText;
        this.eyeImage = eyeImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollRoot;
    }

    @NonNull
    public static LoginlibActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root
        // unattached, and no parent-dependent layout params are generated for it.
        return bind(inflater.inflate(R.layout.loginlib_activity_phone_login, null, false));
    }

    @NonNull
    public static LoginlibActivityPhoneLoginBinding bind(@NonNull View view) {
        // The position in this array is the index into v and fixes the cast used below. For
        // example, ids[6] is eye_image, so v[6] is cast to PressedImageView. Reordering one
        // without the other gives a ClassCastException or wrong wiring.
        int[] ids = {R.id.agreement_check_box, R.id.sms_code_edit, R.id.image_code_edit, R.id.phone_edit,
                R.id.clear_sms_button, R.id.clear_phone_button, R.id.eye_image, R.id.logo_image, R.id.agreement_layout,
                R.id.code_layout, R.id.image_code_layout, R.id.phone_layout, R.id.other_login_method, R.id.content_layout,
                R.id.agreement_text, R.id.login_button, R.id.send_code_button, R.id.switch_login_text, R.id.title_text};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = view.findViewById(ids[i]);
            // Lookups stop at the first ID not found; getResourceName turns the int ID into its
            // full resource name for the message.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to ScrollView, so bind only accepts a view whose top element is
        // a ScrollView; v[12] is wrapped by the nested binding's bind instead of being cast.
        return new LoginlibActivityPhoneLoginBinding((ScrollView) view, (CheckBox) v[0], (EditText) v[1], (EditText) v[2],
                (EditText) v[3], (ImageView) v[4], (ImageView) v[5], (PressedImageView) v[6], (ImageView) v[7],
                (LinearLayout) v[8], (LinearLayout) v[9], (LinearLayout) v[10], (LinearLayout) v[11],
                LoginlibOtherLoginMethodBinding.bind(v[12]), (ConstraintLayout) v[13], (TextView) v[14],
                (PressedTextView) v[15], (TextView) v[16], (TextView) v[17], (TextView) v[18]);
    }
}
