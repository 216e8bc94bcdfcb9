/*
 * Runs the print cart screen: it lists the non-ZNTJ items of the shared PrintCart as selectable
 * rows plus two trailing rows, prices the selection, and shows a notice and the delivery address
 * loaded through repositories into CartViewModel. Checkout goes through onPaymentSelected, which
 * may first send the user to log in and then resumes from onResume. It creates an order with
 * LoginAndPayRepository and hands the response to the view model. startWechatPay and
 * startAlipayPay receive an order as PayActionCallback, and the final code reaches onPayResult
 * through resultLiveData. The first back press shows a discount guide dialog instead of leaving.
 */
package com.garsalix.capture.newui.print;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityCartBinding;
import com.garsalix.capture.new_model.http.lp.ABTestRepository;
import com.garsalix.capture.new_model.http.lp.AddressRepository;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.AliPayResult;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.AppendForOrder;
import com.garsalix.capture.new_model.http.lp.utils.AliPayUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.MainActivity;
import com.garsalix.capture.newui.dialog.AddPrintDialog;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.Config;
import app.camera.util.LoginHelper;
import app.nav.ActivityNavigator;
import app.activity.ActivityStack;
import app.titlebar.ToastStyle;
import app.dialog.CartGuideDialog;
import app.edit.EditSession;
import app.capture.ui.order.OrderRepository2;
import app.print.handlers.CartAddAddressClickListener;
import app.print.handlers.CartAddressErrorConsumer;
import app.print.handlers.CartAddressListConsumer;
import app.print.handlers.CartAddressObserver;
import app.print.handlers.CartCheckoutClickListener;
import app.print.handlers.CartEditAddressClickListener;
import app.print.handlers.CartNoticeConsumer;
import app.print.handlers.CartNoticeErrorConsumer;
import app.print.handlers.NoticeObserver;
import app.print.handlers.PayActionCallback;
import app.print.handlers.PrintCart;
import app.print.handlers.WeChatPayCallback2;
import app.util.AppUtils2;
import app.abtest.pay.PayJsBridge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

/**
 * Acts as the adapter's CartHost, the checkout dialog's payment listener and the order callback,
 * so rows, dialog and view model all call back into this one instance.
 */
public class CartActivity extends BaseActivity<ActivityCartBinding, CartViewModel> implements CartRecyclerViewAdapter.CartHost, CheckoutDialog.PaymentSelectListener, PayActionCallback {


    /**
     * Turns back handling into two steps: finishSelf shows the guide dialog while this is false
     * and sets it, and only a later call finishes the screen.
     */
    public boolean backPressHandled = false;

    /**
     * Both static accessors return the same binding object, typed as the general ViewDataBinding.
     */
    public static ViewDataBinding getBinding(CartActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding getCartBinding(CartActivity activity) {
        return activity.binding;
    }

    /**
     * Every back press is routed through finishSelf, so the first one never closes the screen.
     */
    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Inner handler given to PayJsBridge in showWebDialog, so the page's bridge can close the web
     * dialog by posting message code 6666. It dismisses the enclosing activity's dialog field, and
     * only while that dialog is showing.
     */
    public class DialogDismissHandler extends Handler {
        public CartActivity activity;

        public DialogDismissHandler(CartActivity cartActivity) {
            activity = cartActivity;
        }


        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            if (msg.what == 6666) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }


    /**
     * Replaced by a fresh adapter in initData before it is attached to the RecyclerView, so this
     * first instance serves only until onCreate runs.
     */
    public CartRecyclerViewAdapter adapter = new CartRecyclerViewAdapter(this);

    /**
     * Set to the same value as payAmount by updatePriceDisplay.
     */
    public float totalPrice;
    /**
     * Written by updatePriceDisplay and overwritten with the chosen amount in onPaymentSelected;
     * onResume replays a payment with this value after login.
     */
    public float payAmount;
    /**
     * Last order handed to a payment method; PayResultHandler reads its order number when the
     * Alipay result is polled.
     */
    public AppOrderResp orderResp;
    /**
     * Set to true only when a WeChat payment request is actually sent.
     */
    public boolean orderFlag;
    /**
     * Created while the activity is constructed on the main thread, so messages from the Alipay
     * worker thread are handled on the main looper.
     */
    public PayResultHandler payResultHandler = new PayResultHandler();
    /**
     * Read from the launch intent; when true, the final finish also calls
     * ActivityStack.finishOtherActivities with MainActivity.
     */
    public boolean openedFromActivity = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }


    /**
     * Shows a centered dialog holding a JavaScript-enabled WebView for url and stores it in
     * activity.dialog, replacing any earlier reference. The page gets a PayJsBridge under the name
     * "android", built with dialogHandler, so initData must have created that handler first.
     * Navigation and pop-up windows stay inside this WebView through the two client fields below.
     */
    public static void showWebDialog(CartActivity activity, String url) {

        activity.dialog = new Dialog(activity, R.style.WebDialogStyle);
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_web, null);
        WebView webView = popView.findViewById(R.id.wv_web);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);  // 设置适应屏幕
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        String cacheDirPath = activity.getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(cacheDirPath);
        webView.addJavascriptInterface(new PayJsBridge(activity, activity.dialogHandler, webView), "android");
        webView.setWebChromeClient(activity.webChromeClient);
        webView.setWebViewClient(activity.webViewClient);
        webView.loadUrl(url);
        // JSHookAop.loadUrl receives the same view and URL right after each load, here and in
        // webViewClient.
        JSHookAop.loadUrl(webView, url);
        Display display = activity.getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        activity.dialog.setContentView(popView);
        Window dialogWindow = activity.dialog.getWindow();
        activity.dialog.setCancelable(true);
        activity.dialog.setCanceledOnTouchOutside(true);
        dialogWindow.setGravity(Gravity.CENTER);
//设置宽高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With a 1080 px wide display this gives int(1080 × 0.85) = 918 px.
        lp.width = (int) (display.getWidth() * 0.85F); //宽度为屏幕的85%
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度为自适应大小
        dialogWindow.setAttributes(lp);

        activity.dialog.show();
    }

    /**
     * Returning true tells the WebView the host handled the navigation, so the explicit loadUrl is
     * what actually opens the link, and it opens inside the same view.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            JSHookAop.loadUrl(view, url);
            return true;
        }
    };
    /**
     * Grants location to any origin that asks without remembering the choice, and folds
     * window.open requests into the current view.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {   //隐藏故意允许提示
            super.onGeolocationPermissionsHidePrompt();
        }

        //打开权限允许
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {//这里使其回调改变当前页面，避免新开窗口
            WebView.WebViewTransport webViewTransport = (
                    WebView.WebViewTransport) resultMsg.obj;
            // Handing the existing view to the transport and sending the message completes the
            // pop-up request; without sendToTarget the new window's content would never load.
            webViewTransport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };

    /**
     * The web dialog built by showWebDialog; null until then, which DialogDismissHandler checks.
     */
    public Dialog dialog;
    public DialogDismissHandler dialogHandler;
    /**
     * Starts true because initData selects every non-ZNTJ item; onSelectAllClick flips it through
     * updateSelectAllState.
     */
    public boolean allSelected = true;


    /**
     * While true, onPaymentSelected ignores new payments; onResume clears it once the login check
     * passes and replays the pending one.
     */
    public boolean awaitingLoginPay = false;
    /**
     * 1 means WeChat and 2 means Alipay for the payment held back by login; -1 means none.
     */
    public int pendingPayType = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SensorsTrackerWrapper.trackInanViewEvent("冲印包邮", "");
        this.setStatusBarColor(R.color.status_bar_light);
        ActivityNavigator.getInstance();
        // Read before initData, since only finishSelf uses it later.
        openedFromActivity = getIntent().getBooleanExtra("open_activity_boolean", false);
        // Runs after super.onCreate because it reads binding and viewModel.
        initData();
    }


    /**
     * Order matters here: pricing fields are set for VIP users before updatePriceDisplay runs, and
     * the selection list is filled before the price is computed. The notice and address loads are
     * started asynchronously and reach the screen through LiveData observers bound to this
     * activity's lifecycle.
     */
    private void initData() {
        Log.e("Tobin", "initData");
        dialogHandler = new DialogDismissHandler(this);

        CartViewModel noticeViewModel = viewModel;
        // Local LiveData filled by the notice consumers and observed only by this screen; the
        // request's Disposable is kept in the view model's compositeDisposable with the other
        // requests.
        MutableLiveData noticeData = new MutableLiveData<>();
        Disposable noticeDisposable = ABTestRepository.getInstance().getNoticeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartNoticeConsumer(noticeViewModel, noticeData), new CartNoticeErrorConsumer(noticeViewModel, noticeData));
        noticeViewModel.compositeDisposable.add(noticeDisposable);
        noticeData.observe(this, new NoticeObserver(this));


        // Subscribed with this activity as the tag; onDestroy unregisters with the same tag.
        RxBus.getDefault()
                .subscribe(this, new WeChatPayCallback2(this));


        // onPayResult acts on code 1 or -1 and ignores any other value.
        viewModel.resultLiveData.observe(this, this::onPayResult);


        viewModel.attachView(this);
        adapter = new CartRecyclerViewAdapter(this);
        adapter.zntjChecked = false;
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.host = this;
        binding.cartBottom.setVisibility(View.VISIBLE);
        // VIP users pay 15 per print with 10 off each extra print instead of 20 and 15; these must
        // be set before updatePriceDisplay below.
        if (UserManager.INSTANCE.isVip()) {
            unitPrice = 15;
            extraItemFee = 10;
        }
        adapter.clearItems();
        // ZNTJ items never become rows here, and the selection loop below skips them too, so rows
        // and selection hold the same items.
        for (CartPrintItem data : PrintCart.getInstance().cartItems) {
            if (data.isZNTJ()) {
                continue;
            }
            adapter.items.add(data);
            adapter.notifyItemInserted(adapter.items.size());
        }
        // two placeholder rows follow the print items
        adapter.items.add(new Object());
        adapter.notifyItemInserted(adapter.items.size());
        adapter.items.add(new Object());
        adapter.notifyItemInserted(adapter.items.size());
        adapter.items.toString();
        // Refreshes every row after the inserts above.
        adapter.notifyDataSetChanged();
        ArrayList<CartPrintItem> selectedItems = adapter.selectedItems;
        if (selectedItems != null) {
            selectedItems.clear();
        }
        // Every non-ZNTJ cart item starts selected, matching allSelected being true.
        for (int i = 0; i < PrintCart.getInstance().cartItems.size(); i++) {
            CartPrintItem item = PrintCart.getInstance().cartItems.get(i);
            if (!item.isZNTJ()) {
                adapter.selectedItems.add(item);
            }
        }


        updatePriceDisplay();

        CartViewModel addressViewModel = viewModel;
        // Shows loading before the address request; the list consumer and error consumer receive
        // the view model to handle the outcome.
        addressViewModel.showLoading(true);
        Disposable addressDisposable = AddressRepository.getInstance().getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartAddressListConsumer(addressViewModel), new CartAddressErrorConsumer(addressViewModel));
        addressViewModel.compositeDisposable.add(addressDisposable);
        // CartAddressObserver receives this activity so it can update the address section when the
        // list arrives.
        viewModel.addressLiveData.observe(this, new CartAddressObserver(this));
        binding.selectModelSetIv.setOnClickListener(this::onSelectAllClick);
        binding.addressLayout.setOnClickListener(new CartAddAddressClickListener(this));
        binding.addressMineLayout.setOnClickListener(new CartEditAddressClickListener(this));
        binding.toPay.setOnClickListener(new CartCheckoutClickListener(this));
    }

    /**
     * Reads the first cart item, so the cart must hold at least one item or get(0) throws. ZZFW
     * items hand their dressing images to the dialog instead of their plain images.
     * commitAllowingStateLoss lets the dialog be added even after the activity state was saved, at
     * the cost of losing it on restore.
     */
    public void showAddPrintDialog() {
        AddPrintDialog addPrintDialog = AddPrintDialog.newInstance();
        CartPrintItem item = PrintCart.getInstance().cartItems.get(0);
        addPrintDialog.printItem = item;
        if (item.isZZFW()) {
            addPrintDialog.colorMap = item.getDressingImages();
        } else {
            addPrintDialog.colorMap = item.getImages();
        }
        addPrintDialog.idSize = item.getIdSize();
        addPrintDialog.listener = new AddPrintDialog.ItemClickListener() {
        };
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(addPrintDialog, "addPrintDialog");
        transaction.commitAllowingStateLoss();
    }


    /**
     * Also hides the unit count when not all items are selected; onSelectAllClick calls this last,
     * with the flipped flag.
     */
    public final void updateSelectAllState(boolean isAllSelected) {
        int imgResId = isAllSelected ? R.drawable.bg_format_selected : R.drawable.bg_format_normal;
        int unitCountVisibility = isAllSelected ? View.VISIBLE : View.GONE;

        binding.selectAllIv.setBackgroundResource(imgResId);
        binding.unitCountTv.setVisibility(unitCountVisibility);
        allSelected = isAllSelected;
    }

    @Override
    public void setLoading(boolean touchable) {
        if (touchable) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void startWechatPay(AppOrderResp order) {
        H_App.instance.payScene = 10066049;
        if (WeChatPayUtil.isWeChatInstalledAndSupported(this, order)) {
            this.orderResp = order;
            orderFlag = true;
            WeChatPayUtil.requestWeChatPay(this, order);
        } else {
            AppUtils2.showToast("微信未安装或支付版本不支持!");
        }
        viewModel.showLoading(false);
    }

    @Override
    public void startAlipayPay(AppOrderResp order) {
        orderResp = order;
        new Thread(new Runnable() {
            @Override
            public void run() {
                AliPayUtil aliPayUtil = new AliPayUtil();
                Map<String, String> result = aliPayUtil.requestAliPay(CartActivity.this, order);
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                payResultHandler.sendMessage(message);
            }
        }).start();
    }


    /**
     * Pricing inputs for updatePriceDisplay; initData lowers the first two for VIP users and the
     * guide dialog sets shippingFee to 5.
     */
    public int unitPrice = 20;
    public int extraItemFee = 15;
    public int shippingFee = 0;


    /**
     * Sums print counts of the selected items. For a count above zero the postage shown is the
     * base fee plus (count − 1) × extraItemFee, and the amount is count × unitPrice minus that
     * postage. Example with defaults and 3 prints: postage 0 + 2 × 15 = 30, amount 60 − 30 = 30.
     * After the guide offer, base 5: postage 35, amount 25. With nothing selected the postage is
     * the base fee and the amount 0.
     */
    public final void updatePriceDisplay() {
        ArrayList<CartPrintItem> selectedItems = adapter.selectedItems;
        // A local copy, so the field's base fee is never increased and repeated calls do not
        // accumulate.
        int shippingFee = this.shippingFee;
        float printPrice = 0;

        int totalCount = 0;
        for (int i = 0; i < selectedItems.size(); i++) {
            totalCount += selectedItems.get(i).getPrintCount();
        }
        if (totalCount > 0) {
            shippingFee += (totalCount - 1) * extraItemFee;
            printPrice = totalCount * unitPrice - shippingFee;
        }
        binding.postageTv.setText("¥" + shippingFee + ".00");
        // onPaymentSelected parses these two texts back, so their "¥n.00" format must stay
        // parseable.
        binding.amountTv.setText("¥" + (int) printPrice + ".00");

        // Both fields get the amount without postage.
        payAmount = printPrice;
        totalPrice = payAmount;
    }


    /**
     * Returns true when the payment must wait for login, which happens only for one channel value
     * in Config.channel when isOtherLogin is false. The pending type and awaitingLoginPay are then
     * stored and login starts; onResume later replays the payment. Every call first resets
     * pendingPayType to -1.
     */
    public final boolean requestLoginForPay(int type) {
        pendingPayType = -1;
        UserManager.INSTANCE.isOtherLogin();
        boolean needLogin = false;
        if ("Vivo".equalsIgnoreCase(Config.channel) && !UserManager.INSTANCE.isOtherLogin()) {
            needLogin = true;
        }
        if (needLogin) {
            pendingPayType = type;
            awaitingLoginPay = true;
            LoginHelper.INSTANCE.login(CartActivity.this);
            AppUtils2.showToast(getString(R.string.login_first));
            return true;
        }
        return false;
    }


    /**
     * Selects every non-ZNTJ cart item when not all are selected, otherwise clears the selection.
     * The price is recomputed from the new selection before allSelected is flipped, since the
     * branch above had to read the old value.
     */
    @SensorsDataInstrumented
    public void onSelectAllClick(View view) {
        if (!allSelected) {
            adapter.selectedItems.clear();
            for (int i = 0; i < PrintCart.getInstance().cartItems.size(); i++) {
                CartPrintItem item = PrintCart.getInstance().cartItems.get(i);
                if (!item.isZNTJ()) {
                    adapter.selectedItems.add(item);
                }
            }
        } else {
            adapter.selectedItems.clear();
        }
        adapter.notifyDataSetChanged();
        updatePriceDisplay();
        updateSelectAllState(!allSelected);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onPaymentSelected(String payMethod, float selectedPay) {
        if (awaitingLoginPay) {
            return;
        }
        this.payAmount = selectedPay;
        boolean needBlock = false;
        if ("alipay".equals(payMethod)) {
            needBlock = requestLoginForPay(2);
        } else {
            needBlock = requestLoginForPay(1);
        }
        if (needBlock) {
            return;
        }

        // Shares the adapter's list object itself, so later selection changes are also seen
        // through PrintCart.
        PrintCart.getInstance().selectedItems = adapter.selectedItems;
        TextView printPrice = binding.amountTv;
        TextView freight = binding.postageTv;
        String totalPriceStr = printPrice.getText().toString();
        String shippingFeeStr = freight.getText().toString();
        float shippingFee = Float.parseFloat(shippingFeeStr.replaceAll("¥", "").replace(" ", "").replaceAll("￥", ""));
        float totalPrice = Float.parseFloat(totalPriceStr.replaceAll("¥", "").replaceAll(" ", "").replaceAll("￥", ""));
        float totalPrice2 = AppUtils2.roundTwoDecimals(totalPrice + shippingFee);

        CartViewModel cartViewModel = viewModel;
        // Uses the first cart item's background colour index, so the cart must not be empty.
        int currentBgColorIndext = PrintCart.getInstance().cartItems.get(0).getCurrentBgColorIndext();
        cartViewModel.showLoading(true);
        // the detail opened after this checkout shows its order, not one a list row or payment marked
        OrderRepository2.getInstance().showingOrderDetail = false;
        OrderRepository2.getInstance().currentOrderNo = null;
        EditSession session = EditSession.getInstance();
        // The order's extra data is taken from the current EditSession size, dimensions and image
        // URL.
        AppendForOrder appendForOrder = AppendForOrder.getInstance(session.sizeInfo, session.width, session.height, session.httpUrl, currentBgColorIndext);
        String maskLog = "CartViewModel: maskUrl->" + session.httpUrl + "\nIdSize->\n" + session.sizeInfo;
        Disposable disposable = LoginAndPayRepository.getInstance().payNew(appendForOrder, payMethod, selectedPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> cartViewModel.handleOrderResponse(payMethod, totalPrice2, selectedPay, session, resp),
                        throwable -> cartViewModel.handleError(throwable));
        cartViewModel.compositeDisposable.add(disposable);
    }

    public void onPayResult(Integer code) {
        // Success clears the first item's photo, with any exception only printed, resets
        // payInProgress and opens the order detail; unlike the failure and cancel paths it does
        // not finish this screen.
        if (code == 1) {
            try {
                PrintCart.getInstance().cartItems.get(0).updatePhoto("");
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewModel.trackPayResult(1000);
            String msg = "支付成功";
            AppUtils2.showToast(msg);
            viewModel.showLoading(false);
            OrderRepository2.getInstance().payInProgress = false;
            ActivityNavigator.getInstance().navigate(this, PrintOrderDetailActivity.class);
        } else if (code == -1) {
            onPayFailed();
        }
    }

    /**
     * Failure and cancellation both reset payInProgress, open the order detail and finish; they
     * differ only in the tracked code.
     */
    public void onPayFailed() {
        viewModel.trackPayResult(1001);
        viewModel.showLoading(false);
        OrderRepository2.getInstance().payInProgress = false;
        ActivityNavigator.getInstance().navigate(this, PrintOrderDetailActivity.class);
        finish();
    }

    public void onPayCancelled() {
        viewModel.showLoading(false);

        viewModel.trackPayResult(1002);
        OrderRepository2.getInstance().payInProgress = false;
        ActivityNavigator.getInstance().navigate(this, PrintOrderDetailActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the RxBus subscription made in initData under the same tag.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Tobin", "onResume");
        // With at least one address, PrintCart.copyCount is the id of the address to show; the
        // default tags appear only when it equals selectedCount.
        if (PrintCart.getInstance().addressData.getValue() != null && PrintCart.getInstance().addressData.getValue().getAddress().size() > 0) {
            AddressBaseBean bean1 = PrintCart.getInstance().addressData.getValue();
            binding.addressLayout.setVisibility(View.GONE);
            binding.addressMineLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean1.getAddress().size(); i++) {

                if (bean1.getAddress().get(i).getId() == PrintCart.getInstance().copyCount) {
                    binding.nameTv.setText(bean1.getAddress().get(i).getContact_name());
                    binding.phoneTv.setText(bean1.getAddress().get(i).getContact_mobile());
                    binding.addressDetailTv.setText(String.format("%s%s", bean1.getAddress().get(i).getAddress_city(), bean1.getAddress().get(i).getAddress_detail()));
                    try {
                        if (PrintCart.getInstance().copyCount == PrintCart.getInstance().selectedCount) {
                            binding.textTip.setVisibility(View.VISIBLE);
                            binding.defaultTv.setVisibility(View.VISIBLE);
                        } else {
                            binding.textTip.setVisibility(View.GONE);
                            binding.defaultTv.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        break;
                    }
                    break;
                } else if (i == bean1.getAddress().size() - 1) {
                    for (int j = 0; j < bean1.getAddress().size(); j++) {
                        if (bean1.getAddress().get(j).getId() == PrintCart.getInstance().selectedCount) {
                            PrintCart.getInstance().selectedCount = bean1.getAddress().get(j).getId();
                            PrintCart.getInstance().copyCount = bean1.getAddress().get(j).getId();
                            binding.nameTv.setText(bean1.getAddress().get(j).getContact_name());
                            binding.phoneTv.setText(bean1.getAddress().get(j).getContact_mobile());
                            binding.addressDetailTv.setText(String.format("%s%s", bean1.getAddress().get(j).getAddress_city(), bean1.getAddress().get(j).getAddress_detail()));
                            try {
                                binding.textTip.setVisibility(View.VISIBLE);
                                binding.defaultTv.setVisibility(View.VISIBLE);
                            } catch (Exception ex) {
                                break;
                            }

                            break;
                        }
                    }
                }

            }
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.addressMineLayout.setVisibility(View.GONE);
        }
        if (UserManager.INSTANCE.isOtherLogin() && awaitingLoginPay) {
            // Cleared before the replay because onPaymentSelected returns at once while
            // awaitingLoginPay is true.
            awaitingLoginPay = false;
            if (pendingPayType == 1) {
                // The replay uses the saved payAmount, and any method other than "alipay" takes
                // the WeChat path.
                onPaymentSelected("weixinpay", payAmount);
            } else if (pendingPayType == 2) {
                onPaymentSelected("alipay", payAmount);
            }
            pendingPayType = -1;
        }
    }


    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this, getString(R.string.cart_title));
    }


    @Override
    public void finishSelf() {
        if (backPressHandled) {
            if (openedFromActivity) {
                ActivityStack activityStack = ActivityStack.INSTANCE;
                ActivityStack.finishOtherActivities(MainActivity.class);
            }
            finish();
            return;
        }
        backPressHandled = true;
        if (UserManager.INSTANCE.isVip()) {
            SensorsTrackerWrapper.trackInanViewEvent("冲印服务_满15减2弹窗", "");
            CartGuideDialog cartGuideDialog = new CartGuideDialog(this, new VipDialogCallback(this));
            cartGuideDialog.show();
            return;
        }
        SensorsTrackerWrapper.trackInanViewEvent("冲印服务_满20减5弹窗", "");
         View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_cart_guide, null);

        Dialog guideDialog = new Dialog(this, R.style.CartGuideDialogStyle);
        guideDialog.setContentView(rootView);

        Window dialogWindow = guideDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        guideDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height fitted to
        // content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        dialogWindow.setAttributes(layoutParams);
        guideDialog.show();

        ImageView closeImage = rootView.findViewById(R.id.close_iv);
        View freeTransportBtn = rootView.findViewById(R.id.free_transport_btn);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                guideDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        freeTransportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                guideDialog.dismiss();
                // Runs 800 ms after the dialog closes on the main thread. Setting the base postage
                // to 5 and repricing turns one print from amount 20, postage 0 into amount 15,
                // postage 5. Position getItemCount() − 2 is the first of the two trailing rows
                // when the count equals items.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        SensorsTrackerWrapper.trackHdEventClick("", "冲印服务", "", "", "立即领取");

                        shippingFee = 5;
                        updatePriceDisplay();
                        adapter.addPrintVisible = true;
                        adapter.notifyItemChanged(adapter.getItemCount() - 2);
                    }
                }, 800);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                viewModel.pollOrderState(orderResp.getOrderno());
            } else if (TextUtils.equals(resultStatus, "6001")) {
                onPayCancelled();
            } else {
                onPayFailed();
            }
        }
    }

}
