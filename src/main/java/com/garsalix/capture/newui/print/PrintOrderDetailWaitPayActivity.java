/*
 * Shows an unpaid print order, the printOrderInfo row at pageIndex, without any network load.
 * Payment runs showCheckoutDialog, then onPaymentSelected, then viewModel.payWithOrderNO, then
 * onAlipayOrderReady or onWeChatOrderReady. An Alipay success is confirmed by
 * refreshMemberProfile's polling. Its step 1 puts the paid number into
 * OrderRepository2.currentOrderNo, opens PrintOrderDetailActivity (which consumes that field) and
 * closes this screen.
 */
package com.garsalix.capture.newui.print;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.rxbus.RxBus;
import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityPrintOrderdetailWaitpayBinding;
import com.garsalix.capture.new_model.http.lp.bean.AliPayResult;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.utils.AliPayUtil;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.preview.CheckoutDialog;

import java.text.DecimalFormat;

import app.camera.util.DateUtils;
import app.capture.ui.PayActionListener;
import app.capture.ui.order.OrderRepository2;
import app.nav.ActivityNavigator;
import app.print.handlers.BackClickListener;
import app.print.handlers.WaitPayClickListener;
import app.print.handlers.WeChatPayCallback;
import app.util.AppUtils2;

/** An unpaid print order (the selected row of the print list) with its pay button. */
public class PrintOrderDetailWaitPayActivity extends BaseActivity<ActivityPrintOrderdetailWaitpayBinding, PrintOrderDetailViewWAitPayModel>
        implements PayActionListener, CheckoutDialog.PaymentSelectListener {
    /**
     * Picked once in onCreate; every later pay call uses its order number and amount.
     */
    public OrderInfo.OrderlistBean currentOrderItem;
    /**
     * true while a pay app is in front; in this class only the Alipay callback resets it.
     */
    public boolean awaitingPayReturn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.attachView(this);
        OrderRepository2 repo = OrderRepository2.getInstance();
        // printOrderInfo must be loaded and pageIndex must be in range, or this line throws.
        currentOrderItem = repo.printOrderInfo.getOrderlist().get(repo.pageIndex);
        OrderInfo.OrderlistBean.AddressBean address = currentOrderItem.getAddress();
        // Two spaces separate name and mobile, while city and detail are joined with no separator.
        binding.nameTelTextview.setText(address.getContact_name() + "  " + address.getContact_mobile());
        binding.addressDetailTextview.setText(address.getAddress_city() + address.getAddress_detail());
        binding.priceTotalTextview.setText(new DecimalFormat("##0.00").format(currentOrderItem.getAmount()));
        binding.payState.setText(R.string.ephoto_status_unpaid);
        binding.orderNo.setText(getString(R.string.order_no, currentOrderItem.getOrderno()));
        // ordertime is turned into a string with "" + and then formatted with the given pattern.
        binding.buyTime.setText(getString(R.string.order_time, DateUtils.formatTimestamp("" + currentOrderItem.getOrdertime(), "yyyy-MM-dd HH:mm:ss")));
        OrderDetailRecyclerViewAdapter adapter = new OrderDetailRecyclerViewAdapter(this);
        // The rows come straight from the bean, added to the adapter's list before it is attached.
        adapter.items.addAll(currentOrderItem.getPhotos());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.back.setOnClickListener(new BackClickListener(this));
        binding.payButton.setOnClickListener(new WaitPayClickListener(this));
        RxBus.getDefault().subscribe(this, new WeChatPayCallback(this));
        viewModel.stepLiveData.observe(this, step -> {
            if (step == -1) {
                handlePayFailure();
            } else if (step == 1) {
                AppUtils2.showToast(getString(R.string.pay_success));
                // Set before navigating so the new screen's onCreate finds the number; finish then
                // removes this screen from the back stack.
                OrderRepository2.getInstance().currentOrderNo = viewModel.orderNo;
                ActivityNavigator.getInstance().navigate(this, PrintOrderDetailActivity.class);
                finish();
            }
        });
    }

    public void showCheckoutDialog() {
        CheckoutDialog.newInstance(currentOrderItem.getAmount(), this).show(getSupportFragmentManager(), "checkout" + System.currentTimeMillis());
    }

    @Override
    public void onPaymentSelected(String type, float price) {
        viewModel.payWithOrderNO(currentOrderItem.getOrderno(), type, price);
    }

    @Override
    public void onWeChatOrderReady(AppOrderResp orderResp) {
        viewModel.setLoading(false);
        // Checked before awaitingPayReturn is set, so a missing or unsupported app only shows a
        // toast.
        if (!WeChatPayUtil.isWeChatInstalledAndSupported(this, orderResp)) {
            AppUtils2.showToast("微信未安装或支付版本不支持!");
            return;
        }
        awaitingPayReturn = true;
        WeChatPayUtil.requestWeChatPay(this, orderResp);
    }

    @Override
    public void onAlipayOrderReady(AppOrderResp orderResp) {
        awaitingPayReturn = true;
        // Same thread hand-off as the detail screen. The poll uses currentOrderItem's number,
        // which refreshMemberProfile stores in viewModel.orderNo for the step 1 branch.
        new Thread(() -> {
            String status = new AliPayResult(new AliPayUtil().requestAliPay(this, orderResp)).getResultStatus();
            runOnUiThread(() -> {
                awaitingPayReturn = false;
                if (TextUtils.equals(status, "9000")) viewModel.refreshMemberProfile(currentOrderItem.getOrderno());
                else if (TextUtils.equals(status, "6001")) cancelPayment(this);
                else handlePayFailure();
            });
        }).start();
    }

    /**
     * Only clears loading and shows a toast; no shared state changes here.
     */
    public void handlePayFailure() {
        viewModel.setLoading(false);
        AppUtils2.showToast(getString(R.string.pay_fail));
    }

    public static void cancelPayment(PrintOrderDetailWaitPayActivity activity) {
        activity.viewModel.setLoading(false);
        AppUtils2.showToast(activity.getString(R.string.pay_cancelled));
    }

    @Override
    public void setLoading(boolean touchable) {
        // true clears FLAG_NOT_TOUCHABLE and false sets it, blocking every touch on the window.
        if (touchable) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void refreshOrder() {
    }

    @Override
    public void save() {
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_orderdetail_waitpay;
    }
}
