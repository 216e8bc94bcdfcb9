package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.abtest.ABTestViewModel;

public abstract class ActivityAbTestPay3Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activityAbTestPayParamsContainer;
    @NonNull
    public final ConstraintLayout activityAbTestPayPriceContainer;
    @NonNull
    public final ConstraintLayout activityEphotoDetailsPhotoInfoContainer;
    @NonNull
    public final ConstraintLayout activityRootView;
    @NonNull
    public final ImageView arrow1;
    @NonNull
    public final ImageView arrow2;
    @NonNull
    public final ImageView arrow3;
    @NonNull
    public final ImageView arrow5;
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final ConstraintLayout container5;
    @NonNull
    public final TextView content1;
    @NonNull
    public final TextView content2;
    @NonNull
    public final TextView content3;
    @NonNull
    public final TextView debug;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final ConstraintLayout priceContainer;
    @NonNull
    public final TextView priceContentTv;
    @NonNull
    public final TextView pricePrefixTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar payProgressBar;
    @NonNull
    public final ConstraintLayout rvItemOrderDetailsActualPriceContainer;
    @NonNull
    public final TextView rvItemOrderDetailsActualPriceContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsActualPricePrefixTv1;
    @NonNull
    public final TextView rvItemOrderDetailsActualPricePrefixTv2;
    @NonNull
    public final TextView rvItemOrderDetailsBackgroundContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsBackgroundLabelTvN;
    @NonNull
    public final TextView rvItemOrderDetailsFormatContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsFormatLabelTvN;
    @NonNull
    public final ConstraintLayout rvItemOrderDetailsJustPriceContainer;
    @NonNull
    public final TextView rvItemOrderDetailsJustPriceContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsJustPricePrefixTv;
    @NonNull
    public final TextView rvItemOrderDetailsMmContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsMmLabelTvN;
    @NonNull
    public final ConstraintLayout rvItemOrderDetailsOrigPriceContainer;
    @NonNull
    public final TextView rvItemOrderDetailsOrigPriceContentTv;
    @NonNull
    public final View rvItemOrderDetailsOrigPriceLine;
    @NonNull
    public final TextView rvItemOrderDetailsOrigPricePrefixTv;
    @NonNull
    public final ImageView rvItemOrderDetailsPhotoIv;
    @NonNull
    public final TextView rvItemOrderDetailsPxContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsPxLabelTvN;
    @NonNull
    public final TextView rvItemOrderDetailsSizeContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsSizeLabelTvN;
    @NonNull
    public final TextView rvItemOrderDetailsSizeNameTv;
    @NonNull
    public final TextView tvBeautyDress;
    @NonNull
    public final TextView tvBgPrice;
    @NonNull
    public final TextView tvBgTag;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceTag;
    @NonNull
    public final TextView userPay;
    @NonNull
    public final ImageView vipPrice;
    @NonNull
    public final TextView vipSave;

    @Bindable
    protected ABTestViewModel viewModel;

    protected ActivityAbTestPay3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout activityAbTestPayParamsContainer,
            ConstraintLayout activityAbTestPayPriceContainer,
            ConstraintLayout activityEphotoDetailsPhotoInfoContainer,
            ConstraintLayout activityRootView,
            ImageView arrow1,
            ImageView arrow2,
            ImageView arrow3,
            ImageView arrow5,
            ConstraintLayout container1,
            ConstraintLayout container2,
            ConstraintLayout container3,
            ConstraintLayout container5,
            TextView content1,
            TextView content2,
            TextView content3,
            TextView debug,
            View divider1,
            View divider2,
            View divider3,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            ConstraintLayout priceContainer,
            TextView priceContentTv,
            TextView pricePrefixTv,
            ProgressBar progressBar,
            ProgressBar payProgressBar,
            ConstraintLayout rvItemOrderDetailsActualPriceContainer,
            TextView rvItemOrderDetailsActualPriceContentTv,
            TextView rvItemOrderDetailsActualPricePrefixTv1,
            TextView rvItemOrderDetailsActualPricePrefixTv2,
            TextView rvItemOrderDetailsBackgroundContentTv,
            TextView rvItemOrderDetailsBackgroundLabelTvN,
            TextView rvItemOrderDetailsFormatContentTv,
            TextView rvItemOrderDetailsFormatLabelTvN,
            ConstraintLayout rvItemOrderDetailsJustPriceContainer,
            TextView rvItemOrderDetailsJustPriceContentTv,
            TextView rvItemOrderDetailsJustPricePrefixTv,
            TextView rvItemOrderDetailsMmContentTv,
            TextView rvItemOrderDetailsMmLabelTvN,
            ConstraintLayout rvItemOrderDetailsOrigPriceContainer,
            TextView rvItemOrderDetailsOrigPriceContentTv,
            View rvItemOrderDetailsOrigPriceLine,
            TextView rvItemOrderDetailsOrigPricePrefixTv,
            ImageView rvItemOrderDetailsPhotoIv,
            TextView rvItemOrderDetailsPxContentTv,
            TextView rvItemOrderDetailsPxLabelTvN,
            TextView rvItemOrderDetailsSizeContentTv,
            TextView rvItemOrderDetailsSizeLabelTvN,
            TextView rvItemOrderDetailsSizeNameTv,
            TextView tvBeautyDress,
            TextView tvBgPrice,
            TextView tvBgTag,
            TextView tvPrice,
            TextView tvPriceTag,
            TextView userPay,
            ImageView vipPrice,
            TextView vipSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAbTestPayParamsContainer = activityAbTestPayParamsContainer;
        this.activityAbTestPayPriceContainer = activityAbTestPayPriceContainer;
        this.activityEphotoDetailsPhotoInfoContainer = activityEphotoDetailsPhotoInfoContainer;
        this.activityRootView = activityRootView;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow5 = arrow5;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container5 = container5;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.debug = debug;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.priceContainer = priceContainer;
        this.priceContentTv = priceContentTv;
        this.pricePrefixTv = pricePrefixTv;
        this.progressBar = progressBar;
        this.payProgressBar = payProgressBar;
        this.rvItemOrderDetailsActualPriceContainer = rvItemOrderDetailsActualPriceContainer;
        this.rvItemOrderDetailsActualPriceContentTv = rvItemOrderDetailsActualPriceContentTv;
        this.rvItemOrderDetailsActualPricePrefixTv1 = rvItemOrderDetailsActualPricePrefixTv1;
        this.rvItemOrderDetailsActualPricePrefixTv2 = rvItemOrderDetailsActualPricePrefixTv2;
        this.rvItemOrderDetailsBackgroundContentTv = rvItemOrderDetailsBackgroundContentTv;
        this.rvItemOrderDetailsBackgroundLabelTvN = rvItemOrderDetailsBackgroundLabelTvN;
        this.rvItemOrderDetailsFormatContentTv = rvItemOrderDetailsFormatContentTv;
        this.rvItemOrderDetailsFormatLabelTvN = rvItemOrderDetailsFormatLabelTvN;
        this.rvItemOrderDetailsJustPriceContainer = rvItemOrderDetailsJustPriceContainer;
        this.rvItemOrderDetailsJustPriceContentTv = rvItemOrderDetailsJustPriceContentTv;
        this.rvItemOrderDetailsJustPricePrefixTv = rvItemOrderDetailsJustPricePrefixTv;
        this.rvItemOrderDetailsMmContentTv = rvItemOrderDetailsMmContentTv;
        this.rvItemOrderDetailsMmLabelTvN = rvItemOrderDetailsMmLabelTvN;
        this.rvItemOrderDetailsOrigPriceContainer = rvItemOrderDetailsOrigPriceContainer;
        this.rvItemOrderDetailsOrigPriceContentTv = rvItemOrderDetailsOrigPriceContentTv;
        this.rvItemOrderDetailsOrigPriceLine = rvItemOrderDetailsOrigPriceLine;
        this.rvItemOrderDetailsOrigPricePrefixTv = rvItemOrderDetailsOrigPricePrefixTv;
        this.rvItemOrderDetailsPhotoIv = rvItemOrderDetailsPhotoIv;
        this.rvItemOrderDetailsPxContentTv = rvItemOrderDetailsPxContentTv;
        this.rvItemOrderDetailsPxLabelTvN = rvItemOrderDetailsPxLabelTvN;
        this.rvItemOrderDetailsSizeContentTv = rvItemOrderDetailsSizeContentTv;
        this.rvItemOrderDetailsSizeLabelTvN = rvItemOrderDetailsSizeLabelTvN;
        this.rvItemOrderDetailsSizeNameTv = rvItemOrderDetailsSizeNameTv;
        this.tvBeautyDress = tvBeautyDress;
        this.tvBgPrice = tvBgPrice;
        this.tvBgTag = tvBgTag;
        this.tvPrice = tvPrice;
        this.tvPriceTag = tvPriceTag;
        this.userPay = userPay;
        this.vipPrice = vipPrice;
        this.vipSave = vipSave;
    }

    @NonNull
    public static ActivityAbTestPay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ab_test_pay3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAbTestPay3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAbTestPay3Binding bind(@NonNull View view) {
        return (ActivityAbTestPay3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ab_test_pay3);
    }
}
