/*
 * Shows the user's orders in a tabbed pager whose tab titles come from the order_ary string array.
 * Page 0 lists regular orders taken from OrderRepository2's orderInfo, with print details hidden.
 * Page 1 lists print orders, with print details shown. The view model's LiveData feeds
 * onOrderInfoChanged, which refills both pages and stamps lastRefreshTime; onResume uses that
 * stamp to decide whether to reload, then repaints from the repository cache. As a Selectable it
 * reports whether any page is loading and switches window touch input on and off, and it forwards
 * pager scroll events to a tab animation delegate.
 */
package com.garsalix.capture.newui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentOrderBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.new_model.order.TabEntity;
import com.garsalix.capture.newui.inan.TabAnimationPageScrollDelegate;

import app.capture.ui.Selectable;
import app.capture.ui.order.OrderRepository2;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> implements Selectable, ViewPager.OnPageChangeListener {

    public String[] tabTitles;
    public ArrayList<OrderViewpageFragment> pages;
    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities;
    /**
     * Set only when a successful OrderInfo arrives, so a failed or empty response makes the next
     * onResume reload again.
     */
    public long lastRefreshTime;
    /**
     * Minimum age in milliseconds of the last successful update before onResume triggers another
     * load.
     */
    public long refreshIntervalMs = 500L;
    public OrderPagerAdapter pagerAdapter;
    public TabAnimationPageScrollDelegate scrollDelegate;
    /**
     * True between the end of onViewCreated and onDestroyView; onResume checks it so it never
     * starts a load before the view and its view model are wired.
     */
    public boolean initialized;

    public OrderFragment() {
        super();
        // Two-slot placeholder until onViewCreated replaces it with the resource array.
        tabTitles = new String[2];
        pages = new ArrayList<>();
        tabEntities = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.attachView(this);

        tabTitles = getResources().getStringArray(R.array.order_ary);
        // Starting at pages.size() keeps the page fragments this instance already holds when its
        // view is recreated and adds only missing tabs. For example, with two titles and two
        // existing pages, nothing is added.
        for (int i = pages.size(); i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i]));
            pages.add(new OrderViewpageFragment(tabTitles[i]));
        }

        pagerAdapter = new OrderPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        // A limit equal to the tab count keeps every page fragment attached, so both lists can be
        // filled whichever tab is visible.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        viewModel.orderLiveData.observe(getViewLifecycleOwner(), this::onOrderInfoChanged);

        ensureLogin();
        scrollDelegate = new TabAnimationPageScrollDelegate(binding.viewPager, binding.tabLayout);
        scrollDelegate.scaleRatio = 0.15F;
        initialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // reload only when the last refresh is older than the interval
        if (initialized && !viewModel.loadingState.get()) {
            if (System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
                viewModel.loadOrders();
            }
        }

        // Without cached print order info the repository-based repaint below is skipped entirely.
        if (OrderRepository2.getInstance().printOrderInfo == null || OrderRepository2.getInstance().printOrderInfo.getOrderlist() == null) {
            return;
        }

        // Index 1 is the print-order page and index 0 the regular one. Any exception, such as a
        // missing page or a null orderInfo, is printed and leaves the lists as they were.
        try {
            if (OrderRepository2.getInstance().printOrderInfo.getOrderlist().size() > 0) {
                pages.get(1).showOrderList(OrderRepository2.getInstance().printOrderInfo.getOrderlist());
                pages.get(1).adapter.showPrintInfo = true;
            }
            if (OrderRepository2.getInstance().orderInfo.getOrderlist().size() > 0) {
                pages.get(0).showOrderList(OrderRepository2.getInstance().orderInfo.getOrderlist());
                pages.get(0).adapter.showPrintInfo = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isChecked() {
        // Returns true as soon as any page's view model reports loading. Pages whose view model is
        // not yet created are skipped.
        if (pages == null) return false;
        for (OrderViewpageFragment page : pages) {
            if (page == null || page.viewModel == null) {
                continue;
            }
            OrderViewViewpageModel viewModel = (OrderViewViewpageModel) page.viewModel;
            boolean loading = viewModel.loadingState.get();
            if (loading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        if (getActivity() == null) {
            return;
        }
        // blocks touch input on the window while unchecked
        if (checked) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Only the print list comes from the argument. Page 0 is refilled from the repository's
     * orderInfo, and each page's adapter flag picks the print-style rows.
     */
    public void onOrderInfoChanged(OrderInfo orderInfo) {
        if (orderInfo == null || !orderInfo.isSuccess()) {
            return;
        }

        lastRefreshTime = System.currentTimeMillis();
        pages.get(1).showOrderList(orderInfo.getOrderlist());
        pages.get(1).adapter.showPrintInfo = true;
        pages.get(0).showOrderList(OrderRepository2.getInstance().orderInfo.getOrderlist());
        pages.get(0).adapter.showPrintInfo = false;
    }

    /**
     * Does nothing while a load is running. Otherwise it initialises LoginAndPayRepository with
     * the host activity and requests orders. It runs on view creation and again after every
     * permission result.
     */
    public final void ensureLogin() {
        if (viewModel.loadingState.get()) {
            return;
        }

        if (viewModel != null) {
            if (!viewModel.loadingState.get()) {
                FragmentActivity activity = getActivity();
                LoginAndPayRepository.getInstance().init(activity);
                viewModel.loadOrders();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollDelegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        scrollDelegate.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollDelegate.onPageScrollStateChanged(state);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ensureLogin();
    }

    /**
     * Maps pager positions straight onto pages and tabTitles, so both must hold the same number of
     * entries.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
