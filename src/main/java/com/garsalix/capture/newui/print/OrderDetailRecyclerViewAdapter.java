/*
 * Binds an order's photo list into a RecyclerView, with one extra footer row after the photos that
 * shows the order number, order time and payment time. getItemCount adds one slot to items,
 * getItemViewType marks the last slot as type 1, and getItemLayoutId maps that type to the footer
 * layout while every other slot uses the photo row layout. For each photo row, bindItem takes an
 * IDSize from the photo spec or builds one for two special names. It then fills in the title,
 * pixel, size, background and print-count texts, splits the order amount into per-row prices, and
 * wires a preview dialog. Thumbnail loading is posted to the image view and runs through
 * loadPhotoImage.
 */
package com.garsalix.capture.newui.print;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.util.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseMultipleBindingAdapter;
import com.garsalix.capture.databinding.RvItemOrderDetailsBinding;
import com.garsalix.capture.databinding.RvItemOrderDetailsFooterBinding;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.OrderInfo;

import app.util.ImageDpiResolver;
import app.util.AppUtils2;
import app.print.handlers.OrderDetailImageTarget;
import app.print.handlers.OrderDetailDismissClickListener;
import app.capture.core.ui.image.BitmapConverter;
import app.camera.util.GradientFilter;
import app.camera.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情RecyclerViewAdapter
 */
public class OrderDetailRecyclerViewAdapter extends BaseMultipleBindingAdapter<Object> {
    public Context context;
    /**
     * Queried on every photo bind to map photo_spec to an IDSize; one instance lives for the whole
     * adapter.
     */
    public SIZERepository sizeRepository = new SIZERepository();
    /**
     * Multiplier applied to a photo's print count to price each row after the first; the first
     * row's price depends on it too, because that row shows what the other rows leave of the order
     * amount.
     */
    public int copiesPerPhoto =  5;
    public OrderDetailRecyclerViewAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    public void bindItem(ViewDataBinding binding, final Object item, int position) {
        // Type 0 is a photo row at positions 0 to items.size()-1 and type 1 is the footer at
        // position items.size(), so items.get(position) is only reached for type 0.
        int viewType = getItemViewType(position);
        // 根据不同类型的布局进行相应的数据绑定
        if(viewType == 0) {
            OrderInfo.OrderlistBean.PhotosBean photo = (OrderInfo.OrderlistBean.PhotosBean)items.get(position);
            final RvItemOrderDetailsBinding vb = (RvItemOrderDetailsBinding)binding;
            try {

                // Deferred with post, so loading starts after this bind returns, on the UI thread.
                vb.ivPhoto.post(() -> {
                    loadPhotoImage(vb, photo);
                });

                // Kept in a one-element array so the anonymous DPI callback below can reach the
                // IDSize even after the next block replaces it; the spec number becomes a String
                // by concatenation.
                IDSize[] idSize = {sizeRepository.getIDSizeBySpec(context, photo.getPhoto_spec()+"")};
                // For these two names the repository result is replaced by an IDSize built from
                // the photo's own pixel size: pixel holds millimetres computed with 300 as the dpi
                // argument, and px holds the raw pixels, e.g. 413 by 579 gives px "413*579 px".
                if(AppHelpers.equalsAny(photo.getPhoto_name(), "结婚证", "自定义尺寸")){
                    String pixel  = AppUtils2.pixelsToMmString(photo.getPhoto_width(),300)+"*"+
                            AppUtils2.pixelsToMmString(photo.getPhoto_height(),300)+" mm";
                    String px = photo.getPhoto_width()+"*"+photo.getPhoto_height()+" px";
                    ArrayList<String> colorNames = new ArrayList<>();
                    // The first name gets a single background colour name; the other name gets
                    // six.
                    if(TextUtils.equals(photo.getPhoto_name(), "结婚证")){
                        colorNames.add("红");
                    }else{
                        colorNames.add("白");
                        colorNames.add("蓝");
                        colorNames.add("红");
                        colorNames.add("蓝色渐变");
                        colorNames.add("红色渐变");
                        colorNames.add("灰色渐变");
                    }
                    idSize[0] =new IDSize(colorNames,"0",""+BitmapConverter.calculateSize(photo.getPhoto_width(),photo.getPhoto_height()), px,"",pixel,new ArrayList<String>(),photo.getPhoto_name(),"");
                }

                // Only the custom-size name downloads the image file to read its real DPI;
                // onDpiResolved then overwrites tvSize and the IDSize size with millimetres
                // computed from dpis[0] for width and dpis[1] for height. The callback is
                // asynchronous, so the tvSize text set further down in this method is shown first
                // and replaced later.
                if(TextUtils.equals(photo.getPhoto_name(), "自定义尺寸")){

                    RequestBuilder<File> loder = Glide.with(context).download(photo.getPhoto_image());
                    loder.into(new ImageDpiResolver(photo.getPhoto_image()) {
                        @Override
                        public void onDpiResolved(int[] dpis, int index) {
                            String widthString = AppUtils2.pixelsToMmString(photo.getPhoto_width(),dpis[0]);
                            String heightString = AppUtils2.pixelsToMmString(photo.getPhoto_height(),dpis[1]);
                            vb.tvSize.setText(widthString + " x " + heightString);
                            idSize[0].setSize(widthString + " x " + heightString);
                        }

                    });
                }

                OrderInfo.OrderlistBean orderListBean = photo.getOrderListBean();
                int photo_print = photo.getPhoto_print(); 

                // With amount 30, copiesPerPhoto 5 and photo_print values 1, 2, 1, the other rows
                // sum to 2*5 + 1*5 = 15, so row 0 shows 15 while rows 1 and 2 show 10 and 5.
                if(position == 0) {
                    int total = 0;
                    // 首项显示订单金额减去其余各项之后的部分
                    for (int i=0;i<items.size();i++){
                        if(i == 0){
                            continue;
                        }
                        total+=((OrderInfo.OrderlistBean.PhotosBean)items.get(i)).getPhoto_print()*copiesPerPhoto;
                    }
                    vb.tvPrice.setText(String.valueOf((int)(orderListBean.getAmount() - total)));
                    vb.priceGroup.setVisibility(View.VISIBLE);
                    vb.extraLabel.setVisibility(View.INVISIBLE);
                    vb.extraAction.setVisibility(View.INVISIBLE);
                } else {
                    vb.tvPrice.setText(String.valueOf(copiesPerPhoto*photo_print));
                    vb.priceGroup.setVisibility(View.VISIBLE);
                    vb.extraLabel.setVisibility(View.INVISIBLE);
                    vb.extraAction.setVisibility(View.INVISIBLE);
                }
                vb.tvTitle.setText(idSize[0].getTitle());
                // Removes the units and both ASCII and full-width colons and turns * into " x ",
                // so "413*579 px" becomes "413 x 579 " with the trailing space kept.
                String pixel = idSize[0].getPixel()
                        .replaceAll("px","")
                        .replaceAll("mm","")
                        .replaceAll(":", "")
                        .replaceAll("：", "")
                        .replaceAll("\\*", " x ");
                String size = idSize[0].getSize()
                        .replaceAll("px","")
                        .replaceAll("mm","")
                        .replaceAll(":", "")
                        .replaceAll("：", "")
                        .replaceAll("\\*", " x ");
                vb.tvPixel.setText(pixel);
                vb.tvSize.setText(size);
                String colorName = GradientFilter.getColorName(photo.getPhoto_bk());
                vb.tvBackground.setText(colorName);
                // count must be a decimal integer string; otherwise parseInt throws and the catch
                // below ends binding before tvPrintCount and the preview button are set. The
                // second format argument is prints times count, e.g. 2 prints of a count-6 size
                // give 12.
                int count = Integer.parseInt(idSize[0].getCount());
                int total = photo.getPhoto_print()*count;
                vb.tvPrintCount.setText(String.format(context.getString(R.string.print_size),photo.getPhoto_print(), total));

                // The button is hidden when photo_id is empty, but the listener below is still
                // attached.
                if (TextUtils.isEmpty(photo.getPhoto_id())){
                    vb.btnPreview.setVisibility(View.GONE);
                }else{
                    vb.btnPreview.setVisibility(View.VISIBLE);
                }
                vb.btnPreview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String imageUrl = photo.getPhoto_image();
                        // 创建Dialog
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_content, null);
                        // Each click builds a new Dialog that is centred and cancelable; the
                        // cancel image dismisses it through OrderDetailDismissClickListener, and
                        // the content image loads photo_image with Glide.
                        Dialog myDialog = new Dialog(context, R.style.MyDialog);
                        myDialog.setContentView(dialogView);

                        Window window = myDialog.getWindow();
                        window.setGravity(Gravity.CENTER);
                        myDialog.setCancelable(true);

                        // 找到对话框中的控件
                        ImageView im_cancel = dialogView.findViewById(R.id.im_cancel);
                        ImageView compareImageView = dialogView.findViewById(R.id.im_content);

                        ImageView cancelControl = im_cancel;
                        cancelControl.setOnClickListener(new OrderDetailDismissClickListener(OrderDetailRecyclerViewAdapter.this, myDialog));
                        Glide.with(compareImageView)
                                .asDrawable()
                                .load(imageUrl)
                                .into(compareImageView);


                        // The window is sized after setContentView and before show, so the dialog
                        // first appears at the dp_265 width with wrap-content height.
                        WindowManager.LayoutParams layoutParams = window.getAttributes();

                        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.dp_265);

                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(layoutParams);

                        myDialog.show();
                    }
                });
            } catch (Exception e) {
                // Any exception in the try block lands here and stops binding this row at the
                // failing step; views set before that step keep their new values, the rest keep
                // what they showed before.
                Log.e("", "");
            }
        } else if(viewType == 1) {
            // The footer takes its order data from the first photo's OrderlistBean; when items is
            // empty nothing is bound and the footer keeps its layout defaults.
            List<Object> images = items;
            if (images != null && images.size() > 0) {
                OrderInfo.OrderlistBean.PhotosBean photo = (OrderInfo.OrderlistBean.PhotosBean)(images.get(0));
                // 订单列表 orderid，order num
                OrderInfo.OrderlistBean orderListBean = photo.getOrderListBean();
                // 数据绑定
                RvItemOrderDetailsFooterBinding footerBinding = (RvItemOrderDetailsFooterBinding)binding;
                // 底部数据，订单编号，订单时间，支付时间
                footerBinding.secondTextView.setText(context.getString(R.string.order_no, orderListBean.getOrderno()));
                footerBinding.firstTextView.setText(context.getString(R.string.order_time, DateUtils.formatTimestamp(orderListBean.getOrdertime()+"", "")));
                // A paytime of 0 hides the third line with INVISIBLE, which keeps its space, while
                // its text is still set below.
                if(orderListBean.getPaytime() == 0) {
                    footerBinding.thirdTextView.setVisibility(View.INVISIBLE);
                } else {
                    footerBinding.thirdTextView.setVisibility(View.VISIBLE);
                }
                footerBinding.thirdTextView.setText(context.getString(R.string.order_time, DateUtils.formatTimestamp(orderListBean.getPaytime()+"", "")));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list getItemCount is 1, so position 0 is the footer.
        if(position == (getItemCount() - 1)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {

        return viewType==1 ? R.layout.rv_item_order_details_footer:R.layout.rv_item_order_details;
    }
    @Override
    public int getItemCount() {
        // 占用一个位置用于显示订单信息
        return items.size() + 1;
    }

    /**
     * Loads photo_image as a Bitmap with 5 dp rounded corners, applied through optionalTransform
     * so Glide skips the transform for resource types it cannot handle rather than failing.
     * ivPhoto's layout params and their width and height go to OrderDetailImageTarget, together
     * with this adapter and the binding.
     */
    public void loadPhotoImage(RvItemOrderDetailsBinding vb, OrderInfo.OrderlistBean.PhotosBean photo) {
        RequestBuilder<Bitmap> builder = Glide.with(vb.ivPhoto)
                .asBitmap()
                .load(photo.getPhoto_image());
        final ViewGroup.LayoutParams layoutParams = vb.ivPhoto.getLayoutParams();
        // 设置大小，圆角
        builder
                .optionalTransform(new RoundedCorners(DateUtils.dpToPx(vb.ivPhoto.getContext(), 5.0F)))
                .into(new OrderDetailImageTarget(
                        this, layoutParams.width, layoutParams.height, layoutParams, vb));

    }
}
