/*
 * Single shared opener that asks DomainConfig for the privacy policy or user agreement URL and
 * starts WebViewActivity with a WebConfig holding the title and that URL.
 */
package app.util;

import android.content.Context;

import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.newui.WebViewActivity;
import com.garsalix.capture.newui.domain.DomainConfig;

import app.nav.ActivityNavigator;

/** Opens the privacy policy or the user agreement in WebViewActivity. */
public class WebPageOpener {
    static final WebPageOpener INSTANCE = new WebPageOpener();

    public enum WebPageType { PRIVACY, USER_AGREEMENT }

    public static WebPageOpener getInstance() {
        return INSTANCE;
    }

    public void openWebPage(Context context, WebPageType type, String title) {
        // The flag is true only for PRIVACY; USER_AGREEMENT passes false.
        String url = DomainConfig.INSTANCE.getAvailableUrl(context, type == WebPageType.PRIVACY);
        ActivityNavigator.getInstance().navigateWithParcelable(context, WebViewActivity.class, new WebConfig(title, url));
    }
}
