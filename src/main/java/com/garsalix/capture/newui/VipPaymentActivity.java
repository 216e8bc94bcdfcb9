/*
 * Checkout screen for buying a membership: it loads prices, shows a banner carousel, and starts a
 * WeChat Pay or Alipay order through VipPaymentModel. A payment request goes through startPayment,
 * which requires a login and an installed payment app before asking the model for an order. The
 * model then calls back requestNewPay, which hands the pay package to UserManager.startPay.
 * Results come back through the model's payResult, userInfo, alipaySignResult and vipPrice
 * LiveData, each watched by a helper observer created in onCreate. Shared state such as payWay,
 * amount, vipType, orderNo and pendingLoginType lives in public fields read by the static methods
 * and callbacks.
 */
package com.garsalix.capture.newui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.util.AppHelpers;
import com.blankj.rxbus.RxBus;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.databinding.ActivityVipPaymentBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.http.lp.utils.VipPaymentNavigator;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.newui.dialog.DetainmentDialog;
import com.garsalix.capture.newui.view.AppActionBar;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.solnero.sensors.bean.HdPaidPlatform;

import app.Config;
import app.nav.ActivityNavigator;
import app.camera.util.LoginHelper;
import app.capture.ui.AlipaySignObserver;
import app.capture.ui.BannerViewCreator;
import app.capture.ui.PaymentCheckedListener;
import app.capture.ui.VipAlipayClickListener;
import app.capture.ui.VipPayResultObserver;
import app.capture.ui.VipPaymentClickListener;
import app.capture.ui.VipPaymentErrorConsumer;
import app.capture.ui.VipPaymentFinishObserver;
import app.capture.ui.VipPriceConsumer;
import app.capture.ui.VipPriceObserver;
import app.capture.ui.VipWechatClickListener;
import app.capture.ui.WeChatVipCallback;
import app.pay.PayManager;
import app.privacy.ViewInsetsHelper;
import app.capture.core.ui.helper.WeChatPayState;
import app.util.AppUtils2;
import app.keyboard.DebouncedClickListener;
import app.callback.LoginListener;
import app.callback.Marker;
import app.pay.config.LoginType;
import app.pay.config.PayChannel;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

/**
 * 收银台界面
 */
public class VipPaymentActivity extends BaseActivity<ActivityVipPaymentBinding, VipPaymentModel> implements VipPaymentNavigator {

    public int retryCount = 0;
    /**
     * Set by the pay callbacks in requestNewPay; onActivityResult takes its order branch only when
     * this is non-null and non-empty.
     */
    public String orderNo;
    public int pollCount = 0;
    /**
     * amount and vipType are passed unchanged to startOrderPayment; the default vipType 736
     * selects the 年 name branch there.
     */
    public int amount = 0;
    public int vipType = 736;
    /**
     * Read by loginListener to replay startPayment after a successful login; a switch on a null
     * enum value throws NullPointerException.
     */
    public PayChannel payWay;
    public HdPaidPlatform paidPlatform = HdPaidPlatform.WeChatPay;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_payment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 顶部间距
        ViewInsetsHelper.fitStatusBar(this, binding.statusBar);
        // Adds half the status bar height plus half the action bar height to the floating layout's
        // XML top margin. For example, top 20, status bar 48 and action bar 112 give 20 + 24 + 56
        // = 100 px, with integer division.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.floatingLayout.getLayoutParams();
        int m = layoutParams.leftMargin;
        int l = layoutParams.topMargin;
        int margin = l + AppUtils2.getStatusBarHeight(this) / 2 + AppUtils2.getActionBarSize(this) / 2;
        layoutParams.setMargins(m, margin, layoutParams.rightMargin, layoutParams.bottomMargin);
        binding.floatingLayout.setLayoutParams(layoutParams);

        // Each model LiveData drives one helper observer tied to this activity's lifecycle, so
        // updates stop once the activity is destroyed.
        viewModel.payResult.observe(this, new VipPayResultObserver(this));
        viewModel.userInfo.observe(this, new VipPaymentFinishObserver(this));
        viewModel.alipaySignResult.observe(this, new AlipaySignObserver(this));
        viewModel.vipPrice.observe(this, new VipPriceObserver(this));

        // WeChat results arrive over RxBus instead of LiveData; onDestroy removes this
        // subscription.
        RxBus.getDefault().subscribe(this, new WeChatVipCallback(this));

        // attachView lets the model reach requestNewPay through the VipPaymentNavigator interface.
        viewModel.attachView(this);


        AppHelpers.showLoading(getSupportFragmentManager(), "数据加载中...");

        // 获取付费数据
        VipPaymentModel model = viewModel;
        // The repository is initialised with this activity before getPrice is called, and the
        // subscription is added to the model's disposables so the model holds it.
        LoginAndPayRepository.getInstance().init(this);
        Disposable disposable = LoginAndPayRepository.getInstance().getPrice()
                .subscribe(new VipPriceConsumer(model), new VipPaymentErrorConsumer(model));
        model.disposables.add(disposable);

        // Four static drawables feed the banner with auto-play off; the selected indicator dot
        // uses a ratio of 3 against 1 for the others.
        List<Integer> data = Arrays.asList(R.drawable.vip_banner_1, R.drawable.vip_banner_2, R.drawable.vip_banner_3, R.drawable.vip_banner_4);
        binding.banner.setHolderCreator(new BannerViewCreator(this, data))
                .setIndicator(
                        binding.indicator.setIndicatorStyle(0)
                                .setIndicatorRatio(1F)
                                .setIndicatorRadius(2.5F)
                                .setIndicatorSpacing(1)
                                .setIndicatorSelectedRatio(3F)
                                .setIndicatorSelectedRadius(2.5F)
                                .setIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.banner_indicator_normal, null))
                                .setIndicatorSelectorColor(ResourcesCompat.getColor(getResources(), R.color.banner_indicator_selected, null)), false)
                .setAutoPlay(false)
                .setPages(data);

        // alipayButton and alipayOption get separate instances of the same Alipay listener, so
        // both start the same action.
        binding.payButton.setOnClickListener(new VipPaymentClickListener(this));
        binding.agreementCheckBox.setOnCheckedChangeListener(new PaymentCheckedListener(this));

        binding.wechatPayButton.setOnClickListener(new VipWechatClickListener(this));
        binding.alipayButton.setOnClickListener(new VipAlipayClickListener(this));
        binding.alipayOption.setOnClickListener(new VipAlipayClickListener(this));

        // Routes the action bar back button through onBackPressed so the back tracking event fires
        // there as well.
        binding.actionBar.setOnBtnClickListener(new AppActionBar.OnBtnClickListener() {
            @Override
            public void onBackPressed() {
                VipPaymentActivity.this.onBackPressed();
            }
        });

        // 用户协议
        binding.agreementText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Opens the agreement page in WebViewActivity, passing its title and address
                // inside a Parcelable WebConfig.
                ActivityNavigator.getInstance().navigateWithParcelable(VipPaymentActivity.this,
                        WebViewActivity.class, new WebConfig("证照拍-会员服务协议",
                                "https://h5.vendor.example/wap_pay/privacy/vendor/zh/user-agreement.php?soft_name=证照拍会员付费协议&packageId=app.zzphyffxy&platform=android&version=1.0.0"));
            }
        });


        // Watches the shared user LiveData only to log the member type on each change.
        UserManager.INSTANCE.liveUser().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                Log.e("devone", "onChanged: " + userInfo.getVipType());
            }
        });
    }

    /**
     * Both channels pass the same gate. If isVivoNotLoggedIn is false and the user is not logged
     * out, it checks that the payment app is installed and then calls startOrderPayment. Otherwise
     * it starts a login with loginListener. Any other channel does nothing.
     */
    public static void startPayment(VipPaymentActivity activity, PayChannel channel) {
        switch (channel) {
            case WX:
                if (!activity.isVivoNotLoggedIn() && !UserManager.INSTANCE.isLogout()) {
                    if (WeChatPayUtil.isWeixinInstalled(activity)) {
                        // amount and vipType come from the activity fields, so they must already
                        // hold the chosen plan.
                        activity.viewModel.startOrderPayment(PayChannel.WX, activity.amount, activity.vipType);
                    } else {
                        AppUtils2.showToast(activity.getString(R.string.vip_wechat_not_installed));
                    }
                } else {
                    // After login, loginListener calls startPayment again with payWay, so
                    // payWay must be set before this point.
                    UserManager.INSTANCE.startLogin(activity, activity.loginListener);
                }
                break;
            case ZFB:
                if (!activity.isVivoNotLoggedIn() && !UserManager.INSTANCE.isLogout()) {
                    // 判断支付宝是否安装
                    if (WeChatPayUtil.isAlipayInstalled(activity)) {

                        activity.viewModel.startOrderPayment(PayChannel.ZFB, activity.amount, activity.vipType);
                    } else {
                        AppUtils2.showToast(activity.getString(R.string.vip_alipay_not_installed));
                    }
                } else {
                    UserManager.INSTANCE.startLogin(activity, activity.loginListener);
                }
                break;
            default:
                // empty
        }
    }

    /**
     * On success the payment is retried with the stored payWay; on failure only a message is
     * shown.
     */
    public final LoginListener loginListener = new LoginListener() {
        @Override
        public void onLoginResult(LoginType type, Boolean result) {
            if (result) {
                startPayment(VipPaymentActivity.this, payWay);
            } else {
                AppUtils2.showToast("登录失败，请稍后再试");
            }
        }
    };

    @Override
    public void onBackPressed() {

        // Sends a back-click tracking event for the checkout page before the normal back handling.
        SensorsTrackerWrapper.trackInanClickEvent("",
                "会员收银台",
                "",
                "", "返回");

        super.onBackPressed();
    }


    // 挽留收银弹窗
    public boolean showExitDialog = true;

    /**
     * Adds the retention dialog through a transaction committed with commitAllowingStateLoss, so
     * it can still be shown after the activity state was saved. Only rewardMoney changes the
     * screen, by replacing the price text.
     */
    public final void showDetainmentDialog() {
        DetainmentDialog dialog = new DetainmentDialog();
        dialog.listener = new VipPaymentRewardListener() {
            @Override
            public void rewardMoney() {
                binding.priceView.setText(R.string.reduce_ten_yuan);
            }

            @Override
            public void sure() {
            }

            @Override
            public void dismiss(boolean isShow) {
            }

        };
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        manager.add(dialog, "coupon");
        manager.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows the retention dialog, sets showExitDialog to false and
        // returns without calling super, so the page stays open. Later presses go to super unless
        // the floating layout is visible.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showExitDialog) {
                SensorsTrackerWrapper.trackInanViewEvent("挽留收银台红包","");
                showDetainmentDialog();
                showExitDialog = false;
                return false;
            } else {
                if (binding.floatingLayout.isShown()) {
                    return false;
                } else {
                    if (showExitDialog) {
                        return false;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A value of -1 means no click is waiting. checkVivoLogin stores a type here when it sends the
     * user to log in, and onResume replays the pay button click while it is set.
     */
    public int pendingLoginType = -1;

    /**
     * Extends the dialog's listener with rewardMoney, which showDetainmentDialog uses to show the
     * reduced price.
     */
    public interface VipPaymentRewardListener extends DetainmentDialog.DetainmentListener {
        void rewardMoney();
    }

    /**
     * Performs the same channel-and-login test as checkVivoLogin but with no side effects;
     * startPayment treats true like a logged-out user.
     */
    public boolean isVivoNotLoggedIn() {
        return "Vivo".equalsIgnoreCase(Config.channel) && !UserManager.INSTANCE.isLogin();
    }

    // vivo渠道未登录时先跳转登录，并记下待执行的点击
    public static boolean checkVivoLogin(VipPaymentActivity activity, int type) {
        // Clears any earlier pending click first, so a false return always leaves pendingLoginType
        // at -1.
        activity.pendingLoginType = -1;

        // Login is required only when Config.channel equals "Vivo" (case ignored) and no user is
        // logged in.
        boolean isNotLoggedVivo = "Vivo".equalsIgnoreCase(Config.channel) && !UserManager.INSTANCE.isLogin();
        if (isNotLoggedVivo) {
            // A true return tells the caller to stop; onResume replays the stored type once the
            // user returns logged in.
            activity.pendingLoginType = type;
            LoginHelper.INSTANCE.login(activity);
            AppUtils2.showToast(activity.getString(R.string.login_first));
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录后处理
        if (UserManager.INSTANCE.isLogin()) {
            if (pendingLoginType == -1) return;
        } else {
           return;
        }

        boolean isVip = false;
        isVip = UserManager.INSTANCE.isVip();

        if (isVip) {
            AppUtils2.showToast("该账户已是Vip!");
            finish();
        } else {
            binding.payButton.performClick();
            pendingLoginType = -1;
        }
    }

    /**
     * Called by the model once an order pay package arrives. It starts the payment in UserManager
     * and turns the outcome into payResult 1 or -1, a toast, or nothing.
     */
    @Override
    public void requestNewPay(PayChannel channel, String orderPaypack) {
        if (channel == PayChannel.WX) {
            Log.d("devtwo", "devonevipPayOrderNew:Paypack=+++++++++++++++++++");
            WeChatPayState.callbackPending = false;//下单前重置为false
            H_App.instance.state = 10066053;
        }
        UserManager.INSTANCE.startPay(channel, orderPaypack, new Marker() {
            @Override
            public void onPayFinished(PayChannel payWay, String orderNo, boolean paySuccess) {
                // The order number is stored on both finish and cancel so onActivityResult can
                // test for it.
                VipPaymentActivity.this.orderNo = orderNo;
                viewModel.payResult.setValue(paySuccess ? 1 : -1);
                Log.v("devtwo", "paySuccess=" + paySuccess + " payWay=" + payWay + " orderNo=" + orderNo);
            }

            @Override
            public void onPayCancelled(PayChannel payWay, @NonNull String orderNo) {
                VipPaymentActivity.this.orderNo = orderNo;
                AppUtils2.showToast(getString(R.string.vip_pay_incomplete));
                Log.w("devtwo", "payCancel=" + payWay + " orderNo=" + orderNo);
            }

            @Override
            public void onOrderFailed(String payWay, boolean isAipay) {
                // Failures flagged isAipay show nothing; all others show the incomplete-payment
                // toast.
                if (!isAipay) {
                    AppUtils2.showToast(getString(R.string.vip_pay_incomplete));
                    Log.w("devtwo", "payCancel=" + channel + " 下单失败orderNo=" + payWay);
                }
            }
        });
    }

    public static boolean isAlipayAppInstalled(VipPaymentActivity activity) {

        boolean installed;

        try {
            PackageManager packageManager = activity.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is absent, and only
            // that exception maps to false. Any other exception propagates.
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
            e.printStackTrace();
        }

        return installed;
    }

    // 支付结束：重置支付状态、提示并关闭页面
    public static void closeOnPayFailed(VipPaymentActivity activity) {
        // Resets PayManager before clearing the model's loading state, then shows the toast and
        // closes the page.
        PayManager.getInstance().reset();
        activity.viewModel.setLoadingState(false);
        AppUtils2.showToast(activity.getString(R.string.vip_pay_incomplete));
        activity.finish();
    }

    // 支付结束：重置支付状态、提示并关闭页面
    public static void closeOnPayCancelled(VipPaymentActivity activity) {
        PayManager.getInstance().reset();
        activity.viewModel.setLoadingState(false);
        AppUtils2.showToast(activity.getString(R.string.vip_pay_failed));
        activity.finish();
    }

    @Override
    public void onDestroy() {
        // Drops the RxBus subscription made in onCreate, so WeChatVipCallback receives no further
        // events for this activity.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch requires request code 100 and an order number. Every other result only clears
        // the loading state.
        if (requestCode == 100 && orderNo != null && !orderNo.equals("")) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    StringBuilder builder = new StringBuilder();
                    builder.append("key:");
                    builder.append(key);
                    builder.append(", value:");
                    builder.append(value);
                }
            }
            Log.e("devone", "微信支付回调刷新数据333: ");

        } else {
            viewModel.setLoadingState(false);
        }
    }
}
