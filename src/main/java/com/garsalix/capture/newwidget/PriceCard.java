/*
 * Shows one subscription price option as a card whose texts and background depend on three XML
 * attributes: period, layout type and initial checked state. The constructor reads the attributes,
 * inflates the large or normal layout into the card and sets a bottom padding. onFinishInflate
 * then finds the child views, fills the month, price-info and price2 texts from resources chosen
 * by period, shows the badge only for period 12, and applies the checked state. setChecked works
 * on those child views, so it only works after onFinishInflate has run.
 */
package com.garsalix.capture.newwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsalix.capture.R;

/**
 * @title: PriceCard
 * @description: 价格卡片
 */
public class PriceCard extends ConstraintLayout {

    /**
     * Set from the XML attribute at construction and updated on every setChecked call.
     */
    public boolean checked;
    /**
     * Number of months: 3 and 12 pick the quarter and year resources; any other value, including
     * the default 1, picks the month resources.
     */
    public int period;
    /**
     * A value of 1 selects the large layout, dimensions and strings; any other value, including
     * the default 0, selects the normal ones.
     */
    public int layoutType;

    public TextView monthText;
    public TextView price1Text;
    public TextView priceText;
    public TextView price2Text;
    public ImageView badgeImage;


    public PriceCard(Context context, AttributeSet attrsSet) {
        super(context, attrsSet);
        TypedArray attrs = context.obtainStyledAttributes(attrsSet, R.styleable.PriceCard);
        //取出自定义过的属性
        layoutType = attrs.getInteger(2, 0);
        period = attrs.getInteger(1, 1);
        checked = attrs.getBoolean(0, false);
        // Recycled right after reading, as TypedArray requires; the values already copied into
        // fields stay valid.
        attrs.recycle();

        //加载根布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this card as the root attaches the layout's views to it, so they exist by
        // the time onFinishInflate looks them up.
        inflater.inflate(1 == layoutType ? R.layout.view_price_card_large : R.layout.view_price_card, this);
        //统一距离屏幕底部距离
        int bottom = context.getResources().getDimensionPixelSize(1 == layoutType ? R.dimen.price_card_bottom_large : R.dimen.price_card_bottom);
        // Replaces any padding set in XML with a bottom inset only; the inset's size also depends
        // on the layout type.
        this.setPadding(0, 0, 0, bottom);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        monthText = findViewById(R.id.month);
        monthText.setText(getMonthId());

        price1Text = findViewById(R.id.price1);
        price1Text.setText(getPrice1InfoString());

        priceText = findViewById(R.id.price);
        price2Text = findViewById(R.id.price2);
        price2Text.setText(getPrice2InfoId());

        badgeImage = findViewById(R.id.badge);
        // Period 12 shows the badge. Any other period, such as 3 or 1, hides it with GONE, so it
        // takes no space.
        badgeImage.setVisibility(12 == period ? View.VISIBLE : View.GONE);

        //初始化选中状态
        setChecked(checked);

    }

    /**
     * 月
     *
     * @return
     */
    private int getMonthId() {
        int ResourceId;
        switch (period) {
            case 3:
                ResourceId = R.string.price_card_quarter;//季度
                break;
            case 12:
                ResourceId = R.string.price_card_year;//年
                break;
            default:
                ResourceId = R.string.price_card_month;//一月
                break;
        }
        return ResourceId;
    }

    /**
     * 价格
     *
     * @return
     */
    private int getPrice() {
        if (12 == period) {
            return 88;
        }
        if (3 == period) {
            return 58;
        }
        return 35;
    }

    /**
     * 价格文字
     *
     * @return
     */
    private SpannableString getPrice1InfoString() {
        //让不同位置的文本大小不一样
        int ResourceId;//资源id
        // Chooses one of six strings: period picks quarter, year or month, and layoutType 1 picks
        // the large variant.
        switch (period) {
            case 3:
                ResourceId = 1 == layoutType ? R.string.price_card_info_quarter_large : R.string.price_card_info_quarter;
                break;
            case 12:
                ResourceId = 1 == layoutType ? R.string.price_card_info_year_large : R.string.price_card_info_year;
                break;
            default:
                ResourceId = 1 == layoutType ? R.string.price_card_info_month_large : R.string.price_card_info_month;
                break;
        }
        //spannableString可以控制字体大小
        SpannableString spannableString = new SpannableString(getContext().getString(ResourceId));
        // Gives three sizes to three slices of the text. In the normal layout the middle slice
        // uses the small size and the tail uses price_card_text_1; in the large layout they use
        // price_card_text_1 and price_card_text_2_large.
        int dpIndex0 = getContext().getResources().getDimensionPixelSize(R.dimen.price_card_text_0);
        int dpIndex1 = getContext().getResources().getDimensionPixelSize(1 == layoutType ? R.dimen.price_card_text_1 : R.dimen.price_card_text_1_small);
        int dpIndex2 = getContext().getResources().getDimensionPixelSize(1 == layoutType ? R.dimen.price_card_text_2_large : R.dimen.price_card_text_1);
        //索引下标范围 [0,1] [1,3] [3,spannableString.length()]
        spannableString.setSpan(new AbsoluteSizeSpan(dpIndex0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span ends are exclusive, so the slices are character 0, characters 1 and 2, and
        // character 3 onward. The chosen string needs at least 3 characters, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(new AbsoluteSizeSpan(dpIndex1), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(dpIndex2), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 下拉打折
     *
     * @return
     */
    private int getPrice2InfoId() {
        int ResourceId;
        switch (period) {
            case 3:
                ResourceId = R.string.price_card_price2_quarter;
                break;
            case 12:
                ResourceId = R.string.price_card_price2_year;
                break;
            default:
                ResourceId = R.string.price_card_price2_month;
                break;
        }
        return ResourceId;
    }


    /**
     * 选择状态
     *
     * @param checked
     */
    public void setChecked(boolean checked) {
        // Stores the flag and recolors all four texts, so it needs the views found in
        // onFinishInflate; if called earlier, those fields are still null.
        this.checked = checked;

        int monthActiveColor = getContext().getResources().getColor(R.color.price_card_month_active);
        int monthNormalColor = getContext().getResources().getColor(R.color.price_card_month_normal);
        int monthNormalColor2 = getContext().getResources().getColor(R.color.price_card_month_normal2);
        int price2ActiveColor = getContext().getResources().getColor(R.color.price_card_price2_active);

        // When checked, every text uses the active color, with month dimmed to 0.6 alpha and
        // price2 fully opaque. When unchecked, month uses normal2 at full alpha, both price texts
        // use normal, and price2 uses the price2 active color at 0.8 alpha.
        if (checked) {
            monthText.setTextColor(monthActiveColor);
            monthText.setAlpha(0.6f);
            price1Text.setTextColor(monthActiveColor);
            priceText.setTextColor(monthActiveColor);
            price2Text.setTextColor(monthActiveColor);
            price2Text.setAlpha(1.0f);
        } else {
            monthText.setTextColor(monthNormalColor2);
            monthText.setAlpha(1.0f);
            price1Text.setTextColor(monthNormalColor);
            priceText.setTextColor(monthNormalColor);
            price2Text.setTextColor(price2ActiveColor);
            price2Text.setAlpha(0.8f);
        }

        //切换选择状态，对应的背景图也切换
        setBackgroundResource(checked ? R.drawable.bg_price_card_checked : R.drawable.bg_price_card_normal);
    }
}
