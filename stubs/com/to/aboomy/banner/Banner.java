// Stand-in for the aboomy banner library's Banner: a ViewPager whose pages the HolderCreator builds
// from the given list, with an optional indicator and timed auto-turning that wraps to the first page.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends RelativeLayout {
    private final ViewPager pager;
    private final List<Object> items = new ArrayList<>();
    private HolderCreator holderCreator;
    private Indicator indicator;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000L;
    private final Runnable turner = new Runnable() {
        @Override
        public void run() {
            // Turning from the last page goes straight back to page 0 in this stub, unlike the
            // aboomy Banner, which loops on endlessly with no jump back.
            if (items.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setIndicator(Indicator indicator, boolean attachToRoot) {
        if (this.indicator != null) pager.removeOnPageChangeListener(this.indicator);
        this.indicator = indicator;
        pager.addOnPageChangeListener(indicator);
        if (attachToRoot) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(CENTER_HORIZONTAL);
            addView(indicator.getView(), lp);
        }
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
        return this;
    }

    public Banner setPages(List<?> pages) {
        items.clear();
        items.addAll(pages);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = holderCreator.createView(getContext(), position, items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) indicator.initIndicatorCount(items.size());
        schedule();
        return this;
    }

    private void schedule() {
        removeCallbacks(turner);
        if (autoPlay && items.size() > 1 && isAttachedToWindow()) postDelayed(turner, autoTurningTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turner);
        super.onDetachedFromWindow();
    }
}
