/*
 * Binds each order into an rv_item_order row. It resolves the order's ID photo spec from
 * SIZERepository, or builds one from the first photo's own size for two specific photo names. It
 * then fills title, pixel and mm size, print counts, amount, background colours and a status
 * derived from the overdue, status and express fields, and loads a rounded thumbnail. Row, "more"
 * dialog and pay clicks are passed to actionCallback, which the code casts to
 * OrderViewpageFragment. The shared overdue field is computed when "more" or pay is tapped and is
 * then read by the dialog handlers, so it reflects the most recently tapped row.
 */
package com.garsalix.capture.newui;

import android.graphics.Bitmap;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseMultipleBindingAdapter;
import com.garsalix.capture.databinding.RvItemOrderBinding;
import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.OrderInfo.OrderlistBean;
import com.garsalix.capture.new_model.order.OrderInfo.OrderlistBean.PhotosBean;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.garsalix.capture.newui.print.PrintOrderDetailWaitPayActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


import app.nav.ActivityNavigator;
import app.capture.ui.OrderImageTarget;
import app.capture.ui.order.OrderRepository2;
import app.util.AppUtils2;
import app.util.ImageDpiResolver;
import app.camera.util.DateUtils;
import app.camera.util.GradientFilter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class OrderListRecyclerViewAdapter extends BaseMultipleBindingAdapter<Object> {

    public Context context;
    /**
     * Must be an OrderViewpageFragment because every handler casts it. While it is null, the
     * listeners do nothing beyond the tracking call.
     */
    public OrderActionCallback actionCallback;
    public SIZERepository sizeRepository = new SIZERepository();
    /**
     * Written by the "more" and pay listeners just before use, and read afterwards by the dialog
     * actions of the same row.
     */
    public boolean overdue;
    /**
     * Set by OrderFragment for the print-order tab. It shows the print-count views and replaces
     * the finished status with one based on express status.
     */
    public boolean showPrintInfo = false;


    public OrderListRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.rv_item_order;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object object, int position) {
        RvItemOrderBinding itemBinding = (RvItemOrderBinding) binding;
        try {
            // Reads the row from items by position rather than from the object argument. Any
            // exception here or below ends in the catch at the bottom, leaving the row partly
            // bound.
            OrderlistBean orderBean = (OrderlistBean) items.get(position);
            IDSize idSize = sizeRepository.getIDSizeBySpec(context, "" + orderBean.getPhoto_spec());
            // The first photo supplies the name and pixel size used for the special cases. An
            // empty photo list throws and falls into the catch.
            PhotosBean mBean = orderBean.getPhotos().get(0);
            // For these two photo names the spec is rebuilt from the photo itself. Its size is
            // converted at 300 dpi, and its pixel string uses the same "W*H px" shape that the
            // parsing below expects.
            if (TextUtils.equals(mBean.getPhoto_name(), "结婚证") || TextUtils.equals(mBean.getPhoto_name(), "自定义尺寸")) {
                String mSize = AppUtils2.pixelsToMmString(mBean.getPhoto_width(), 300) + "*" + AppUtils2.pixelsToMmString(mBean.getPhoto_height(), 300) + " mm";
                String mPx = mBean.getPhoto_width() + "*" + mBean.getPhoto_height() + " px";
                ArrayList<String> photo_dress = new ArrayList<>();
                // The first name gets a single background colour entry; the other name gets six.
                if (TextUtils.equals(mBean.getPhoto_name(), "结婚证")) {
                    photo_dress.add("红");
                } else {
                    photo_dress.add("白");
                    photo_dress.add("蓝");
                    photo_dress.add("红");
                    photo_dress.add("蓝色渐变");
                    photo_dress.add("红色渐变");
                    photo_dress.add("灰色渐变");
                }
                idSize = new IDSize(photo_dress, "0", "5", mPx, "", mSize, new ArrayList<>(), mBean.getPhoto_name(), "");
            }
            mBean.getPhoto_image();

            // The mm size here uses the values resolved from the downloaded file rather than a
            // fixed 300 dpi. The callback runs once Glide finishes, so it can overwrite the size
            // text set further down.
            if (TextUtils.equals(mBean.getPhoto_name(), "自定义尺寸")) {
                // custom sizes are shown in mm computed from the image's own dpi
                RequestBuilder<File> load = Glide.with(context).download(mBean.getPhoto_image());
                load.into(new ImageDpiResolver(mBean.getPhoto_image()) {
                    @Override
                    public void onDpiResolved(int[] wh, int dpi) {
                        String w = AppUtils2.pixelsToMmString(mBean.getPhoto_width(), wh[0]);
                        String h = AppUtils2.pixelsToMmString(mBean.getPhoto_height(), wh[1]);
                        itemBinding.tvSize.setText(w + " x " + h);
                    }
                });
            }
            if (idSize != null) {
                itemBinding.tvTitle.setText(idSize.getTitle());

                // Splits on '*' and drops the last three characters of the second part. For
                // example, "295*413 px" becomes "295 x 413". A spec string without '*' throws into
                // the catch.
                String[] mPixel = idSize.getPixel().split("\\*");
                String pixel = mPixel[0] + " x " + mPixel[1].substring(0, mPixel[1].length() - 3);
                itemBinding.tvPixel.setText(pixel);

                // The same trimming applied to the mm size string, for example "25*35 mm" becomes
                // "25 x 35".
                String[] mSpecSize = idSize.getSize().split("\\*");
                String uploadSize = mSpecSize[0] + " x " + mSpecSize[1].substring(0, mSpecSize[1].length() - 3);
                itemBinding.tvSize.setText(uploadSize);

                int visibility = View.GONE;
                if (showPrintInfo) visibility = View.VISIBLE;
                itemBinding.printCountGroup.setVisibility(visibility);
                itemBinding.tvPrintCount.setVisibility(visibility);
                if (showPrintInfo) {
                    // Adds up photo_print over all photos. The second figure multiplies that sum
                    // by the spec's count, parsed as an integer. For example, prints of 2 and 1
                    // with count "8" give 3 and 24.
                    int sum = 0;
                    List<PhotosBean> photos = orderBean.getPhotos();
                    for (PhotosBean mphotosBean : photos) {
                        sum += mphotosBean.getPhoto_print();
                    }
                    String printCountText = context.getString(R.string.print_count_info,
                            sum, sum * Integer.parseInt(idSize.getCount()));
                    itemBinding.tvPrintCount.setText(printCountText);
                }

                itemBinding.priceGroup.setVisibility(View.VISIBLE);
                itemBinding.hiddenLabel.setVisibility(View.GONE);

                itemBinding.hiddenPanel.setVisibility(View.GONE);
                TextView amountView = itemBinding.tvAmount;
                double amount = orderBean.getAmount();
                // Always two decimals, so an amount of 5.5 is shown as "5.50".
                DecimalFormat amountFormat = new DecimalFormat("##0.00");
                amountView.setText(amountFormat.format(amount));
                String photo_dress = "";
                // With several photos the colour names of each photo's photo_bk are joined with a
                // full-width comma, for example "A，B，C". A single photo uses the order-level
                // photo_bk instead.
                if (orderBean.getPhotos().size() > 1) {
                    for (int k = 0; k < orderBean.getPhotos().size(); k++) {
                        if (k == orderBean.getPhotos().size() - 1) {
                            photo_dress += GradientFilter.getColorName(orderBean.getPhotos().get(k).getPhoto_bk());
                        } else {
                            photo_dress += GradientFilter.getColorName(orderBean.getPhotos().get(k).getPhoto_bk()) + "，";
                        }
                    }
                } else {
                    photo_dress = GradientFilter.getColorName(orderBean.getPhoto_bk());
                }
                itemBinding.tvBackground.setText(photo_dress);

                // Posting defers the image load to a later main-thread turn, where it reads the
                // thumbnail's layout params.
                itemBinding.ivPhoto.post(() -> loadPhotoImage(itemBinding, orderBean));

                Resources resources = context.getResources();
                // Status priority is is_overdue == 1 first, then status == 1, and anything else
                // counts as finished. In the finished case on the print tab, the express status 0,
                // 1 or other picks the final label and colour.
                if (orderBean.getIs_overdue() == 1) {
                    itemBinding.tvStatus.setText(resources.getString(R.string.balance_type_pay_seccess));
                    itemBinding.tvStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.c1bc69b, null));
                    itemBinding.btnPay.setVisibility(View.VISIBLE);
                    itemBinding.payDivider.setVisibility(View.VISIBLE);
                    itemBinding.btnPay.setText(resources.getString(R.string.balance_continue_pay));
                    itemBinding.tvFinished.setVisibility(View.GONE);
                    itemBinding.btnMore.setVisibility(View.INVISIBLE);
                } else if (orderBean.getStatus() == 1) {
                    itemBinding.tvStatus.setText(resources.getString(R.string.balance_type_download));
                    itemBinding.tvStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.c4a82f2, null));
                    itemBinding.btnPay.setVisibility(View.VISIBLE);
                    itemBinding.payDivider.setVisibility(View.VISIBLE);
                    itemBinding.btnPay.setText(resources.getString(R.string.download_continue));
                    itemBinding.tvFinished.setVisibility(View.GONE);
                    itemBinding.btnMore.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvStatus.setText(resources.getString(R.string.balance_type_make));
                    itemBinding.tvStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.caaaaaa, null));
                    itemBinding.btnPay.setVisibility(View.GONE);
                    itemBinding.payDivider.setVisibility(View.GONE);
                    itemBinding.tvFinished.setVisibility(View.VISIBLE);
                    itemBinding.btnMore.setVisibility(View.VISIBLE);

                    if (showPrintInfo) {
                        if (orderBean.getExpress().getExpress_status() == 0) {
                            itemBinding.tvStatus.setText(resources.getString(R.string.balance_type_finish));
                            itemBinding.tvStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.cff8c00, null));
                        } else if (orderBean.getExpress().getExpress_status() == 1) {
                            itemBinding.tvStatus.setText(resources.getString(R.string.balance_type_await_collect));
                            itemBinding.tvStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.c70b8ff, null));
                        } else {
                            itemBinding.tvStatus.setText(resources.getString(R.string.balance_type_delivery));
                            itemBinding.tvStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.c1a7f64, null));
                        }
                    }
                }
            }
            // Effectively final copy so the click listeners below can capture the spec.
            IDSize finalIdSize = idSize;
            itemBinding.btnMore.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (actionCallback != null) {
                        overdue = false;
                        // Server-adjusted time in seconds is the device time plus TimeStampUtil's
                        // deviation. It is compared against ordertime, so ordertime must also be
                        // in seconds.
                        long currentTime = System.currentTimeMillis() / 1000L;
                        long deviationTime = TimeStampUtil.getDeviationTime() + currentTime;
                        // orders older than 20 minutes are treated as overdue
                        if (orderBean.getIs_overdue() == 1 || deviationTime - orderBean.getOrdertime() >= 1200L) {
                            overdue = true;
                        }
                        LayoutInflater inflater = LayoutInflater.from(context);
                        final View view2 = inflater.inflate(R.layout.dialog_order_action, null);
                        final Dialog dialog = new Dialog(context, R.style.customDialog);

                        view2.findViewById(R.id.iv_delete).setOnClickListener(v -> dismissDialog(dialog, v));
                        View pay = view2.findViewById(R.id.tv_pay_seccess);
                        View continue2make = view2.findViewById(R.id.tv_continue_make);
                        View edit = view2.findViewById(R.id.tv_edit);
                        // The dialog repeats the row's status priority. Overdue and status 1 show
                        // pay and edit, while any other status shows only the continue-making
                        // action.
                        if (orderBean.getIs_overdue() == 1) {
                            pay.setVisibility(View.VISIBLE);
                            edit.setVisibility(View.VISIBLE);
                            continue2make.setVisibility(View.GONE);
                        } else if (orderBean.getStatus() == 1) {
                            pay.setVisibility(View.VISIBLE);
                            edit.setVisibility(View.VISIBLE);
                            continue2make.setVisibility(View.GONE);
                        } else {
                            pay.setVisibility(View.GONE);
                            edit.setVisibility(View.INVISIBLE);
                            continue2make.setVisibility(View.VISIBLE);
                        }
                        pay.setOnClickListener(v1 -> onPayClick(orderBean, finalIdSize, dialog, v1));
                        edit.setOnClickListener(v12 -> onPhotoEditClick(orderBean, finalIdSize, dialog, v12));

                        continue2make.setOnClickListener(v13 -> onPhotoRedoClick(orderBean, finalIdSize, dialog, v13));

                        dialog.setContentView(view2);
                        Window windows = dialog.getWindow();
                        windows.setGravity(Gravity.CENTER);
                        WindowManager.LayoutParams lp = windows.getAttributes();
                        // Back does not close the dialog, but a touch outside it does.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(true);
                        // The final height of -2 is WRAP_CONTENT, so only the width comes from a
                        // dimension and the dialog height follows its content.
                        lp.width = (context.getResources().getDimensionPixelSize(R.dimen.dp_295));
                        lp.height = (context.getResources().getDimensionPixelSize(R.dimen.dp_349));
                        lp.height = -2;
                        windows.setAttributes(lp);
                        dialog.show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            itemBinding.btnPay.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (actionCallback != null) {
                        overdue = false;
                        long currentTime = System.currentTimeMillis() / 1000L;
                        long deviationTime = TimeStampUtil.getDeviationTime() + currentTime;
                        if (orderBean.getIs_overdue() == 1 || deviationTime - orderBean.getOrdertime() >= 1200L) {
                            overdue = true;
                        }
                        // The charge starts at the order amount and is adjusted only for
                        // order_type 3.
                        float costResult = orderBean.getAmount();
                        if (3 == orderBean.getOrder_type()) {
                            List<PhotosBean> photos = orderBean.getPhotos();
                            // printSum is the whole part of the amount, minus 5 per print of each
                            // extra photo and 5 per print beyond the first on the first photo. For
                            // example, amount 25 with prints [2, 1] gives 25 − 5 − 5 = 15.
                            int printSum = (int) orderBean.getAmount();
                            for (int i = 1; i < photos.size(); i++) {
                                printSum -= photos.get(i).getPhoto_print() * 5;
                            }
                            printSum -= (photos.get(0).getPhoto_print() - 1) * 5;
                            // As written, this is true only when printSum equals 20.
                            boolean need_check = printSum != 13 && printSum != 15 && printSum == 20;
                            // A VIP-priced order paid by a non-VIP user costs 5 more. Otherwise a
                            // VIP user gets 2 off when printSum is 15, and 5 off in other cases;
                            // for example, 15 yields 13.
                            if (!need_check && orderBean.isOrder_vip()) {

                                if (!UserManager.INSTANCE.isVip()) { // non vip
                                    costResult += 5.0f;
                                }

                            } else {

                                if (UserManager.INSTANCE.isVip()) { // vip
                                    costResult -= printSum == 15 ? 2.0f : 5;
                                }
                            }

                        }
                        // True for a type-3 order whose VIP flag differs from the user's current
                        // VIP status.
                        boolean copyOrder = orderBean.getOrder_type() == 3 && (orderBean.isOrder_vip() ? !UserManager.INSTANCE.isVip() : UserManager.INSTANCE.isVip());
                        String.format("onPay->isOverdue:%b, copyOrder:%b", overdue, copyOrder);
                        ((OrderViewpageFragment) actionCallback).showCheckout(orderBean.getOrderno(), costResult, overdue, false, finalIdSize, copyOrder);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Before navigating, it records in the repository that a detail view is open and not
            // editing, and stores the tapped position as pageIndex.
            itemBinding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (actionCallback != null) {
                        OrderViewpageFragment fragment = (OrderViewpageFragment) actionCallback;
                        OrderRepository2.getInstance().showingOrderDetail = true;
                        OrderRepository2.getInstance().editing = false;
                        OrderRepository2.getInstance().pageIndex = position;
                        if (TextUtils.equals(fragment.orderType, fragment.printOrderType)) {
                            // a print order still waiting for payment opens its pay screen
                            ActivityNavigator.getInstance().navigate(fragment.getActivity(), orderBean.getStatus() == 1 && orderBean.getIs_overdue() != 1
                                    ? PrintOrderDetailWaitPayActivity.class : PrintOrderDetailActivity.class);
                        } else {
                            // Tabs other than the print tab always open the photo order detail.
                            ActivityNavigator.getInstance().navigate(fragment.getActivity(), EPhotoDetailActivity.class);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } catch (Exception ex) {
            // Bind failures are printed and logged under the "OrderList" tag instead of being
            // rethrown.
            ex.printStackTrace();
            Log.e("OrderList", ex.toString());
        }
    }


    /**
     * Loads the order image as a bitmap with 5 dp rounded corners into an OrderImageTarget. The
     * target receives the thumbnail's current layout width, height and params along with the row
     * binding.
     */
    public void loadPhotoImage(RvItemOrderBinding itemBinding, OrderlistBean orderBean) {
        ViewGroup.LayoutParams layoutParams = itemBinding.ivPhoto.getLayoutParams();
        RequestBuilder<Bitmap> photo = Glide.with(itemBinding.ivPhoto).asBitmap().load(orderBean.getPhoto_image()).transform(new RoundedCorners(DateUtils.dpToPx(itemBinding.ivPhoto.getContext(), 5.0F)));
        photo.into(new OrderImageTarget(this,
                        layoutParams.width, layoutParams.height, layoutParams, itemBinding));
    }

    /**
     * Unlike the row's pay button, this uses the raw amount and passes copyOrder false with the
     * fourth flag true.
     */
    @SensorsDataInstrumented
    public void onPayClick(OrderlistBean orderBean, IDSize idSize, Dialog dialog, View v) {
        ((OrderViewpageFragment) actionCallback).showCheckout(orderBean.getOrderno(), orderBean.getAmount(), overdue, true, idSize, false);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Edit and continue-making both pass the same order values to setOrderParams; they differ only
     * in which dialog entry was tapped.
     */
    @SensorsDataInstrumented
    public void onPhotoEditClick(OrderlistBean orderBean, IDSize idSize, Dialog dialog, View v) {
        ((OrderViewpageFragment) actionCallback).setOrderParams(orderBean.getOrderno(), orderBean.getAmount(), overdue, idSize);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public void onPhotoRedoClick(OrderlistBean orderBean, IDSize idSize, Dialog dialog, View v) {
        ((OrderViewpageFragment) actionCallback).setOrderParams(orderBean.getOrderno(), orderBean.getAmount(), overdue, idSize);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static so the dialog's close icon can dismiss it through a method reference without touching
     * adapter state.
     */
    @SensorsDataInstrumented
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Declares no methods. The adapter only checks the callback for null and casts it to
     * OrderViewpageFragment.
     */
    public interface OrderActionCallback {

    }
}
