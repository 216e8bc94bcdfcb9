/*
 * Shows the detail screen for one electronic photo order and lets the user save the photo to the
 * album or pay for the order, either a first payment or a reorder. onCreate loads the order,
 * either through the view model by the "intent" extra or from OrderRepository2 at its pageIndex.
 * bindOrder then resolves an IDSize, directly for spec "0" or through SIZERepository otherwise,
 * and fillOrderDetails writes sizes, background names, times, amounts and a rounded preview into
 * the binding. Payment runs from CheckoutDialog into onPaymentSelected, then into the WeChat or
 * Alipay callbacks, and ends in handlePaySuccess, onPayFailure or onPayCancelled, which share the
 * isPaying, order and isReorder fields.
 */
package com.garsalix.capture.newui;

import com.garsalix.capture.R;
import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppHelpers;
import com.blankj.rxbus.RxBus;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityEphotoDetailsBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AliPayResult;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.utils.AliPayUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.permissionmanager.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


import app.titlebar.ToastStyle;
import app.device.PreferenceHelper;
import app.nav.ActivityNavigator;
import app.activity.ActivityStack;
import app.util.BrandLoginChecker;
import app.util.ImageDpiResolver;
import app.util.AppUtils2;
import app.capture.ui.order.OrderRepository2;
import app.capture.ui.PhotoDetailVipClickListener;
import app.capture.ui.ExplainDialogClickListener;
import app.capture.ui.WeChatPayEventCallback;
import app.capture.ui.SaveResultObserver;
import app.capture.ui.PhotoSavedObserver;
import app.pay.PayManager;
import app.capture.core.ui.image.BitmapConverter;
import app.capture.ui.IdSizeObserver;
import app.capture.ui.OrderInfoObserver;
import app.capture.ui.PhotoPermissionHelper2;
import app.capture.ui.PictureProcessErrorConsumer;
import app.capture.ui.IdSizeConsumer;
import app.capture.ui.ErrorPrintConsumer;
import app.capture.ui.PayActionListener;
import app.capture.ui.PictureOrderConsumer;
import app.capture.core.ui.ReorderPayConsumer;
import app.edit.EditSession;
import app.camera.util.GradientFilter;
import app.camera.util.DateUtils;
import app.pay.config.LoginType;
import app.callback.LoginListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import permissions.dispatcher.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import app.util.ImageCompressor;

public class EPhotoDetailActivity
        extends BaseActivity<ActivityEphotoDetailsBinding, EPhotoDetailViewModel>
        implements PayActionListener, CheckoutDialog.PaymentSelectListener, PayManager.PayManagerListener {
    public OrderInfo.OrderlistBean order;//订单
    /**
     * Stays null until bindOrder or the size observer sets it; fillOrderDetails returns early
     * while it is null.
     */
    public IDSize idSize;
    public boolean pendingFlag;
    /**
     * Created during activity construction, so the no-argument Handler binds to the main thread's
     * Looper and the Alipay result is handled there.
     */
    public AliPayHandler aliPayHandler = new AliPayHandler();
    /**
     * Chooses between the reorder and first-payment branches in onPaymentSelected,
     * handlePaySuccess, onOrderPaid and the tracking calls.
     */
    public boolean isReorder = false;
    /**
     * Holds the "intent" extra read in onCreate; when it is null or empty, the order comes from
     * OrderRepository2 instead.
     */
    public String intentExtra = "";
    /**
     * Set by handlePaySuccess and reset by onWeChatOrderReady and onAlipayOrderReady, so each
     * newly prepared order can report success once.
     */
    public boolean isPaying = false;

    @SuppressLint("HandlerLeak")
    public class AliPayHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The unchecked cast depends on msg.obj being the Map that requestAliPay returned.
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            AliPayResult payResult = new AliPayResult(resultMap);
            String resultStatus = payResult.getResultStatus();
            // Alipay reports "9000" as success and "6001" as user cancel; anything else is treated
            // as failure. Success asks the server through PayManager, whose onPaySuccess leads to
            // handlePaySuccess.
            if (TextUtils.equals(resultStatus, "9000")) {
                PayManager.getInstance().queryOrderStatus(PayManager.getInstance().orderNo);
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    EPhotoDetailActivity.this.onPayCancelled();
                } else {
                    EPhotoDetailActivity.this.onPayFailure();
                }
            }
        }
    }

    /**
     * Needs order to be non-null. Status 2 shows k and hides e. Any other status does the reverse
     * and also puts the pay label on b.
     */
    public final void refreshStatusViews() {
        int retakeCount = order.getStatus() != 2 ? View.GONE : View.VISIBLE;
        int financeLayoutVisibility = order.getStatus() != 2 ? View.VISIBLE : View.GONE;
        int statusText;
        int statusTextColor;
        if (order.getStatus() == 2) {
            statusText = R.string.ephoto_status_paid;
            statusTextColor = R.color.order_status_paid;
        } else {
            statusText = R.string.ephoto_status_unpaid;
            statusTextColor = R.color.order_status_unpaid;
            binding.b.setText(getString(R.string.ephoto_action_pay));
        }
        binding.k.setVisibility(retakeCount);
        binding.e.setVisibility(financeLayoutVisibility);
        binding.l.setText(getString(statusText));
        binding.l.setTextColor(ResourcesCompat.getColor(getResources(), statusTextColor, null));
    }

    /**
     * Two checks run in sequence: AppUtils2 for READ/WRITE storage first, then
     * STORAGE_PERMISSIONS_ALT. Only the first decides whether the explanation dialog appears
     * before the request.
     */
    public final void saveToAlbum() {
        if (!AppUtils2.hasPermissions(EPhotoDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //1.请求权限提示
            ArrayList<PermissionExplainBean> list = new ArrayList<>();
            list.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, getString(R.string.permission_storage_name), getString(R.string.permission_storage_desc)));
            PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = getString(R.string.permission_storage_title);
            builder.explainList = list;
            builder.confirmListener = new PermissionExplainDialog.ConfirmListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Rechecks after the user confirms the explanation. Request code 6 routes the
                    // grant result back to the matching case in onRequestPermissionsResult.
                    if (PermissionUtils.hasSelfPermissions(EPhotoDetailActivity.this, PhotoPermissionHelper2.STORAGE_PERMISSIONS_ALT)) {
                        startMakingPhotos();
                    } else {
                        ActivityCompat.requestPermissions(EPhotoDetailActivity.this, PhotoPermissionHelper2.STORAGE_PERMISSIONS_ALT, 6);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            PermissionExplainDialog dialog = builder.build();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "dialog");
            // commitAllowingStateLoss lets the dialog be added even after state has been saved, at
            // the cost of the dialog not being restored.
            transaction.commitAllowingStateLoss();

        } else {
            // Storage is already granted by the first check, but the ALT set is verified
            // separately before photo processing starts.
            if (PermissionUtils.hasSelfPermissions(EPhotoDetailActivity.this, PhotoPermissionHelper2.STORAGE_PERMISSIONS_ALT)) {
                startMakingPhotos();
            } else {
                ActivityCompat.requestPermissions(EPhotoDetailActivity.this, PhotoPermissionHelper2.STORAGE_PERMISSIONS_ALT, 6);
            }
        }
    }

    /**
     * Static so that PhotoDetailVipClickListener can call back into the same flow with only the
     * activity reference. It relies on activity.order already being set.
     */
    public static void checkPermissionAndOrder(EPhotoDetailActivity activity) {
        // Follows the same explanation flow as saveToAlbum, but the confirm button goes to
        // ExplainDialogClickListener instead of an inline listener.
        if (!AppUtils2.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 请求权限提示
            ArrayList<PermissionExplainBean> list = new ArrayList<>();
            list.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, activity.getString(R.string.permission_storage_name), activity.getString(R.string.permission_storage_desc)));
            PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = activity.getString(R.string.permission_storage_title);
            builder.explainList = list;
            builder.confirmListener = new ExplainDialogClickListener(activity);
            PermissionExplainDialog dialog = builder.build();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "dialog");
            transaction.commitAllowingStateLoss();
        } else {
            // Passes the order number and the reorder flag, so the helper can tell a reorder save
            // from a normal one.
            PhotoPermissionHelper2.savePhotoWithPermission(activity, activity.order.getOrderno(), activity.isReorder);
        }
    }

    /**
     * Only one of three paths fills the views here. A custom spec named "自定义尺寸" or "结婚证" fills
     * them directly. A custom spec with any other name leaves idSize null and fills nothing. A
     * built-in spec is fetched asynchronously, and its consumer receives the view model.
     */
    public void bindOrder(OrderInfo.OrderlistBean order) {
        order.toString();
        idSize = null;
        // 0标识自定义尺寸, 非0标识内置的尺寸
        if (TextUtils.equals(order.getPhoto_spec(), "0")) {
            // Custom sizes are read from the first photo only; an empty photos list throws here.
            if (AppHelpers.equalsAny(order.getPhotos().get(0).getPhoto_name(), "自定义尺寸", "结婚证")) {
                // The mm string is built with "*" as separator, which fillOrderDetails later turns
                // into "x" while removing "mm".
                String size = AppUtils2.pixelsToMmString(order.getPhotos().get(0).getPhoto_width(), 300)
                        + "*" + AppUtils2.pixelsToMmString(order.getPhotos().get(0).getPhoto_height(), 300) + " mm";
                String px = order.getPhotos().get(0).getPhoto_width() + "*" + order.getPhotos().get(0).getPhoto_height() + " px";
                ArrayList<String> colors = new ArrayList<>();
                // 可选的背景色名字
                if (TextUtils.equals(order.getPhotos().get(0).getPhoto_name(), "结婚证")) {
                    // "结婚证" offers a single background name, while "自定义尺寸" offers six.
                    colors.add("红");
                } else {
                    colors.add("白");
                    colors.add("蓝");
                    colors.add("红");
                    colors.add("蓝色渐变");
                    colors.add("红色渐变");
                    colors.add("灰色渐变");
                }
                // The IDSize is built locally with spec "0", so no repository lookup is needed for
                // custom sizes.
                idSize = new IDSize(colors, "0", "" + BitmapConverter.calculateSize(order.getPhotos().get(0).getPhoto_width(), order.getPhotos().get(0).getPhoto_height()), px, "", size, new ArrayList<>(), order.getPhotos().get(0).getPhoto_name(), "");
                fillOrderDetails(order);
            }
            // Custom sizes get a second pass: once the downloaded file yields its dimensions, the
            // mm size is recomputed from wh and the views are filled again, overwriting the first
            // values.
            if (TextUtils.equals(order.getPhotos().get(0).getPhoto_name(), "自定义尺寸")) {
                RequestBuilder<File> download = Glide.with(this)
                        .download(order.getPhotos().get(0).getPhoto_image());
                download.into(
                        new ImageDpiResolver(order.getPhotos().get(0).getPhoto_image()) {
                            @Override
                            public void onDpiResolved(final int[] wh, int dpi) {
                                String mWidth = AppUtils2.pixelsToMmString(order.getPhotos().get(0).getPhoto_width(), wh[0]);
                                String mHeight = AppUtils2.pixelsToMmString(order.getPhotos().get(0).getPhoto_height(), wh[1]);
                                idSize.setSize(mWidth + " x " + mHeight);
                                fillOrderDetails(order);
                            }
                        }
                );
            }
        } else {
            EPhotoDetailViewModel model = viewModel;
            // Integer.parseInt throws NumberFormatException for a non-numeric spec; the try/catch
            // in onCreate catches it only when bindOrder is called from there.
            int spec = Integer.parseInt(order.getPhoto_spec());
            Disposable disposable = SIZERepository.getInstance().getIDSizeBySpec(spec)
                    .subscribe(new IdSizeConsumer(model), new ErrorPrintConsumer(model));
            // Added to the view model's disposables so the lookup is tied to the model's lifetime
            // rather than the activity's.
            model.disposables.add(disposable);
        }
    }

    /**
     * 填充数据
     */
    public final void fillOrderDetails(final OrderInfo.OrderlistBean order) {
        new StringBuilder("EPhotoDetailsActivity->").append(idSize).toString();
        // Stops here until an IDSize exists; callers invoke this again once the size resolves.
        if (idSize == null) {
            return;
        }
        binding.O.setText(idSize.getTitle());
        // Normalises separators for display, e.g. pixel "413*579 px" becomes "413x579 " and size
        // "35*45 mm" becomes "35x45 "; both ASCII and full-width colons are removed.
        binding.K.setText(idSize.getPixel().replaceAll("px", "").replaceAll(":", "").replaceAll("：", "").replaceAll("\\*", "x"));
        binding.A.setText(idSize.getSize().replaceAll("mm", "").replaceAll(":", "").replaceAll("：", "").replaceAll("\\*", "x"));
        refreshStatusViews();
        // Runs after refreshStatusViews so the overdue state overrides whatever the status set,
        // including the reorder label on b.
        if (order.getIs_overdue() == 1) {
            binding.l.setText(getString(R.string.ephoto_status_overdue));
            binding.l.setTextColor(ResourcesCompat.getColor(getResources(), R.color.order_status_overdue, null));
            binding.e.setVisibility(View.VISIBLE);
            binding.k.setVisibility(View.GONE);
            binding.b.setText(getString(R.string.ephoto_action_reorder));
        }
        StringBuilder bgName = new StringBuilder();
        // With several photos, their background names are joined with "，" and no trailing
        // separator, e.g. three photos give "A，B，C"; a single photo uses the order-level
        // getPhoto_bk instead.
        if (order.getPhotos().size() > 1) {
            for (int i = 0; i < order.getPhotos().size(); i++) {
                if (i == order.getPhotos().size() - 1) {
                    bgName.append(GradientFilter.getColorName(order.getPhotos().get(i).getPhoto_bk()));
                } else {
                    bgName.append(GradientFilter.getColorName(order.getPhotos().get(i).getPhoto_bk())).append("，");
                }
            }
        } else {
            bgName = new StringBuilder(GradientFilter.getColorName(order.getPhoto_bk()));
        }
        binding.t.setText(bgName.toString());
        binding.c.setText(getString(R.string.ephoto_order_no, order.getOrderno()));
        binding.a.setText(getString(R.string.ephoto_order_time, DateUtils.formatTimestamp("" + order.getOrdertime(), "")));
        // The pay-time text is set even when paytime is 0; the view is only made invisible then,
        // not cleared.
        binding.d.setVisibility(order.getPaytime() == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.d.setText(getString(R.string.ephoto_pay_time, DateUtils.formatTimestamp("" + order.getPaytime(), "")));
        binding.v.setText("JPG/JPEG");
        //获取图片文件大小
        RequestBuilder<File> asFile = Glide.with(this).as(File.class);
        // 不走内存缓存的请求配置
        RequestBuilder<File> request = asFile.apply(RequestOptions.skipMemoryCacheOf(true)).load(order.getPhoto_image());
        // Integer.MIN_VALUE is Glide's original-size marker, so the file is fetched unscaled and
        // its real length can be formatted.
        request.into(new CustomTarget<File>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                resource.length();
                binding.M.setText(ImageCompressor.formatFileSize(resource.length(), 0));
            }
        });
        binding.x.setVisibility(View.VISIBLE);
        binding.p.setVisibility(View.GONE);
        binding.C.setVisibility(View.GONE);
        // "##0.00" always gives two decimals, e.g. 9.9 becomes "9.90" and 0.5 becomes "0.50".
        binding.y.setText(new DecimalFormat("##0.00").format(order.getAmount()));//金额
        // VIP users see "¥0.00" in f and the amount in i; everyone else sees them swapped.
        if (UserManager.INSTANCE.isVip()) {
            binding.f.setText("¥0.00");
            binding.i.setText(order.getAmount() + "");
        } else {
            binding.f.setText(order.getAmount() + "");
            binding.i.setText("¥0.00");
        }
        // Posted so the layout params are read after the view has been laid out; they also size
        // the Glide request.
        binding.J.post(new Runnable() {
            @Override
            public void run() {
                final ViewGroup.LayoutParams lp = binding.J.getLayoutParams();
                //加载默认圆角
                RequestBuilder<Bitmap> bitmapRequest = Glide.with(binding.J)
                        .asBitmap()
                        .load(order.getPhoto_image())
                        .transform(new RoundedCorners(DateUtils.dpToPx(binding.J.getContext(), 5.0F)));
                bitmapRequest.into(new CustomTarget<Bitmap>(lp.width, lp.height) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int w = getResources().getDimensionPixelOffset(R.dimen.ephoto_image_width);
                        int maxHeight = getResources().getDimensionPixelOffset(R.dimen.ephoto_image_max_height);
                        // The width is fixed to the dimension and the height follows the aspect
                        // ratio with a cap. For example, an 800x600 bitmap with a width of 300
                        // gives 0.75 × 300 = 225, unless maxHeight is smaller.
                        float percent = resource.getHeight() / (float) resource.getWidth();
                        lp.width = w;
                        lp.height = Math.min((int) (percent * w), maxHeight);
                        binding.J.setLayoutParams(lp);//根据原始尺寸等比例缩放显示，宽度固定
                        binding.J.setImageBitmap(resource);
                    }
                });
            }
        });
    }

    /**
     * Acts only for a successful reorder. It resets the shared repository to the first page, sets
     * its reorder flag (which onBackPressed then checks), opens a new detail screen and closes
     * this one.
     */
    public void onOrderPaid(OrderInfo info) {
        // 支付完成的成功回调
        if (info != null) {
            if (info.isSuccess()) {
                if (isReorder) {
                    OrderRepository2.getInstance().reorder = true;
                    OrderRepository2.getInstance().pageIndex = 0;
                    ActivityNavigator.getInstance()
                            .navigate(EPhotoDetailActivity.this, EPhotoDetailActivity.class);
                    finish();
                }
            }
        }
    }

    public final void handlePaySuccess() {
        // Guards against handling success twice, since it can arrive both from stepLiveData
        // and from PayManager's callback. The flag is cleared again when a new WeChat or Alipay
        // order is prepared.
        if (this.isPaying) {
            return;
        }
        this.isPaying = true;
        viewModel.setLoading(false);
        viewModel.trackPayResult(1000, order.getAmount(), isReorder);
        // A reorder leaves the local order unchanged; only a first payment flips the status to 2
        // and redraws the status views.
        if (!isReorder) {
            // 普通流程
            order.setStatus(2);
            refreshStatusViews();
        }
        AppUtils2.showToast("支付成功");
        // Each of the three outcome handlers resets H_App.instance.state to -1, undoing the value
        // set in onWeChatOrderReady.
        H_App.instance.state = -1;
    }

    /**
     * Reports code 1001 for failure, next to 1000 for success and 1002 for cancel.
     */
    public final void onPayFailure() {
        viewModel.trackPayResult(1001, order.getAmount(), isReorder);
        viewModel.setLoading(false);
        AppUtils2.showToast("支付失败");
        H_App.instance.state = -1;
    }

    public void onPayCancelled() {
        viewModel.trackPayResult(1002, order.getAmount(), isReorder);
        viewModel.setLoading(false);
        AppUtils2.showToast("取消支付");
        H_App.instance.state = -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The edit session is cleared before the view model is attached, so no earlier editing
        // state reaches this screen.
        EditSession.getInstance().resetClothes();
        EditSession.getInstance().reset();
        viewModel.attachView(this);
        setStatusBarColor(R.color.status_bar_light);
        intentExtra = getIntent().getStringExtra("intent");
        // Paired with the unregister call in onDestroy; this subscription receives WeChat pay
        // events.
        RxBus.getDefault().subscribe(this, new WeChatPayEventCallback(this));

        // onOrderPaid ignores null or unsuccessful results.
        viewModel.orderLiveData.observe(this, this::onOrderPaid);
        // Status 1 and -1 are handled here; any other value is ignored.
        viewModel.stepLiveData.observe(this, status -> {
            switch (status) {
                case 1:
                    handlePaySuccess();
                    break;
                case -1:
                    onPayFailure();
                    break;
            }
        });
        viewModel.photoProcessResult.observe(this, new SaveResultObserver(this));
        viewModel.retryResult.observe(this, new PhotoSavedObserver(this));
        viewModel.idSizeLiveData.observe(this, new IdSizeObserver(this));

        // 有传入的订单号时按订单号加载，否则使用全局的订单数据
        try {
            // TextUtils.isEmpty also treats null as empty, so a missing extra falls through to the
            // repository branch.
            if (!TextUtils.isEmpty(intentExtra)) {
                viewModel.loadOrderDetail(intentExtra);
                viewModel.orderDetailLiveData.observe(this, new OrderInfoObserver(this));
            } else {
                // Picks the order at the repository's current pageIndex; onOrderPaid resets that
                // index to 0 before reopening this screen.
                this.order = OrderRepository2.getInstance()
                        .orderInfo.getOrderlist().get(OrderRepository2.getInstance().pageIndex);
                this.bindOrder(order);
            }
        } catch (Exception e) {
            // Any exception from the load or the lookup is only printed, and the screen stays open
            // with whatever fields were set.
            e.printStackTrace();
        }
        binding.k.setOnClickListener(v -> {
            SensorsTrackerWrapper.trackHdEventClick("", "冲印照订单详情页", "", "", "保存至相册");
            saveToAlbum();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The second button is handled by PhotoDetailVipClickListener, which receives the activity
        // itself.
        binding.b.setOnClickListener(new PhotoDetailVipClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Releases the pay manager before the RxBus registration is removed.
        PayManager.getInstance().release();
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 6 comes from requestPermissions in saveToAlbum. Code 5 is resolved through
        // PhotoPermissionHelper2.pendingCallback.
        switch (requestCode) {
            case 5:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PhotoPermissionHelper2.pendingCallback != null) {
                        PhotoPermissionHelper2.pendingCallback.grant();
                    }
                } else {
                    // 如果用户被禁止再次弹出权限弹窗，需要手动去设置打开
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(EPhotoDetailActivity.this, PhotoPermissionHelper2.STORAGE_PERMISSIONS)) {
                        showPermissionSettingsIfNeeded();
                    }
                }
                // Cleared whether the permission was granted or denied, so a pending callback runs
                // at most once.
                PhotoPermissionHelper2.pendingCallback = null;
                break;
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    startMakingPhotos();
                } else {
                    // 如果用户被禁止再次弹出权限弹窗，需要手动去设置打开
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(EPhotoDetailActivity.this, PhotoPermissionHelper2.STORAGE_PERMISSIONS_ALT)) {
                        showPermissionSettingsIfNeeded();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void refreshOrder() {

    }

    @Override
    public void save() {

    }

    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(EPhotoDetailActivity.this, "订单详情");
    }

    @Override
    public void finishSelf() {
        onBackPressed();
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ephoto_details;
    }

    @Override
    public void onBackPressed() {
        // After a reorder payment sets the repository flag, back skips finishing the other
        // activities and only closes this one.
        if (!OrderRepository2.getInstance().reorder) {
            ActivityStack.finishOtherActivities(MainActivity.class);
        }
        super.onBackPressed();
    }

    /**
     * 展示收银台
     */
    public void showCheckoutDialog() {
        // The dialog reports the chosen method back through onPaymentSelected, since this activity
        // is passed as its listener.
        float amount = order.getAmount();
        SensorsTrackerWrapper.trackInanCashierEvent("", "电子版-订单详情-" + (isReorder ? "重新下单" : "去支付"));
        // Adding the current time to the tag keeps each shown dialog's tag distinct.
        CheckoutDialog.newInstance(amount, this)
                .show(getSupportFragmentManager(),
                        new StringBuilder("checkout").append(System.currentTimeMillis()).toString());
    }

    public void showPermissionSettingsIfNeeded() {
        // The first denial only records the "againPayWith" flag. A later denial, while the flag is
        // still set, opens the system permission settings.
        if (PreferenceHelper.getBoolean("againPayWith", false)) {
            try {
                PermissionUtil.toPermissionSetting(EPhotoDetailActivity.this);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            // payWithZeroVip2 removes this key, so the next denial after that again only sets the
            // flag.
            PreferenceHelper.putBoolean("againPayWith", true);
        }
    }

    public void payWithZeroVip2(String loginName, boolean editFinishFlag) {
        // The view model is marked as a repay in progress before the request, so its success
        // handler onPayVipSuccess sees these values; loginName is stored as pendingOrderNo and
        // also used as the pay key.
        PreferenceHelper.remove("againPayWith");
        viewModel.pendingOrderNo = loginName;
        viewModel.needsPaymentCheck = editFinishFlag;
        viewModel.isRepayOrder = true;
        viewModel.setLoading(true);
        Disposable disposable = LoginAndPayRepository.getInstance().payWithZeroVip(loginName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> viewModel.onPayVipSuccess(loginName, loginName, result), new PictureProcessErrorConsumer(viewModel, loginName));
        viewModel.disposables.add(disposable);
    }


    public void startMakingPhotos() {
        PreferenceHelper.remove("againMakePhotos");
        viewModel.setLoading(true);
        // PhotoProcessTask is an inner class of the view model, created through it and run with
        // the current order.
        viewModel.new PhotoProcessTask().execute(order);
    }

    @Override
    public void setLoading(boolean touchable) {
        // The NOT_TOUCHABLE flag is cleared when touchable is true and set when it is
        // false. Both callers in onPaymentSelected call this with false, which blocks touches.
        if (touchable) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onWeChatOrderReady(AppOrderResp orderResp) {
        // Marks the app state and payType for WeChat before the SDK is called; all three outcome
        // handlers reset the state to -1.
        H_App.instance.state = 10066051;
        ((EPhotoDetailViewModel) viewModel).payType = 100;
        this.isPaying = false;
        // Success is reported later by PayManager through onPaySuccess, so the listener and order
        // number are set before the request.
        if (WeChatPayUtil.isWeChatInstalledAndSupported(EPhotoDetailActivity.this, orderResp)) {
            PayManager.getInstance().setOrderNo(orderResp.getOrderno());
            PayManager.getInstance().listener = this;
            WeChatPayUtil.requestWeChatPay(EPhotoDetailActivity.this, orderResp);
        } else {
            AppUtils2.showToast("微信未安装或支付版本不支持!");
        }
        // Loading is cleared in both branches, whether or not WeChat could be launched.
        viewModel.setLoading(false);
    }

    @Override
    public void onAlipayOrderReady(AppOrderResp orderResp) {
        this.isPaying = false;
        ((EPhotoDetailViewModel) viewModel).payType = 101;
        PayManager.getInstance().setOrderNo(orderResp.getOrderno());
        PayManager.getInstance().listener = this;
        // The Alipay request runs on its own thread; its result map goes through aliPayHandler
        // back to the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AliPayUtil payTask = new AliPayUtil();
                Map<String, String> result = payTask.requestAliPay(EPhotoDetailActivity.this, orderResp);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onPaySuccess() {
        // Routes to the UI thread because handlePaySuccess touches views; runOnUiThread runs at
        // once when already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handlePaySuccess();
            }
        });
    }

    @Override
    public void onPaymentSelected(String loginType, float amount) {
        // The onDenied callback creates the payment, while onAllowed only prompts for login; the
        // brand check decides which one runs.
        BrandLoginChecker.checkLoginAllowed(Build.BRAND, new BrandLoginChecker.LoginCallback() {
            @Override
            public void onDenied() {
                String action = isReorder ? "重新下单" : "去支付";
                String event = "电子版-订单详情-" + action;
                // Event code "9999" is sent with the amount as both amounts, and idSize must be
                // set by this point.
                SensorsTrackerWrapper.trackInanOrderEvent(event, "9999", amount, amount,
                        "" + idSize.getTitle());
                order.getOrderno();
                // A reorder uses Reorderpay with ReorderPayConsumer; a first payment uses
                // payWithOrderNO with PictureOrderConsumer. Both share the error consumer.
                if (isReorder) {
                    EPhotoDetailViewModel model = viewModel;
                    String orderNo = order.getOrderno();
                    // Sets the model's loading flag and calls setLoading(false) on the view before
                    // the request is sent.
                    model.loading.set(true);
                    model.getView().setLoading(false);
                    Disposable disposable = LoginAndPayRepository.getInstance().Reorderpay(orderNo, loginType, amount)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReorderPayConsumer(model, orderNo, loginType, orderNo),
                                    new PictureProcessErrorConsumer(model, orderNo));
                    model.disposables.add(disposable);
                } else {
                    EPhotoDetailViewModel model = viewModel;
                    String orderNo = order.getOrderno();
                    model.loading.set(true);
                    model.getView().setLoading(false);
                    Disposable disposable = LoginAndPayRepository.getInstance().payWithOrderNO(orderNo, loginType, amount)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PictureOrderConsumer(model, orderNo, loginType, orderNo),
                                    new PictureProcessErrorConsumer(model, orderNo));
                    model.disposables.add(disposable);
                }
            }

            @Override
            public void onAllowed() {
                // The login listener ignores both results, so nothing here retries the payment
                // after login.
                AppUtils2.showToast("请先登陆");
                UserManager.INSTANCE.startLogin(EPhotoDetailActivity.this, new LoginListener() {
                    @Override
                    public void onLoginResult(LoginType type, Boolean success) {}

                    @Override
                    public void onLoginError(LoginType type) {}
                });
            }
        });
    }
}
