/*
 * Shows one print order, fetched by its order number, and lets the user pay for it, reorder it or
 * save its photos. onCreate first wires the adapter, the RxBus subscription, the LiveData
 * observers and the click handlers. It then picks an order number from OrderRepository2's one-shot
 * fields or from PrintCart and calls loadOrder. Paying runs showCheckoutDialog, then
 * onPaymentSelected (a reorder or a first pay request), then onAlipayOrderReady or
 * onWeChatOrderReady, which start the pay apps. A successful Alipay result is confirmed by the
 * view model's polling, which posts stepLiveData 1 or -1 to onPaySuccess or recordPayFailure.
 * H_App.instance.state is set before the WeChat launch and reset to -1 by every outcome handler.
 */
package com.garsalix.capture.newui.print;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityPrintOrderDetailsBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.OrderRepository;
import com.garsalix.capture.new_model.http.lp.bean.AliPayResult;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.utils.AliPayUtil;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.PermissionExplainBean;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.preview.CheckoutDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.capture.ui.PayActionListener;
import app.capture.ui.order.OrderRepository2;
import app.common.rx.util.RxHelper;
import app.print.handlers.*;
import app.titlebar.ToastStyle;
import app.util.AppUtils2;
import permissions.dispatcher.PermissionUtils;

/** One print order: address, express progress, photos, price; confirm receipt, logistics, copy express number, save to album, pay or reorder. */
public class PrintOrderDetailActivity extends BaseActivity<ActivityPrintOrderDetailsBinding, PrintOrderDetailViewModel>
        implements PayActionListener, PayActionCallback, CheckoutDialog.PaymentSelectListener {
    /**
     * The order on screen. updatePriceView, updateOrderStatusView, the bottom button and checkout
     * all dereference it, so it must be set before any of them runs.
     */
    public OrderInfo.OrderlistBean orderBean;
    /**
     * Makes onPaymentSelected call Reorderpay instead of payWithOrderNO. onPaySuccess clears it,
     * so the reloaded order is then paid as a plain order.
     */
    public boolean isReorder;
    public IDSize idSize;
    /**
     * Set whenever a pay app is launched. In this class only the Alipay result callback clears it.
     */
    public boolean paymentPending;
    public OrderDetailRecyclerViewAdapter orderAdapter;

    /**
     * Static accessor that gives code outside this class the activity's binding.
     */
    public static ViewDataBinding getBinding(PrintOrderDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before any request starts, so the view model's getView (and getPayCallback's
        // cast) return this activity.
        viewModel.attachView(this);
        orderAdapter = new OrderDetailRecyclerViewAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(orderAdapter);
        // The subscription is keyed on this activity and removed in onDestroy.
        RxBus.getDefault().subscribe(this, new PrintPayCallback(this));
        viewModel.orderItemData.observe(this, new OrderDetailObserver(this));
        viewModel.payResultData.observe(this, new PayResultObserver(this));
        // Only 1 and -1 are acted on; any other step value is ignored.
        viewModel.stepLiveData.observe(this, step -> {
            if (step == 1) onPaySuccess();
            else if (step == -1) recordPayFailure();
        });
        binding.btnConfirmReceipt.setOnClickListener(new ConfirmReceiveClickListener(this));
        binding.layoutExpressQuery.setOnClickListener(new LogisticsQueryClickListener(this));
        binding.layoutExpressNo.setOnClickListener(new CopyExpressNoClickListener(this));
        binding.activityPrintOrderDetailsOperationTv.setOnClickListener(new ReorderClickListener(this));
        View.OnClickListener save = new SaveToAlbumClickListener(this), reorder = new ReorderClickListener(this);
        // The action is chosen at click time. An order with getIs_overdue() == 1 reorders, and any
        // other order saves to the album. updateOrderStatusView gives the button the save label in
        // both cases.
        binding.btnReorder.setOnClickListener(v -> (orderBean.getIs_overdue() == 1 ? reorder : save).onClick(v));
        // Opened from the print list (its row), after a list payment, or after a cart checkout.
        OrderRepository2 repo = OrderRepository2.getInstance();
        String orderNo;
        // Checked in this order: the list's row flag wins, then a pending currentOrderNo, then the
        // cart. Each shared field is cleared when used, so a later opening cannot pick up a stale
        // number. Example: after a wait-pay success, currentOrderNo holds the paid number and the
        // flag is false, so that number is loaded and then nulled.
        if (repo.showingOrderDetail) {
            repo.showingOrderDetail = false;
            orderNo = repo.printOrderInfo.getOrderlist().get(repo.pageIndex).getOrderno();
        } else if (repo.currentOrderNo != null) {
            orderNo = repo.currentOrderNo;
            repo.currentOrderNo = null;
        } else {
            // Fallback path; PrintCart must hold an orderResp here, or this line throws.
            orderNo = PrintCart.getInstance().orderResp.getOrderno();
        }
        loadOrder(orderNo);
    }

    /**
     * Runs the detail request on RxHelper's schedulers. The result goes to PrintOrderItemConsumer
     * and an error to the loading-stop consumer. The subscription joins viewModel.disposables, so
     * it ends with the view model.
     */
    public void loadOrder(String orderNo) {
        viewModel.setLoading(true);
        viewModel.disposables.add(RxHelper.applySchedulers(OrderRepository.getInstance().getOrderDetailFromOrderNo(orderNo))
                .subscribe(new PrintOrderItemConsumer(viewModel), new PrintOrderLoadingStopConsumer(viewModel)));
    }

    public void updatePriceView() {
        // "##0.00" always prints two decimals and at least one integer digit, e.g. 5 gives "5.00"
        // and 12.3 gives "12.30".
        binding.activityPrintOrderDetailsPayMoneyContentTv.setText(new DecimalFormat("##0.00").format(orderBean.getAmount()));
    }

    public void updateOrderStatusView() {
        // Only status 2 counts as paid. A paid order hides the bottom pay bar and shows the
        // reorder button and layout; every other status does the opposite.
        boolean paid = orderBean.getStatus() == 2;
        binding.tvOrderStatus.setText(paid ? R.string.ephoto_status_paid : R.string.ephoto_status_unpaid);
        binding.tvOrderStatus.setTextColor(ResourcesCompat.getColor(getResources(), paid ? R.color.order_status_paid : R.color.order_status_unpaid, null));
        binding.layoutBottomAction.setVisibility(paid ? View.GONE : View.VISIBLE);
        binding.btnReorder.setVisibility(paid ? View.VISIBLE : View.GONE);
        binding.btnReorder.setText(R.string.ephoto_action_save);
        binding.layoutReorder.setVisibility(paid ? View.VISIBLE : View.GONE);
    }

    public static void checkStoragePermission(PrintOrderDetailActivity activity) {
        // With both storage permissions already held, the photos are saved at once. Otherwise an
        // explanation dialog is shown, and its confirm listener continues to the system request,
        // whose answer comes back in onRequestPermissionsResult.
        if (AppUtils2.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PrintPermissionHelper.makePhotos(activity);
            return;
        }
        ArrayList<PermissionExplainBean> list = new ArrayList<>();
        list.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, activity.getString(R.string.permission_storage_name), activity.getString(R.string.permission_storage_desc)));
        PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
        builder.title = activity.getString(R.string.permission_storage_title);
        builder.explainList = list;
        builder.confirmListener = new PermissionClickListener(activity);
        activity.showFragmentDialog(builder.build(), "dialog");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 13 with every permission granted goes on to save; a denial does
        // nothing here.
        if (requestCode == 13 && PermissionUtils.verifyPermissions(grantResults)) PrintPermissionHelper.makePhotos(this);
    }

    public void showCheckoutDialog() {
        // The current time makes each dialog tag unique, so repeated taps never reuse a tag.
        CheckoutDialog.newInstance(orderBean.getAmount(), this).show(getSupportFragmentManager(), "checkout" + System.currentTimeMillis());
    }

    @Override
    public void onPaymentSelected(String type, float price) {
        // The order number and the price chosen in the dialog go to the server. The two paths use
        // different success and error consumers.
        String orderNo = orderBean.getOrderno();
        viewModel.setLoading(true);
        if (isReorder) {
            viewModel.disposables.add(RxHelper.applySchedulers(LoginAndPayRepository.getInstance().Reorderpay(orderNo, type, price))
                    .subscribe(new CancelOrderConsumer(viewModel, orderNo, orderNo, type), new PayErrorConsumer(viewModel, orderNo)));
        } else {
            viewModel.disposables.add(RxHelper.applySchedulers(LoginAndPayRepository.getInstance().payWithOrderNO(orderNo, type, price))
                    .subscribe(new AppOrderConsumer(viewModel, orderNo, type, orderNo), new PrintErrorConsumer(viewModel, orderNo)));
        }
    }

    @Override
    public void startWechatPay(AppOrderResp orderResp) {
        viewModel.setLoading(false);
        // Checked before anything is flagged, so a missing or unsupported app only shows a toast
        // and leaves the global state and paymentPending unchanged.
        if (!WeChatPayUtil.isWeChatInstalledAndSupported(this, orderResp)) {
            AppUtils2.showToast("微信未安装或支付版本不支持!");
            return;
        }
        H_App.instance.state = 10066052;
        paymentPending = true;
        WeChatPayUtil.requestWeChatPay(this, orderResp);
    }

    @Override
    public void startAlipayPay(AppOrderResp orderResp) {
        paymentPending = true;
        // requestAliPay blocks until the pay app returns, so it runs on a new thread; the result
        // is handed back to the UI thread for LiveData and views. Status "9000" starts the
        // confirmation poll, "6001" takes the cancel path, and anything else, including null
        // (TextUtils.equals accepts it), is recorded as a failure.
        new Thread(() -> {
            String status = new AliPayResult(new AliPayUtil().requestAliPay(this, orderResp)).getResultStatus();
            runOnUiThread(() -> {
                paymentPending = false;
                if (TextUtils.equals(status, "9000")) viewModel.refreshMemberProfile(orderResp.getOrderno());
                else if (TextUtils.equals(status, "6001")) handleCancelPay(this);
                else recordPayFailure();
            });
        }).start();
    }

    /**
     * Reloads using viewModel.orderNo, which refreshMemberProfile set to the paid number before
     * posting step 1.
     */
    public void onPaySuccess() {
        H_App.instance.state = -1;
        viewModel.setLoading(false);
        // setValue needs the main thread; every caller here runs on it, either through the
        // LiveData observer or through runOnUiThread.
        viewModel.payResultData.setValue(true);
        isReorder = false;
        loadOrder(viewModel.orderNo);
    }

    public void recordPayFailure() {
        H_App.instance.state = -1;
        viewModel.setLoading(false);
        viewModel.payResultData.setValue(false);
    }

    public static void handleCancelPay(PrintOrderDetailActivity activity) {
        H_App.instance.state = -1;
        activity.viewModel.setLoading(false);
        AppUtils2.showToast(activity.getString(R.string.pay_cancelled));
    }

    @Override
    public void setLoading(boolean touchable) {
        // true clears FLAG_NOT_TOUCHABLE; false sets it, so the whole window ignores touches until
        // it is cleared again.
        if (touchable) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onAlipayOrderReady(AppOrderResp appOrderResp) {
        startAlipayPay(appOrderResp);
    }

    @Override
    public void onWeChatOrderReady(AppOrderResp appOrderResp) {
        startWechatPay(appOrderResp);
    }

    @Override
    public void refreshOrder() {
    }

    @Override
    public void save() {
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no RxBus event reaches an activity that is being torn down.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this, "订单详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_order_details;
    }
}
