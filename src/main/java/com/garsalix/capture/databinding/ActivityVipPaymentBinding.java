/*
 * Holds the seventeen named views of the activity_vip_payment layout as public final fields. These
 * include a custom action bar, a banner with its indicator, a radio group, option views and price
 * texts. The subclass fills the fields once through the protected constructor and they never
 * change afterwards. Instances come only from the static inflate or bind methods, which delegate
 * to the default binding component.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.view.AppActionBar;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

public abstract class ActivityVipPaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppActionBar actionBar;
    @NonNull
    public final RadioGroup agreementCheckBox;
    @NonNull
    public final View agreementText;
    @NonNull
    public final View alipayButton;
    @NonNull
    public final View alipayOption;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout floatingLayout;
    @NonNull
    public final TextView foreverPriceText;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final View planOption;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final View wechatOption;
    @NonNull
    public final View wechatPayButton;
    @NonNull
    public final RadioButton wxRadio;
    @NonNull
    public final TextView yearPriceText;

    /**
     * Parameter order mirrors the order in which the subclass reads slots 1 to 17 from its mapped
     * array. Adding or moving a view means changing both sides together.
     */
    protected ActivityVipPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppActionBar actionBar,
            RadioGroup agreementCheckBox,
            View agreementText,
            View alipayButton,
            View alipayOption,
            Banner banner,
            LinearLayout floatingLayout,
            TextView foreverPriceText,
            IndicatorView indicator,
            TextView payButton,
            View planOption,
            TextView priceView,
            View statusBar,
            View wechatOption,
            View wechatPayButton,
            RadioButton wxRadio,
            TextView yearPriceText) {
        // The local field count comes from the subclass, which passes 0 because no observable
        // objects are bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementText = agreementText;
        this.alipayButton = alipayButton;
        this.alipayOption = alipayOption;
        this.banner = banner;
        this.floatingLayout = floatingLayout;
        this.foreverPriceText = foreverPriceText;
        this.indicator = indicator;
        this.payButton = payButton;
        this.planOption = planOption;
        this.priceView = priceView;
        this.statusBar = statusBar;
        this.wechatOption = wechatOption;
        this.wechatPayButton = wechatPayButton;
        this.wxRadio = wxRadio;
        this.yearPriceText = yearPriceText;
    }

    @NonNull
    public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_vip_payment and wraps it in its binding; attachToRoot decides whether
        // the new tree is added to root immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a container and is
        // not attached to one.
        return inflate(inflater, null, false);
    }

    public static ActivityVipPaymentBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast relies on the view having been inflated from
        // activity_vip_payment.
        return (ActivityVipPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_payment);
    }
}
