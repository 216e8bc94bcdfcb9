/*
 * Binds the other-login-method row, with its two dividers, four login-choice images and caption
 * text, to typed fields. bind walks the required IDs in a fixed order inside a labeled block and
 * breaks out at the first one not found, so a single throw after the block reports it. Otherwise
 * it builds the binding with the given view as the LinearLayout root.
 * LoginlibActivityPhoneLoginBinding.bind calls it for its nested block.
 */
package com.bravotra.loginandpaylib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.view.PressedImageView;

public final class LoginlibOtherLoginMethodBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final PressedImageView oneKeyLoginImage;

    @NonNull
    public final PressedImageView phoneLoginImage;

    @NonNull
    public final PressedImageView qqLoginImage;

    @NonNull
    public final PressedImageView wechatLoginImage;

    @NonNull
    public final TextView otherLoginText;

    public LoginlibOtherLoginMethodBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull View dividerLeft,
                                            @NonNull View dividerRight,
                                            @NonNull PressedImageView oneKeyLoginImage,
                                            @NonNull PressedImageView phoneLoginImage,
                                            @NonNull PressedImageView qqLoginImage,
                                            @NonNull PressedImageView wechatLoginImage,
                                            @NonNull TextView otherLoginText) {
        this.rootLayout = rootLayout;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.oneKeyLoginImage = oneKeyLoginImage;
        this.phoneLoginImage = phoneLoginImage;
        this.qqLoginImage = qqLoginImage;
        this.wechatLoginImage = wechatLoginImage;
        this.otherLoginText = otherLoginText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoginlibOtherLoginMethodBinding bind(@NonNull View view) {
        // Holds the ID being checked; because it is assigned before each lookup, after a break it
        // names exactly the missing view.
        int id;
        // Leaving this block by break skips the return, so reaching the throw below always means
        // some lookup failed.
        missingId:
        {
            id = R.id.divider_left;
            View dividerLeft = view.findViewById(id);
            if (dividerLeft == null) {
                break missingId;
            }

            id = R.id.divider_right;
            View dividerRight = view.findViewById(id);
            if (dividerRight == null) {
                break missingId;
            }

            id = R.id.iv_one_key_login;
            PressedImageView oneKeyLoginImage = (PressedImageView) view.findViewById(id);
            if (oneKeyLoginImage == null) {
                break missingId;
            }

            id = R.id.iv_phone_login;
            PressedImageView phoneLoginImage = (PressedImageView) view.findViewById(id);
            if (phoneLoginImage == null) {
                break missingId;
            }

            // Example: if iv_one_key_login and iv_phone_login are found but iv_qq_login is not, id
            // equals R.id.iv_qq_login at the break and the message names that resource; later IDs
            // are never checked.
            id = R.id.iv_qq_login;
            PressedImageView qqLoginImage = (PressedImageView) view.findViewById(id);
            if (qqLoginImage == null) {
                break missingId;
            }

            id = R.id.iv_wechat_login;
            PressedImageView wechatLoginImage = (PressedImageView) view.findViewById(id);
            if (wechatLoginImage == null) {
                break missingId;
            }

            id = R.id.tv_other_login;
            TextView otherLoginText = (TextView) view.findViewById(id);
            if (otherLoginText == null) {
                break missingId;
            }

            // The view passed in is cast to LinearLayout, so it must be the row's root itself, not
            // a child or a wrapper.
            return new LoginlibOtherLoginMethodBinding((LinearLayout) view, dividerLeft, dividerRight,
                    oneKeyLoginImage, phoneLoginImage, qqLoginImage, wechatLoginImage, otherLoginText);
        }
        // Thrown as a NullPointerException, matching the missing-view error of the other bindings.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
