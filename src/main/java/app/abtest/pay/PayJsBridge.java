/*
 * Exposes methods that JavaScript in a WebView pay page can call. Most calls become a Message with
 * a fixed what code sent to the supplied Handler, so the work runs on the handler's thread and not
 * on the JavaScript bridge thread. Two calls write directly into the edit session instead. The
 * payment call checks connectivity first and passes the pay method as the message object. The
 * handler must be non-null before the page calls any method that sends a message.
 */
package app.abtest.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.util.AppUtils2;
import com.garsalix.common.network.NetWorkUtil;

import app.edit.EditSession;

public class PayJsBridge {

    public Activity activity;
    public Handler handler;
    public WebView webView;

    public PayJsBridge(Activity activity, Handler handler, WebView webView) {
        this.handler = handler;
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void singleBg() {

    }

    @JavascriptInterface
    public void multipleBg() {

    }

    @JavascriptInterface
    public void fdAppAddServeChoice(String choice) {
        Log.e("BuyInJavaScript", "fdAppAddServeChoice");

        // Only the exact string "1" counts as agreement; null, empty or any other value records
        // false.
        boolean agree = TextUtils.equals("1", choice);
        EditSession.getInstance().agreeToProtocol = agree;
    }

    @JavascriptInterface
    public void fdAppNeedEdit() {
        Log.e("BuyInJavaScript", "fdAppNeedEdit");
        Message message = new Message();
        message.what = 5555;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void fdAppCloseActivity() {
        // 关闭Activity
        Log.e("BuyInJavaScript", "fdAppCloseActivity");
        Message message = new Message();
        message.what = 1111;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void fdAppPrivacy(String isPrivacy) {
        // 选择隐私保护
        Log.e("BuyInJavaScript", "fdAppPrivacy");
        Message message = new Message();
        // The same rule applies here: "1" selects 3333, and any other value, including null,
        // selects 4444.
        if (TextUtils.equals("1", isPrivacy)) {
            message.what = 3333;
        } else {
            message.what = 4444;
        }
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void fdEndLoading() {
        Log.e("BuyInJavaScript", "fdEndLoading");
        Message message = new Message();
        message.what = 7777;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void fdonActivityClose() {
        // 关闭Activity
        Log.e("BuyInJavaScript", "fdAppCloseActivity");
        Message message = new Message();
        message.what = 6666;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public String fdAppGetPhotoBase64() {
        Log.e("BuyInJavaScript", "fdAppGetPhotoBase64");

        // No photo data is handed to the page.
        EditSession.getInstance();

        return null;
    }

    @JavascriptInterface
    public void fdAppNativePay(String payWay) {
        // Native 支付
        Log.e("BuyInJavaScript", "fdAppNativePay");

        // With no network the handler gets no message; the user only sees a toast and the call
        // returns.
        boolean isConnected = NetWorkUtil.isNetworkAvailable(activity);
        if (!isConnected) {
            AppUtils2.showToast("请检查网络");
            return;
        }

        Message message = new Message();
        message.what = 2222;
        try {
            // The pay method string is carried as message.obj for the handler to read.
            message.obj = payWay;
            handler.sendMessage(message);
        } catch (Exception e) {
        }
    }
}
