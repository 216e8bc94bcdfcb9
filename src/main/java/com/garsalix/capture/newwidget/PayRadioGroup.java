package com.garsalix.capture.newwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * @title: PayRadioGroup
 * @description: 使用Linearlayout模拟RadioButton
 * PayRadioGroup.java:
 * <p>
 * 包含子控件
 * {@link PayRadioWrapper}能够和{@link PayRadioGroup}实现互斥的选择按钮效果, 子控件可以是任何控件(在xml中定义)，只要满足:
 * <p>
 * 1、有个标识选中状态的 ImageView 控件(放在PayRadioWrapper中最后一个子控件位置)
 */
public class PayRadioGroup extends LinearLayout {

    /**
     * 1 when the child with id rl_alipay was selected last, 0 for any other child. It starts at 1
     * before any click.
     */
    public int payType = 1;

    public PayRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPayType() {
        return payType;
    }
}
