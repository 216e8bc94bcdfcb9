/*
 * Builds a two-tab screen whose pager hosts two CustomizationFragment instances, one from
 * newInstance(1) and one given a "type" argument of 0. Both fragments get a CustomizationCallback
 * and share one PageChangeListener. Tapping the title view takes the fragment on the current page
 * and runs it through a permission check. If any of read storage, write storage or camera is
 * missing, an explanation dialog lists the missing entries and its confirm button starts the
 * camera permission request; otherwise that request starts at once. onRequestPermissionsResult
 * handles request code 4 by calling the stored CameraPermissionHelper callback on grant, tracking
 * refusals in preferences, and then clearing the callback.
 */
package com.garsalix.capture.newui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppHelpers;
import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityCustomizationBinding;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.fragment.CustomizationFragment;
import com.garsalix.capture.newui.inan.TabAnimationPageScrollDelegate;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.permissionmanager.PermissionUtil;

import app.device.PreferenceHelper;
import app.capture.ui.CameraPermissionHelper;
import app.capture.ui.CustomizationCallback;
import app.capture.ui.PageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import permissions.dispatcher.PermissionUtils;

public class CustomizationActivity extends BaseActivity<ActivityCustomizationBinding, DefaultViewModel> {
    /**
     * Assigned in onCreate; the title click handler reads it at click time, so it must not be
     * replaced while pages are shown.
     */
    public TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customization;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SensorsTrackerWrapper.trackInanViewEvent("自定义尺寸", "");
        // The lambda reads pagerAdapter only when clicked, after onCreate has finished, so
        // creating the adapter further down is fine.
        binding.titleView.setOnClickListener(v -> {
            int currentItem = binding.viewPager.getCurrentItem();
            CustomizationFragment fragment = pagerAdapter.getFragment(currentItem);
            checkPermissionsThenPick(fragment);
        });
        String[] tabs = getResources().getStringArray(R.array.customization_tabs);
        //像素
        CustomizationFragment fragmentImage = CustomizationFragment.newInstance(1);
        //毫米
        Bundle millimeterArgs = new Bundle();
        // The millimetre page is configured by hand with "type" 0, while the pixel page comes from
        // newInstance(1).
        millimeterArgs.putInt("type", 0);
        CustomizationFragment fragmentMillimeter = new CustomizationFragment();
        fragmentMillimeter.setArguments(millimeterArgs);
        // List order fixes page order: index 0 is the pixel page and index 1 the millimetre page,
        // which the tab click handlers and tab titles rely on.
        List<CustomizationFragment> fragments = Arrays.asList(fragmentImage, fragmentMillimeter);
        for (CustomizationFragment fragment : fragments) {
            fragment.callback = new CustomizationCallback(this,fragment);
        }
        // The title view starts disabled with the disabled background.
        binding.titleView.setBackgroundResource(R.drawable.bg_disable_create);
        binding.titleView.setEnabled(false);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        List<String> tabNames = Arrays.asList(tabs);
        // The adapter lists are cleared and refilled before the adapter is attached. Titles from
        // customization_tabs pair with fragments by index, so the array needs at least as many
        // entries as there are fragments, or getPageTitle throws.
        pagerAdapter.fragments.clear();
        pagerAdapter.fragments.addAll(fragments);
        pagerAdapter.titles.clear();
        pagerAdapter.titles.addAll(tabNames);
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The limit equals the page count (2), so neither page is dropped while the user switches
        // between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        TabAnimationPageScrollDelegate delegate = new TabAnimationPageScrollDelegate(binding.viewPager, binding.tabLayout);
        delegate.scaleRatio = 0.15f;
        binding.viewPager.addOnPageChangeListener(delegate);

        // tabText may return null; a click listener is set only on a tab whose TextView was found.
        // Tabs 0 and 1 select pages 0 and 1.
        TextView pxTabText = AppHelpers.tabText(binding.tabLayout.getTabAt(0));
        TextView mmTabText = AppHelpers.tabText(binding.tabLayout.getTabAt(1));

        if (pxTabText != null) {
            pxTabText.setOnClickListener(v -> {
                binding.viewPager.setCurrentItem(0);
                SensorsTrackerWrapper.trackInanClickEvent("", "自定义尺寸", "", "", "像素");

            });
        }

        if (mmTabText != null) {
            mmTabText.setOnClickListener(v -> {
                binding.viewPager.setCurrentItem(1);
                SensorsTrackerWrapper.trackInanClickEvent("", "自定义尺寸", "", "", "毫米");

            });
        }

        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this,fragments));

    }

    /**
     * Serves the prebuilt fragment instances instead of creating them in getItem. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. titles and fragments
     * are parallel lists indexed by position.
     */
    public static class TabPagerAdapter extends FragmentStatePagerAdapter {
        public final List<String> titles = new ArrayList<>();
        public final List<CustomizationFragment> fragments = new ArrayList<>();

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Returns the same instance placed in fragments; an out-of-range position throws
         * IndexOutOfBoundsException.
         */
        public CustomizationFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public final void checkPermissionsThenPick(CustomizationFragment fragment) {
        // The check passes only when all three permissions are granted, so missing any one of them
        // leads to the dialog.
        if (!PermissionUtils.hasSelfPermissions(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)) {
            List<PermissionExplainBean> itemList = new ArrayList<>();
            // The permission string is stored in the item's tip field, which the filter loop below
            // reads back.
            itemList.add(new PermissionExplainBean(
                    R.drawable.ic_permission_card,
                    getString(R.string.permission_card_title_question),
                    getString(R.string.permission_card_content_question),
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ));

            itemList.add(new PermissionExplainBean(
                    R.drawable.ic_permission_list,
                    getString(R.string.permission_list_title_question),
                    getString(R.string.permission_list_content_question),
                    Manifest.permission.CAMERA
            ));
            // drop the entries whose permission is already granted
            for (int i = 0; i < itemList.size(); i++) {
                // Stepping i back after a removal keeps the next item from being skipped. With
                // both granted: i=0 removes, goes to -1 then 0, removes again, and the list ends
                // empty. The dialog is still shown then, with no items.
                if (checkSelfPermission(itemList.get(i).tip) != -1) {
                    itemList.remove(i);
                    i--;
                }
            }

            PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = getString(R.string.permission_title_question);
            builder.items = itemList;
            builder.listener = new PermissionExplainDialog.ConfirmListener() {
                @Override
                public void onClick(View view) {
                    //权限申请
                    CameraPermissionHelper.requestCameraPermission(CustomizationActivity.this, fragment);
                }
            };
            PermissionExplainDialog dialog = builder.build();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // commitAllowingStateLoss avoids an exception if the activity state was already saved,
            // at the cost of the dialog not being restored.
            ft.add(dialog, "dialog");
            ft.commitAllowingStateLoss();
        } else {
            // With every permission granted, the same helper call is made directly, without the
            // dialog.
            CameraPermissionHelper.requestCameraPermission(this,fragment);

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4 is handled; other codes only reach super.
        if (requestCode == 4) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (CameraPermissionHelper.permissionCallback != null) {
                    CameraPermissionHelper.permissionCallback.grant();
                }
            } else {
                // This branch runs only when the system would not show a rationale. The first such
                // refusal sets "againMakePhotos"; a later one, with the flag set, opens the system
                // permission settings.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, CameraPermissionHelper.cameraPermissions)) {
                    if (PreferenceHelper.getBoolean("againMakePhotos", false)) {
                        //双次请求后可以，前往系统权限设置界面
                        try {
                            PermissionUtil.toPermissionSetting(CustomizationActivity.this);
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //第一次拒绝权限，记录下来
                        PreferenceHelper.putBoolean2("againMakePhotos", true);
                    }
                }
            }
            // Cleared after both grant and refusal, so a later result cannot call an old callback.
            CameraPermissionHelper.permissionCallback = null;
        }
    }


}
