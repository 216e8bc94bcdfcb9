/*
 * Binds the web-page layout's toolbar, title, back button, progress bar and CustomWebView to typed
 * fields. Only inflate is offered. It inflates the layout without a parent, confirms that each
 * required ID exists, and then looks each one up again for the constructor.
 */
package com.bravotra.loginandpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.view.CustomWebView;
import com.bravotra.loginandpaylib.ui.view.PressedImageView;

public final class LoginlibActivityWebBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PressedImageView backImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomWebView webView;

    public LoginlibActivityWebBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull PressedImageView backImage,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull Toolbar toolbar,
                                       @NonNull TextView titleText,
                                       @NonNull CustomWebView webView) {
        this.rootLayout = rootLayout;
                this.backImage = backImage;
                this.progressBar = progressBar;
                this.toolbar = toolbar;
                this.titleText = titleText;
                this.webView = webView;
                }

                @Override
                @NonNull
                public View getRoot() {
                return rootLayout;
                }

    @NonNull
    public static LoginlibActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root rather than
        // attaching it anywhere.
        View root = inflater.inflate(R.layout.loginlib_activity_web, null, false);
        int[] ids = {R.id.back_image, R.id.progress_bar, R.id.toolbar, R.id.title_text, R.id.web_view};
        // This loop only validates; the views it finds are discarded and looked up a second time
        // below, in constructor order.
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each findViewById result takes its type from the matching constructor parameter, so a
        // view of the wrong class surfaces here as a ClassCastException; the root must be a
        // LinearLayout.
        return new LoginlibActivityWebBinding((LinearLayout) root, root.findViewById(R.id.back_image),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.title_text), root.findViewById(R.id.web_view));
    }
                }
