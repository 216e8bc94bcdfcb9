/*
 * Hosts four tab fragments in a ViewPager and keeps the bottom tab views in step with it: tapping
 * a tab moves the pager, and the page listener highlights the tab. The fragments list is shared
 * with the adapter, which swaps in the fragment manager's restored instances, so fragments.get(0)
 * is the home fragment actually on screen when the camera button calls it. A receiver registered
 * in onCreate and unregistered in onDestroy turns update broadcasts into a dialog that can start
 * installation.
 */
package com.garsalix.capture.newui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.ActivityMainBinding;
import com.garsalix.capture.databinding.DialogUpdataBinding;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.main.MainFragment;
import com.garsalix.updatelibrary.UpdateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.capture.ui.MainActivityDialogListener;
import app.dialog.RechargeSuccessDialog;

/** The main screen: home, tools, orders and profile tabs over a pager, a camera button, and the update dialog. */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    /**
     * Index order must match tabs: home, tools, orders, profile.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    private View[] tabs;
    /**
     * Pulls version, description and install URL from the broadcast; a missing description fails
     * at the split in showUpdateDialog.
     */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showUpdateDialog(intent.getStringExtra(UpdateUtil.APP_VERSION), intent.getStringExtra(UpdateUtil.DESCRIPTION), intent.getStringExtra(UpdateUtil.INSTLL_URL));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.add(new MainFragment());
        fragments.add(new ToolsFragment());
        fragments.add(new OrderFragment());
        fragments.add(new ProfileFragment());
        // Same order as fragments, so a tab's index is its page index.
        tabs = new View[]{binding.activityMainTabHomeContainer, binding.activityMainTabFuncContainer,
                binding.activityMainTabOrderContainer, binding.activityMainTabPersonalCenterContainer};
        ViewPager viewPager = binding.activityMainViewPager;
        // With four pages a limit of 4 keeps every page alive, so switching tabs never rebuilds a
        // fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Only the visible page is resumed; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the manager returns its restored fragment instead of calling
                // getItem; storing it keeps fragments pointing at the instances actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // false switches without a scroll animation; the page listener still fires and
            // highlights the tab.
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(index, false));
        }
        // Casts the first entry, so page 0 must stay a MainFragment.
        binding.activityMainTabCameraIv.setOnClickListener(v -> ((MainFragment) fragments.get(0)).goToShoot());
        // onPageSelected does not fire for the starting page, so the home tab is highlighted here.
        selectTab(0);
        IntentFilter filter = new IntentFilter(UpdateUtil.BRODCAST_TO_INSTLL);
        // From Android 13 the export flag can be passed; RECEIVER_NOT_EXPORTED keeps other apps
        // from sending this broadcast to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(updateReceiver, filter);
    }

    public void selectTab(int position) {
        // Exactly one tab ends up selected; an out-of-range position clears them all.
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17: back from VipPaymentActivity; the success dialog only once the user is VIP.
        if (requestCode == 17 && UserManager.INSTANCE.isVip()) {
            new RechargeSuccessDialog(this, new MainActivityDialogListener(this)).show();
        }
    }

    public void showUpdateDialog(String version, String description, String installUrl) {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        DialogUpdataBinding dialogBinding = DialogUpdataBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.versionTextview.setText(version);
        UpdataRecycleViewAdapter adapter = new UpdataRecycleViewAdapter();
        dialogBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recycleview.setAdapter(adapter);
        // Each line of the description becomes one row; an empty description yields one empty row.
        adapter.setItems(Arrays.asList(description.split("\n")));
        dialogBinding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.installNow.setOnClickListener(v -> {
            dialog.dismiss();
            // The FileProvider authority is the package name plus .fileprovider.
            UpdateUtil.install(this, installUrl, getPackageName() + ".fileprovider");
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(updateReceiver);
        super.onDestroy();
    }
}
