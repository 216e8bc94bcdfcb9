/*
 * Makes each wrapper act as one option of a single-choice group inside a PayRadioGroup. A click
 * tags the clicked wrapper "1" and every sibling wrapper "0", redraws each wrapper's check icon
 * and optional background from that tag, and stores the choice in the group's payType. The check
 * icon is taken from the last child once inflation finishes, so that child must be an ImageView.
 */
package com.garsalix.capture.newwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garsalix.capture.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @title: PayRadioWrapper
 */
public class PayRadioWrapper extends RelativeLayout {

    /**
     * Stays null when there are no children or the last child is not an ImageView; the click
     * handler then skips the icon for this wrapper.
     */
    public ImageView checkIcon;
    /**
     * -1 marks a resource as unset. Icons fall back to the built-in checked and unchecked
     * drawables unless both icon fields are set, and backgrounds change only when both background
     * fields are set.
     */
    public int selectedIconRes = -1;
    public int normalIconRes = -1;
    public int selectedBackgroundRes = -1;
    public int normalBackgroundRes = -1;

    //构造中设置监听
    public PayRadioWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The parent is cast to PayRadioGroup, so a click on a wrapper placed in any other
                // parent throws ClassCastException.
                PayRadioGroup parent = (PayRadioGroup) v.getParent();
                RelativeLayout layout = PayRadioWrapper.this;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View subView = parent.getChildAt(i);
                    if (subView instanceof PayRadioWrapper) {
                        //遍历RadioGourp里面所有的子控件，tag设置为1表示选中，否则不选中
                        PayRadioWrapper payRadioWrapper = (PayRadioWrapper) subView;
                        // Picks out the clicked wrapper by identity. Siblings that are not
                        // PayRadioWrapper are skipped and keep their state.
                        if (subView.equals(layout)) {
                            //当前项
                            payRadioWrapper.setTag("1");
                        } else {
                            payRadioWrapper.setTag("0");//来控制是否选中
                        }

                        //遍历子view设置对应的状态
                        //tag:1为选中，0为非选中
                        if (payRadioWrapper.checkIcon != null) {
                            // Reads back the tag set just above, so here it is always "1" or "0".
                            int selectedFlag = Integer.parseInt((String) payRadioWrapper.getTag());
                            if (payRadioWrapper.normalIconRes == -1 || payRadioWrapper.selectedIconRes == -1) {
                                payRadioWrapper.checkIcon.setImageResource(1 == selectedFlag ? R.drawable.ic_pay_checked : R.drawable.ic_pay_unchecked);
                            } else {
                                payRadioWrapper.checkIcon.setImageResource(1 == selectedFlag ? payRadioWrapper.selectedIconRes : payRadioWrapper.normalIconRes);
                            }
                        }
                        if (payRadioWrapper.normalBackgroundRes != -1 && payRadioWrapper.selectedBackgroundRes != -1) {
                            payRadioWrapper.setBackgroundResource(1 == Integer.parseInt((String) payRadioWrapper.getTag()) ?
                                    payRadioWrapper.selectedBackgroundRes : payRadioWrapper.normalBackgroundRes);
                        }
                    }
                }
                // Only the wrapper with id rl_alipay yields 1; any other wrapper yields 0. With
                // three options, the two non-Alipay ones would share the value 0.
                parent.payType = layout.getId() == R.id.rl_alipay ? 1 : 0;
                // Reports the click to the auto-track helper after all wrappers and the group have
                // been updated.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            // With no children idx is -1, getChildAt returns null and checkIcon becomes null. A
            // last child that is not an ImageView throws ClassCastException, which is printed and
            // leaves checkIcon unchanged.
            int idx = getChildCount() - 1;
            checkIcon = (ImageView) getChildAt(idx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
