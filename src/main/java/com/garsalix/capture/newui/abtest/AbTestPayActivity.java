/*
 * Drives the pay page from option choices to saved photos. onCreate reads the AbTestPayBean,
 * attaches callbacks to PayManager, RxBus and LiveData, and seeds format and quality from the edit
 * session. The option fields feed total(), the labels and the preview. The checkout dialog calls
 * viewModel.createPayment, and the created order comes back through the PayActionListener methods.
 * An Alipay result travels from a worker thread to aliPayHandler on the main looper, and success
 * goes through a server status query. handlePaySuccess then moves to the UI thread and
 * startPostPayFlow starts the session's save. onDestroy undoes the PayManager and RxBus
 * registrations.
 */
package com.garsalix.capture.newui.abtest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityAbTestPay3Binding;
import com.garsalix.capture.new_model.http.lp.bean.AliPayResult;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.Product;
import com.garsalix.capture.new_model.http.lp.utils.AliPayUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.newui.fragment.CompressBottomSheet;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newui.print.CartActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import app.abtest.pay.BeautyClickListener;
import app.abtest.pay.CompressSeekListener;
import app.abtest.pay.FormatClickListener;
import app.abtest.pay.PayStateCallback;
import app.abtest.pay.SaveClickListener;
import app.abtest.pay.SavePhotoListener;
import app.abtest.pay.StringValueObserver;
import app.abtest.pay.UserInfoObserver;
import app.abtest.pay.VipPayClickListener;
import app.abtest.pay.WallpaperClickListener;
import app.abtest.pay.WeChatResultCallback;
import app.capture.ui.PayActionListener;
import app.edit.EditSession;
import app.pay.PayManager;
import app.util.AppUtils2;

/**
 * Pays for one photo (opened by the preview's save with an AbTestPayBean): export options
 * (format, compression, all backgrounds, beauty/dressing) set the price; the checkout creates and
 * uploads the order, and once the server says it is paid the photos are saved and the post-pay
 * dialog offers the order or printing. A VIP saves free of charge.
 */
public class AbTestPayActivity extends BaseActivity<ActivityAbTestPay3Binding, ABTestViewModel> implements PayActionListener {
    /**
     * Set by the order-ready callbacks and replaced with the session's appOrder once the save
     * starts.
     */
    public AppOrderResp order;
    public AbTestPayBean payBean;
    /** The beauty/dressing choice. */
    public boolean isVipUser;
    /** The all-backgrounds choice. */
    public boolean enhanceEnabled;
    /**
     * Read from the session's extraState; 1 shows PNG and any other value shows JPG.
     */
    public int formatIndex;
    /**
     * The session's quality divided by 100, so 85 is stored as 0.85 and shown again as "85%".
     */
    public float compressQuality;

    @SuppressLint("HandlerLeak")
    public final Handler aliPayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj holds the map returned by requestAliPay. The cast is unchecked.
            String status = new AliPayResult((Map<String, String>) msg.obj).getResultStatus();
            // A "9000" status does not finish the flow by itself; it asks PayManager for the
            // server-side status of the order. "6001" leads to the cancelled exit, and every other
            // status leads to the failed exit.
            if (TextUtils.equals(status, "9000")) {
                PayManager.getInstance().queryOrderStatus(order.getOrderno());
            } else if (TextUtils.equals(status, "6001")) {
                showPayCancelledAndExit(AbTestPayActivity.this);
            } else {
                showPayFailedAndExit(AbTestPayActivity.this);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_ab_test_pay3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean must be present, because the lines below dereference payBean without a check.
        payBean = getIntent().getParcelableExtra("open_activity");
        viewModel.attachView(this);
        // PayManager holds this activity through the callback until onDestroy releases it.
        PayManager.getInstance().listener = new PayStateCallback(this);
        RxBus.getDefault().subscribe(this, new WeChatResultCallback(this));
        viewModel.messageLiveData.observe(this, new StringValueObserver(this));
        UserManager.INSTANCE.liveUser().observe(this, new UserInfoObserver(this));

        EditSession session = EditSession.getInstance();
        formatIndex = session.extraState;
        compressQuality = session.quality / 100f;
        binding.rvItemOrderDetailsSizeNameTv.setText(payBean.idSize.getTitle());
        binding.rvItemOrderDetailsPxContentTv.setText(payBean.idSize.getPixel());
        binding.rvItemOrderDetailsMmContentTv.setText(payBean.idSize.getSize());

        binding.container1.setOnClickListener(new FormatClickListener(this));
        binding.container2.setOnClickListener(v -> {
            // The sheet starts from the plain photo and the current quality. Its listener list is
            // replaced on every open, so only one CompressSeekListener is attached.
            CompressBottomSheet sheet = CompressBottomSheet.newInstance(payBean.noBeautifulPath, compressQuality);
            sheet.listeners = new ArrayList<>();
            sheet.listeners.add(new CompressSeekListener(this));
            sheet.show(getSupportFragmentManager(), "CompressBottomSheet");
        });
        binding.container3.setOnClickListener(new WallpaperClickListener(this));
        binding.container5.setOnClickListener(new BeautyClickListener(this));
        binding.userPay.setOnClickListener(new SaveClickListener(this));
        binding.vipSave.setOnClickListener(new VipPayClickListener(this));

        // isVipUser is still false here, so the first preview shows the plain photo and "未添加".
        updateWatermarkPreview(isVipUser);
        updateFormatLabels();
        recalcTotal();
    }

    public float total() {
        // The all-backgrounds choice selects ALL_PRICE instead of SINGLE_PRICE, and the
        // beauty/dressing choice adds CHANGE_PRICE. With both chosen, the total is ALL_PRICE +
        // CHANGE_PRICE.
        double price = enhanceEnabled ? Product.ALL_PRICE : Product.SINGLE_PRICE;
        return (float) (isVipUser ? price + Product.CHANGE_PRICE : price);
    }

    public void recalcTotal() {
        // The two surcharge labels are fixed: the background row shows the ALL minus SINGLE
        // difference and the beauty row shows CHANGE_PRICE. Only the total depends on the choices.
        // Locale.CHINA keeps the decimal point a dot.
        binding.tvBgPrice.setText(String.format(Locale.CHINA, "+%.2f", Product.ALL_PRICE - Product.SINGLE_PRICE));
        binding.tvPrice.setText(String.format(Locale.CHINA, "+%.2f", Product.CHANGE_PRICE));
        binding.priceContentTv.setText(String.format(Locale.CHINA, "%.2f", total()));
    }

    public void updateFormatLabels() {
        String format = formatIndex == 1 ? "PNG" : "JPG";
        binding.content1.setText(format);
        binding.rvItemOrderDetailsFormatContentTv.setText(format);
        binding.content2.setText((int) (compressQuality * 100) + "%");
        binding.content3.setText(enhanceEnabled ? "全部底色" : "单底色");
        // The detail row names the photo's own background colour unless all backgrounds are
        // chosen.
        binding.rvItemOrderDetailsBackgroundContentTv.setText(enhanceEnabled ? "全部底色" : payBean.currentBgColor);
    }

    public void updateWatermarkPreview(boolean withBeautyDress) {
        binding.tvBeautyDress.setText(withBeautyDress ? "已添加" : "未添加");
        Glide.with(this).load(withBeautyDress ? payBean.beautifulPath : payBean.noBeautifulPath)
                .into(binding.rvItemOrderDetailsPhotoIv);
    }

    public void showCheckoutDialog() {
        // The time is added to the tag so that each checkout dialog gets its own tag.
        CheckoutDialog.newInstance(total(), (type, price) -> {
            // The same session flags as the VIP free save: one background or all, with or
            // without the beauty/dressing result.
            EditSession.getInstance().ready = !enhanceEnabled;
            EditSession.getInstance().hasPendingSave = isVipUser;
            viewModel.createPayment(type, price, 1);
        }).show(getSupportFragmentManager(), "checkout" + System.currentTimeMillis());
    }

    @Override
    public void onAlipayOrderReady(AppOrderResp appOrderResp) {
        order = appOrderResp;
        PayManager.getInstance().setOrderNo(order.getOrderno());
        // The Alipay request runs off the main thread. Its result is posted to aliPayHandler, so
        // the status is handled on the main looper.
        new Thread(() -> {
            Message message = new Message();
            message.obj = new AliPayUtil().requestAliPay(this, appOrderResp);
            aliPayHandler.sendMessage(message);
        }).start();
    }

    @Override
    public void onWeChatOrderReady(AppOrderResp appOrderResp) {
        order = appOrderResp;
        H_App.instance.state = 10066054;
        PayManager.getInstance().setOrderNo(order.getOrderno());
        // When WeChat is missing or unsupported, only a toast is shown and the page stays open.
        if (WeChatPayUtil.isWeChatInstalledAndSupported(this, appOrderResp)) {
            WeChatPayUtil.requestWeChatPay(this, appOrderResp);
        } else {
            AppUtils2.showToast("微信未安装或支付版本不支持!");
        }
        // Loading is cleared in both branches, so the page accepts touches again while WeChat
        // handles the payment.
        viewModel.setLoading(false);
    }

    /** Called with the inverse of loading (PictureProcessViewModel): true lets touches through. */
    @Override
    public void setLoading(boolean touchable) {
        if (touchable) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void refreshOrder() {
    }

    @Override
    public void save() {
    }

    @Override
    public void onDestroy() {
        // Undoes the RxBus subscription and PayManager registration made in onCreate, before the
        // activity is torn down.
        RxBus.getDefault().unregister(this);
        PayManager.getInstance().release();
        super.onDestroy();
    }

    public static void handlePaySuccess(AbTestPayActivity a) {
        // Posts to the UI thread so the save and its views are never touched from the thread that
        // reports success.
        a.runOnUiThread(() -> startPostPayFlow(a, a.order.getOrderno()));
    }

    /** The order is paid (or free for a VIP): saves its photos, then SavePhotoListener offers the order or printing. */
    public static void startPostPayFlow(AbTestPayActivity a, String orderNo) {
        EditSession session = EditSession.getInstance();
        a.order = session.appOrder;
        // saveMode is 1 for one background or 3 for all, plus 1 when the beauty/dressing choice is
        // set. For example, all backgrounds without beauty gives 3, one background with beauty
        // gives 2, and both give 4.
        session.saveMode = (a.enhanceEnabled ? 3 : 1) + (a.isVipUser ? 1 : 0);
        session.saveListener = new SavePhotoListener(a);
        // Loading is shown before the save starts; hiding it again is left to the save listener.
        a.viewModel.setLoading(true);
        session.startSave();
    }

    public static void openPrintCart(AbTestPayActivity a) {
        a.startActivity(new Intent(a, CartActivity.class));
    }

    public static void refreshVipViewsStatic(AbTestPayActivity a) {
        // The free-save label needs both a login and VIP status. A logged-out user always sees the
        // offer to subscribe.
        boolean vip = UserManager.INSTANCE.isLogin() && UserManager.INSTANCE.isVip();
        a.binding.vipSave.setText(vip ? "VIP会员免费保存到相册" : "开通会员免费保存");
    }

    public static void showPayFailedAndExit(AbTestPayActivity a) {
        // The failed and cancelled exits differ only in their toast. Both reset PayManager, clear
        // loading and close the page.
        PayManager.getInstance().reset();
        a.viewModel.setLoading(false);
        AppUtils2.showToast("支付失败");
        a.finish();
    }

    public static void showPayCancelledAndExit(AbTestPayActivity a) {
        PayManager.getInstance().reset();
        a.viewModel.setLoading(false);
        AppUtils2.showToast("取消支付");
        a.finish();
    }
}
