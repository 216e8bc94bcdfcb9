package com.bravotra.loginandpaylib.databinding;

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
    public final EditText codeEditText;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView clearPasswordImage;

    @NonNull
    public final ImageView clearPhoneImage;

    @NonNull
    public final LoginlibOtherLoginMethodBinding otherLoginMethod;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final PressedTextView loginButton;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final TextView forgotPasswordText;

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

    public LoginlibActivityPhoneLoginBinding(@NonNull ScrollView rootView,
                                              @NonNull CheckBox agreementCheckBox,
                                              @NonNull EditText codeEditText,
                                              @NonNull EditText passwordEditText,
                                              @NonNull EditText phoneEditText,
                                              @NonNull ImageView clearPasswordImage,
                                              @NonNull ImageView clearPhoneImage,
                                              @NonNull PressedImageView eyeImage,
                                              @NonNull ImageView logoImage,
                                              @NonNull LinearLayout agreementLayout,
                                              @NonNull LinearLayout codeLayout,
                                              @NonNull LinearLayout passwordLayout,
                                              @NonNull LinearLayout phoneLayout,
                                              @NonNull LoginlibOtherLoginMethodBinding otherLoginMethod,
                                              @NonNull ConstraintLayout contentLayout,
                                              @NonNull TextView agreementText,
                                              @NonNull PressedTextView loginButton,
                                              @NonNull TextView forgotPasswordText,
                                              @NonNull TextView switchLoginText,
                                              @NonNull TextView titleText) {
        this.scrollRoot = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.codeEditText = codeEditText;
        this.codeLayout = codeLayout;
        this.contentLayout = contentLayout;
        this.clearPasswordImage = clearPasswordImage;
        this.clearPhoneImage = clearPhoneImage;
        this.otherLoginMethod = otherLoginMethod;
        this.passwordEditText = passwordEditText;
        this.loginButton = loginButton;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.forgotPasswordText = forgotPasswordText;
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
}
