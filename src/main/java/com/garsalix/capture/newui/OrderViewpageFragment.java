/*
 * Shows one tab of the order center, either print or electronic orders, chosen by comparing
 * orderType with printOrderType, and runs the pay flow for an order in it. onViewCreated attaches
 * the view model, loads hot sizes and observes LiveData for user info, cancel results, pay state,
 * order data and loading; order lists are read from OrderRepository2 for this tab's type and shown
 * by showOrderList. Paying goes showCheckout, then CheckoutDialog, then onPaymentSelected, which
 * sends an Rx request; onWeChatOrderReady and onAlipayOrderReady receive the created order and
 * start the matching SDK. Results come back through PayManager's listener, PayResultHandler or
 * payStateLiveData, and the success, failure and cancel handlers each track, toast and open the
 * detail page. Camera entry goes checkPermissions, then OrderPermissionHelper, then gotoCamera,
 * with permission answers handled in onRequestPermissionsResult.
 */
package com.garsalix.capture.newui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentViewpageOrderBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AliPayResult;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.utils.AliPayUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.preview.CancelOrderDialog;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.permissionmanager.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.pay.config.VipPeriod;
import app.device.PreferenceHelper;
import app.nav.ActivityNavigator;
import app.capture.ui.OrderListConsumer;
import app.capture.ui.OrderErrorConsumer;
import app.capture.ui.OrderPayConsumer;
import app.capture.ui.OrderCreateErrorConsumer;
import app.capture.ui.OrderPermissionHelper;
import app.capture.ui.PayActionListener;
import app.capture.ui.PermissionExplainClickListener;
import app.capture.ui.OrderResponseConsumer;
import app.capture.ui.OrderLoadErrorConsumer;
import app.capture.ui.PaymentNetworkCallback;
import app.capture.ui.WeChatOrderCallback;
import app.edit.EditSession;
import app.capture.ui.order.OrderRepository2;
import app.pay.PayManager;
import app.util.AppUtils2;
import app.util.BrandLoginChecker;
import app.camera.util.CameraHelper;
import app.camera.util.DateUtils;
import app.camera.util.LoginHelper;
import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import permissions.dispatcher.PermissionUtils;

/**
 * Registers itself as the callback for the list adapter, the checkout and cancel dialogs, pay
 * actions and PayManager, so those components report back into this fragment.
 */
public class OrderViewpageFragment extends BaseFragment<FragmentViewpageOrderBinding, OrderViewViewpageModel> implements OrderListRecyclerViewAdapter.OrderActionCallback, CheckoutDialog.PaymentSelectListener, PayActionListener, CancelOrderDialog.CancelOrderCallback, PayManager.PayManagerListener {

    /**
     * Empty unless the one-argument constructor sets it, so the no-argument constructor leaves it
     * matching neither order type string.
     */
    public String orderType = "";
    public OrderListRecyclerViewAdapter adapter;
    /**
     * orderNo, payAmount, isReorder and isPayBySdk are set by setOrderParams or showCheckout and
     * read later by onPaymentSelected and the pay handlers.
     */
    public String orderNo;
    public float payAmount;
    public boolean isReorder;
    public boolean isPayBySdk;
    public boolean checkoutFlag;
    /**
     * Set by showCheckout; onPaymentSelected reads its title for tracking, so showCheckout must
     * run first.
     */
    public IDSize selectedSize;
    /**
     * Assigned at the end of onViewCreated; before that it is null and no non-null orderType
     * equals it.
     */
    public String printOrderType;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the fragment; the Alipay worker thread posts its result here.
     */
    public PayResultHandler payResultHandler = new PayResultHandler();

    /**
     * The payStateLiveData observer ignores every state while this is false, so a tab not shown to
     * the user does not act on pay results.
     */
    public boolean isUserVisible = false;

    /**
     * Guards handlePaySuccess against running twice for one payment; cleared again when a new
     * WeChat or Alipay order is ready.
     */
    public boolean isPaying = false;

    /**
     * Blocks or restores touch input on the whole activity window; with touchable false,
     * FLAG_NOT_TOUCHABLE is set and taps pass nowhere until it is cleared.
     */
    @Override
    public void setLoading(boolean touchable) {
        if (getActivity() == null) {
            return;
        }
        if (touchable) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Saves the order number both in OrderRepository2, which navigateToDetail uses for the
     * electronic detail page, and in PayManager, whose listener is set to this fragment so
     * onPaySuccess arrives here.
     */
    @Override
    public void onWeChatOrderReady(AppOrderResp wechatOrder) {
        // Sets the app-wide state value; each of the three pay outcome handlers resets it to -1.
        H_App.instance.state = 10066050;
        viewModel.payType = 100;
        isPaying = false;
        OrderRepository2.getInstance().currentOrderNo = wechatOrder.getOrderno();
        if (WeChatPayUtil.isWeChatInstalledAndSupported(getActivity(), wechatOrder)) {
            PayManager.getInstance().setOrderNo(wechatOrder.getOrderno());
            PayManager.getInstance().listener = OrderViewpageFragment.this;
            WeChatPayUtil.requestWeChatPay(getActivity(), wechatOrder);
        } else {
            AppUtils2.showToast("微信未安装或支付版本不支持!");
        }
        // Loading is cleared whether or not WeChat could be started, so a missing app only leaves
        // the toast.
        viewModel.setLoading(false);
    }

    /**
     * Starts an Alipay payment for an order that has been created; the loading state is cleared
     * later by the outcome handler.
     */
    @Override
    public void onAlipayOrderReady(AppOrderResp aliOrder) {
        isPaying = false;
        // 支付宝支付
        viewModel.payType = 101;
        PayManager.getInstance().setOrderNo(aliOrder.getOrderno());
        PayManager.getInstance().listener = OrderViewpageFragment.this;
        OrderRepository2.getInstance().currentOrderNo = aliOrder.getOrderno();
        // requestAliPay blocks until the user finishes, so it runs on a new thread and hands its
        // result map to payResultHandler as message 0 instead of touching views.
        Runnable aliPayRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new AliPayUtil().requestAliPay(getActivity(), aliOrder);
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                payResultHandler.sendMessage(message);
            }
        };
        new Thread(aliPayRunnable).start();
    }

    /**
     * PayManager may call back off the main thread, so the work hops to the UI thread;
     * getActivity() is dereferenced directly, which needs the fragment still attached.
     */
    @Override
    public void onPaySuccess() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                runPaySuccess();
            }
        });
    }

    /**
     * Opens the camera with the first hot size preselected. Without a user (signed-in or guest), it
     * starts login and user-info loading instead of opening the camera.
     */
    public void gotoCamera() {
        // The Function0 is invoked right away below, so the block runs synchronously on the
        // caller's thread.
        Function0<Unit> call = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Clearing this flag resets the denial count used by request code 11, so the next
                // permanent camera denial only sets the flag again instead of opening settings.
                PreferenceHelper.remove2("again_goto_more");
                if (CameraHelper.isCameraAvailable()) {
                    if (UserManager.INSTANCE.isLogin() || UserManager.INSTANCE.isVirtualLogin()) {
                        try {
                            EditSession.getInstance().reset();
                            // Uses the hot sizes loaded in onViewCreated; if they are still null
                            // or empty, get(0) throws, the catch swallows it and the camera does
                            // not open.
                            List<IDSize> idSizes = viewModel.idSizesLiveData.getValue();
                            EditSession.getInstance().sizeInfo = idSizes.get(0);
                            EditSession.getInstance().currentType = 1;
                            EditSession.getInstance().currentPosition = 0;
                            ActivityNavigator.getInstance().navigate(getActivity(), CameraActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 未登录时先初始化登录信息
                        LoginAndPayRepository.getInstance().init(getActivity());
                        // The userInfoLiveData observer in onViewCreated calls checkPermissions
                        // again once it receives info for a logged-in or guest user.
                        UserManager.INSTANCE.initUserInfo(new PaymentNetworkCallback(viewModel));
                    }
                } else {
                    AppUtils2.showToast("需要设置读取内存卡、读取设备状态以及相机的权限");
                }
                return null;
            }
        };
        call.invoke();
    }

    @Override
    public void refreshOrder() {
    }

    /**
     * Tracks the event first, then submits one of four requests. Example: electronic tab,
     * isReorder false gives the action "订单中心-电子照片-去支付"; any orderType other than the electronic
     * string takes the print label.
     */
    @Override
    public void onPaymentSelected(String paymentType, float payment) {
        // 选择支付方式后提交订单，拉起支付
        SensorsTrackerWrapper.trackInanOrderEvent(RxHelper.concat(TextUtils.equals(getString(R.string.order_type_electronic), orderType) ? "订单中心-电子照片-" : "订单中心-实物冲印-", isReorder ? "重新下单" : "去支付"), "9999", payment, payment, "" + selectedSize.getTitle());
        // 重新提交订单
        if (isReorder) {
            // With isPayBySdk, both the reorder and first-pay branches go through the same
            // viewModel.reorderPay call.
            if (isPayBySdk) {
                viewModel.reorderPay(orderNo, paymentType, payment);
            } else {
                OrderViewViewpageModel model = viewModel;
                String orderNumber = orderNo;
                model.setLoading(true);
                // Reorder requests use Reorderpay with the pay and load-error consumers; the
                // disposable is kept in model.disposables with the view model's other
                // subscriptions.
                Disposable disposable = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().Reorderpay(orderNumber, paymentType, payment))
                        .subscribe(new OrderPayConsumer(model, orderNumber, paymentType, orderNumber), new OrderLoadErrorConsumer(model, orderNumber));
                model.disposables.add(disposable);
            }
        } else {
            if (isPayBySdk) {
                viewModel.reorderPay(orderNo, paymentType, payment);
            } else {
                OrderViewViewpageModel model = viewModel;
                String orderNumber = orderNo;
                model.setLoading(true);
                // First-pay requests use payWithOrderNO and the order-response and create-error
                // consumers, unlike the reorder branch.
                Disposable disposable = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().payWithOrderNO(orderNumber, paymentType, payment))
                        .subscribe(new OrderResponseConsumer(model, orderNumber, paymentType, orderNumber), new OrderCreateErrorConsumer(model, orderNumber));
                model.disposables.add(disposable);
            }
        }
    }

    /**
     * When any of storage read, storage write or camera is missing, shows an explanation dialog
     * whose confirm button requests them; otherwise goes straight to OrderPermissionHelper.
     */
    public final void checkPermissions() {
        if (!AppUtils2.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            ArrayList<PermissionExplainBean> characterItems = new ArrayList<>();
            characterItems.add(new PermissionExplainBean(R.mipmap.ic_permission_camera, this.getString(R.string.permission_camera_title), this.getString(R.string.permission_camera_desc), Manifest.permission.CAMERA));
            characterItems.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, this.getString(R.string.permission_storage_name), this.getString(R.string.permission_storage_desc), Manifest.permission.READ_EXTERNAL_STORAGE));
            // Removes entries whose permission checkSelfPermission reports as not denied, so the
            // dialog lists permissions still missing.
            for (int i = 0; i < characterItems.size(); i++) {
                if (this.requireContext().checkSelfPermission(characterItems.get(i).tip) != PackageManager.PERMISSION_DENIED) {
                    characterItems.remove(i);
                }
            }

            PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = this.getString(R.string.permission_explain_title);
            builder.items = characterItems;
            builder.listener = new PermissionExplainDialog.ConfirmListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    OrderPermissionHelper.openCameraWithPermission(OrderViewpageFragment.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            PermissionExplainDialog dialog = builder.build();
            FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "dialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity saved its
            // state, at the cost of the dialog not being restored.
            transaction.commitAllowingStateLoss();
        } else {
            OrderPermissionHelper.openCameraWithPermission(OrderViewpageFragment.this);
        }
    }

    /**
     * Inner class so it can reach viewModel and the pay handlers; the lint suppression covers the
     * Handler holding a reference to the fragment.
     */
    @SuppressLint("HandlerLeak")
    public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // message.obj is the result map from requestAliPay, sent by the worker thread in
            // onAlipayOrderReady.
            AliPayResult payResult = new AliPayResult((Map) message.obj);
            String resultStatus = payResult.getResultStatus();
            // "9000" leads to refreshing the member profile for viewModel.orderNo, "6001" to the
            // cancel path, and any other status, null included, to the failure path;
            // TextUtils.equals accepts null.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 订单支付成功
                viewModel.refreshMemberProfile(viewModel.orderNo);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                runPayCancel();
            } else {
                runPayFailed();
            }
        }
    }

    /**
     * Pays an order through the zero-amount VIP request. Clearing "again_pay_with" resets the
     * storage-denial count used by request code 12.
     */
    public void payZeroVip(String orderNo, boolean isReorder) {
        PreferenceHelper.remove2("again_pay_with");
        OrderViewViewpageModel model = this.viewModel;
        // originalOrderNo and fromOrderList are stored on the model before the request so its
        // result handlers can read them.
        model.originalOrderNo = orderNo;
        model.fromOrderList = isReorder;
        model.setLoading(true);
        Disposable subscribe = RxHelper.applySchedulers(LoginAndPayRepository.getInstance()
                .payWithZeroVip(orderNo))
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseResp) throws Exception {
                        // The same order number is passed as both order arguments; errors go to
                        // onReorderError with the isReorder flag.
                        model.onReorderResult(orderNo, orderNo, baseResp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        model.onReorderError(isReorder, throwable);
                    }
                });
        model.disposables.add(subscribe);
    }

    @Override
    public void onDestroy() {
        // PayManager's listener was pointed at this fragment by the order-ready callbacks, so it
        // is released before the fragment goes away.
        PayManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the RxBus subscription made in onViewCreated, so a recreated view subscribes
        // again without a duplicate.
        RxBus.getDefault().unregister(OrderViewpageFragment.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viewpage_order;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 11 is checked against the camera permissions and code 12 against storage. A
        // permanent denial sets the preference flag the first time and opens the system settings
        // the next time; a denial that still allows rationale does nothing.
        switch (requestCode) {
            case 11: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    gotoCamera();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, OrderPermissionHelper.CAMERA_PERMISSIONS)) {
                        if (PreferenceHelper.getBoolean("again_goto_more", false)) {
                            try {
                                PermissionUtil.toPermissionSetting(getActivity());
                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PreferenceHelper.putBoolean2("again_goto_more", true);
                        }
                    }
                }
                break;
            }
            case 12: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (OrderPermissionHelper.pendingCallback != null) {
                        // A storage grant resumes whatever action OrderPermissionHelper stored
                        // before asking.
                        OrderPermissionHelper.pendingCallback.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, OrderPermissionHelper.STORAGE_PERMISSIONS)) {
                        if (PreferenceHelper.getBoolean("again_pay_with", false)) {
                            try {
                                PermissionUtil.toPermissionSetting(getActivity());
                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PreferenceHelper.putBoolean2("again_pay_with", true);
                        }
                    }
                }
                // The pending callback is cleared after either answer, so a later grant cannot run
                // an older request's action.
                OrderPermissionHelper.pendingCallback = null;
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached first so view model callbacks that follow can reach this fragment.
        viewModel.attachView(this);

        adapter = new OrderListRecyclerViewAdapter(getActivity());
        binding.pageList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.pageList.setAdapter(adapter);
        adapter.actionCallback = this;

        // 获取热门尺寸
        OrderViewViewpageModel model = viewModel;
        // Loads the hot sizes that gotoCamera later reads through idSizesLiveData.
        Disposable disposable = SIZERepository.getInstance().getHotSize().subscribe(new OrderListConsumer(model), new OrderErrorConsumer(model));
        model.disposables.add(disposable);

        viewModel.userInfoLiveData.observe(getViewLifecycleOwner(), useInfo -> {
            // Starts the camera flow only when user info arrives for a logged-in or guest user. The
            // click throttle stops this from firing twice.
            if ((UserManager.INSTANCE.isLogin() || UserManager.INSTANCE.isVirtualLogin()) && DateUtils.isClickAllowed()) {
                checkPermissions();
            }
        });

        // A cancel result triggers a reload of this tab's list from the repository.
        viewModel.cancelResultLiveData.observe(getViewLifecycleOwner(), this::onOrderListLoaded);
        // -1 runs the failure handler, 1 the success handler; 0 and any other state are ignored.
        viewModel.payStateLiveData.observe(getViewLifecycleOwner(), state -> {
            if (!isUserVisible) {
                return;
            }
            switch (state) {
                case -1: {
                    handlePayFailed();
                    break;
                }
                case 0: {
                    break;
                }
                case 1: {
                    handlePaySuccess();
                    break;
                }
            }
        });
        viewModel.orderLiveData.observe(getViewLifecycleOwner(), this::onOrderInfoChanged);
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), this::showLoading);
        // Delivers WeChat order events to this fragment through WeChatOrderCallback; unregistered
        // in onDestroyView.
        RxBus.getDefault().subscribe(OrderViewpageFragment.this, new WeChatOrderCallback(this));
        // Tapping the empty-state area tracks by tab type and checks permissions; the click
        // throttle skips repeats, but trackViewOnClick runs on every tap.
        binding.frameContainer.setOnClickListener(v -> {
            if (DateUtils.isClickAllowed()) {
                if (TextUtils.equals(orderType, printOrderType)) {
                    SensorsTrackerWrapper.trackHdEventClick("", "冲印照订单中心", "", "", "去拍照");
                } else {
                    SensorsTrackerWrapper.trackHdEventClick("", "电子照订单中心", "", "", "去拍照");
                }
                checkPermissions();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        printOrderType = getString(R.string.order_type_print);
    }

    /**
     * true reloads this tab's list from OrderRepository2 and, when the model flagged a cancel,
     * shows the cancelled toast; false only shows the failure toast.
     */
    public void onOrderListLoaded(Boolean load) {
        if (load) {
            if (TextUtils.equals(orderType, printOrderType)) {
                showOrderList(OrderRepository2.getInstance().printOrderInfo.getOrderlist());
            } else {
                showOrderList(OrderRepository2.getInstance().orderInfo.getOrderlist());
            }
            if (viewModel.shouldCancelOrder) {
                viewModel.shouldCancelOrder = true;
                AppUtils2.showToast(getString(R.string.order_cancelled));
            }
        } else {
            AppUtils2.showToast(getString(R.string.order_cancel_failed));
        }
    }

    /**
     * Ignores null or unsuccessful data; the list itself is read from OrderRepository2, not from
     * data.
     */
    public void onOrderInfoChanged(OrderInfo data) {
        if (data != null && data.isSuccess()) {
            if (TextUtils.equals(orderType, printOrderType)) {
                showOrderList(OrderRepository2.getInstance().printOrderInfo.getOrderlist());
            } else {
                showOrderList(OrderRepository2.getInstance().orderInfo.getOrderlist());
            }
        }
    }

    /**
     * Only toggles the progress bar; window touch blocking is the separate setLoading.
     */
    public void showLoading(Boolean show) {
        binding.loadingBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves
     * orderType empty.
     */
    public OrderViewpageFragment() {
    }

    public OrderViewpageFragment(String orderType) {
        this.orderType = orderType;
    }

    /**
     * ViewPager-style adapters report tab visibility here; the flag gates the pay state observer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
    }

    /**
     * Stores the order fields and then asks, in the cancel dialog, whether to cancel this order or
     * pay it. idSize is not used.
     */
    public void setOrderParams(String orderNo, float payAmount, boolean isReorder, IDSize idSize) {
        this.orderNo = orderNo;
        this.payAmount = payAmount;
        this.isReorder = isReorder;

        CancelOrderDialog dialog = new CancelOrderDialog();
        dialog.callback = this;
        // The dialog reports back through this fragment as its CancelOrderCallback.
        dialog.show(getFragmentManager(), "cancelOrder");
    }

    /**
     * Stores the size for this payment, then lets BrandLoginChecker decide by Build.BRAND:
     * onDenied continues to checkout, onAllowed asks the user to log in.
     */
    public void showCheckout(String orderNo1, float payAmount1, boolean isReorder1, boolean checkoutTrack, IDSize idSize, boolean isPayBySdk1) {
        this.viewModel.selectedIdSizeLiveData.setValue(idSize); // 确定支付的尺寸
        this.selectedSize = idSize;
        BrandLoginChecker.LoginCallback callback = new BrandLoginChecker.LoginCallback() {
            @Override
            public void onDenied() {
                // Copied into fields so onPaymentSelected and the pay handlers see this order.
                OrderViewpageFragment.this.orderNo = orderNo1;
                OrderViewpageFragment.this.payAmount = payAmount1;
                OrderViewpageFragment.this.isReorder = isReorder1;
                OrderViewpageFragment.this.isPayBySdk = isPayBySdk1;

                // 统计埋点
                boolean shouldTrackCheckout = false;
                if (TextUtils.equals(orderType, printOrderType)) {
                    if (!checkoutTrack) {
                        if (isReorder1) {
                            SensorsTrackerWrapper.trackInanCashierEvent("", "订单中心-实物冲印-重新下单", idSize.getTitle());
                        } else {
                            SensorsTrackerWrapper.trackInanCashierEvent("", "订单中心-实物冲印-去支付", idSize.getTitle());
                        }
                    }
                } else {
                    if (!checkoutTrack) {
                        if (isReorder1) {
                            SensorsTrackerWrapper.trackInanCashierEvent("", "订单中心-电子照片-重新下单", idSize.getTitle());
                        } else {
                            SensorsTrackerWrapper.trackInanCashierEvent("", "订单中心-电子照片-去支付", idSize.getTitle());
                        }
                    }
                    shouldTrackCheckout = true;
                }

                VipPeriod vipPeriod = UserManager.INSTANCE.mUser().getVipType();

                // Shows the checkout dialog for a user without VIP or on the print tab. Example:
                // print tab with VIP leaves shouldTrackCheckout false and still checks out;
                // electronic tab with VIP skips payment and downloads the photo after storage
                // permission.
                if (vipPeriod == VipPeriod.NONE || !shouldTrackCheckout) {
                    CheckoutDialog checkoutDialog = CheckoutDialog.newInstance(payAmount1, OrderViewpageFragment.this);
                    // The current time in the tag gives each checkout dialog a distinct tag.
                    checkoutDialog.show(getFragmentManager(), RxHelper.builder("checkout").append(System.currentTimeMillis()).toString());
                } else {
                    if (!AppUtils2.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ArrayList<PermissionExplainBean> characterItems = new ArrayList<>();
                        characterItems.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, getString(R.string.permission_storage_name), getString(R.string.permission_storage_desc)));
                        PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
                        builder.title = getString(R.string.permission_storage_title);
                        builder.items = characterItems;
                        builder.listener = new PermissionExplainClickListener(OrderViewpageFragment.this, orderNo1, isReorder1);
                        PermissionExplainDialog dialog = builder.build();
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.add(dialog, "dialog");
                        transaction.commitAllowingStateLoss();
                    } else {
                        OrderPermissionHelper.downloadPhotoWithPermission(OrderViewpageFragment.this, orderNo1, isReorder1);
                    }
                }
            }

            @Override
            public void onAllowed() {
                AppUtils2.showToast("请先登陆");
                LoginHelper.INSTANCE.login(requireContext());
            }
        };
        BrandLoginChecker.checkLoginAllowed(Build.BRAND, callback);
    }

    @Override
    public void save() {

    }

    /**
     * Tracks with code 1001, clears loading, shows the toast, opens the detail page and resets the
     * app state.
     */
    public final void handlePayFailed() {
        String actionStrPre = TextUtils.equals(getString(R.string.order_type_electronic), orderType) ? "订单中心-电子照片-" : "订单中心-实物冲印-";
        String actionStrLast = isReorder ? "重新下单" : "去支付";
        String actionStr = RxHelper.concat(actionStrPre, actionStrLast);
        viewModel.trackPayment(getContext(), actionStr, 1001, payAmount);
        viewModel.setLoading(false);
        AppUtils2.showToast("支付失败");
        navigateToDetail();
        H_App.instance.state = -1;
    }

    public final void handlePaySuccess() {
        //多回调机制避重
        if (isPaying) {
            return;
        }
        isPaying = true;
        String actionStrPre = TextUtils.equals(getString(R.string.order_type_electronic), orderType) ? "订单中心-电子照片-" : "订单中心-实物冲印-";
        String actionStrLast = isReorder ? "重新下单" : "去支付";
        String actionStr = RxHelper.concat(actionStrPre, actionStrLast);
        // Success is tracked with code 1000, against 1001 for failure and 1002 for cancel.
        viewModel.trackPayment(getContext(), actionStr, 1000, payAmount);
        viewModel.setLoading(false);
        AppUtils2.showToast("支付成功");
        navigateToDetail();
        H_App.instance.state = -1;
    }

    private void runPaySuccess() {
        handlePaySuccess();
    }

    /**
     * Sets both refresh flags so the list and detail reload. The print tab opens
     * PrintOrderDetailActivity without arguments; otherwise EPhotoDetailActivity gets
     * currentOrderNo, set by the order-ready callbacks.
     */
    public void navigateToDetail() {
        OrderRepository2.getInstance().refreshOrderList = true;
        OrderRepository2.getInstance().refreshOrderDetail = true;
        if (TextUtils.equals(orderType, printOrderType)) {
            ActivityNavigator.getInstance().navigate(getActivity(), PrintOrderDetailActivity.class);
        } else {
            ActivityNavigator.getInstance().navigateWithString(getActivity(), EPhotoDetailActivity.class, OrderRepository2.getInstance().currentOrderNo);
        }
    }

    /**
     * Cancel path for Alipay status "6001": tracks with 1002, clears loading, toasts and opens the
     * detail page.
     */
    public void runPayCancel() {
        String actionStrPre = TextUtils.equals(getString(R.string.order_type_electronic), orderType) ? "订单中心-电子照片-" : "订单中心-实物冲印-";
        String actionStrLast = isReorder ? "重新下单" : "去支付";
        String actionStr = RxHelper.concat(actionStrPre, actionStrLast);
        viewModel.trackPayment(getContext(), actionStr, 1002, payAmount);
        viewModel.setLoading(false);
        AppUtils2.showToast("取消支付");
        navigateToDetail();
        H_App.instance.state = -1;
    }

    private void runPayFailed() {
        handlePayFailed();
    }

    /**
     * A null or empty list shows the header and take-photo area and hides the footer; otherwise
     * the adapter's items are fully replaced and the whole list redrawn.
     */
    public void showOrderList(List<OrderInfo.OrderlistBean> orderListBean) {
        if (orderListBean == null || orderListBean.size() == 0) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.frameContainer.setVisibility(View.VISIBLE);
        } else {
            orderListBean.toString();
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.frameContainer.setVisibility(View.GONE);
            adapter.items.clear();
            adapter.items.addAll(orderListBean);
            adapter.notifyDataSetChanged();
        }
    }
}
