/*
 * Mirrors a WebView's loading progress onto the hosting WebActivity's progress bar. The bar is
 * hidden once progress reaches 100, and otherwise shown with the current value.
 */
package app.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bravotra.loginandpaylib.ui.activity.WebActivity;

public class WebProgressClient extends WebChromeClient {

    public final WebActivity activity;

    public WebProgressClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100){
            // 如果newProgress的值等于100时代表把网页已加载完毕，可将ProgressBar隐藏掉了！
            activity.binding.progressBar.setVisibility(View.GONE);
        }else {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress(newProgress);// 设置ProgressBar加载的进度。
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Only delegates to the default handling; this client doesn't display the title anywhere.
        super.onReceivedTitle(view, title);
    }
}
