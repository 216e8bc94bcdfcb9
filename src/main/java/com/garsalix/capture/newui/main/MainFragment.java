/*
 * Runs the home screen: a two-column grid of hot sizes, four pager tabs of MoreSizeFragment lists,
 * and entry points to search, tutorial, customization, VIP payment, camera and gallery. A hot-size
 * tap stores the IDSize in EditSession and currentSize, then requestPhotoPermissions may show an
 * explanation dialog before StoragePermissionHelper asks for permissions. Results come back to
 * onRequestPermissionsResult, where code 9 grants the pending request and code 8 calls
 * pickFromGallery. The picked image returns to onActivityResult as code 100 and, after checks,
 * opens EditActivity. Observers built with this fragment consume the view model's LiveData, and Rx
 * subscriptions go into viewModel.disposables.
 */
package com.garsalix.capture.newui.main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;
import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.base.ui.adapter.BaseRecyclerAdapter;
import com.garsalix.capture.databinding.FragmentMainBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.CourseActivity;
import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newui.MainFragmentViewModel;
import com.garsalix.capture.newui.PermissionExplainBean;
import com.garsalix.capture.newui.Splash2Activity;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newui.inan.TabAnimationPageScrollDelegate;
import com.garsalix.capture.newui.search.SearchActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.common.network.NetWorkUtil;
import com.garsalix.permissionmanager.PermissionUtil;
import com.garsalix.updatelibrary.UpdateUtil;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdClickType;

import app.device.PreferenceHelper;
import app.nav.ActivityNavigator;
import app.capture.ui.HotSizeConsumer;
import app.capture.ui.MainListConsumer;
import app.capture.ui.MainLoginCallback;
import app.capture.ui.NetworkErrorConsumer;
import app.edit.EditSession;
import app.main.home.HotSizeAdapter;
import app.main.home.HotSizeListObserver;
import app.main.home.LoginStateObserver;
import app.main.home.SizeSelectionObserver;
import app.main.home.StoragePermissionHelper;
import app.privacy.ViewInsetsHelper;
import app.camera.util.CameraHelper;
import app.camera.util.DateUtils;
import app.camera.util.PhotoSpecs;
import app.common.rx.util.RxHelper;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<FragmentMainBinding, MainFragmentViewModel> {

    /**
     * Starts at 0 and is set to 1 by loadHotSizes when it subscribes to the hot-size request, so
     * it marks that a load has been started.
     */
    public int hotSizeLoaded = 0;
    // 当前准备拍照的规格
    public IDSize currentSize;
    /**
     * Created in onViewCreated; onHotSizeClick and goToShoot read its items, so they need the view
     * to have been created first.
     */
    public BaseRecyclerAdapter<IDSize> sizeAdapter;

    /**
     * Checks storage read, storage write and camera together; only when all three are held does it
     * call StoragePermissionHelper.requestCameraPermission straight away, otherwise the same call
     * with the same size waits behind the dialog's confirm button.
     */
    public final void requestPhotoPermissions(IDSize size) {
        if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            // 有camera和存储 权限 直接开始拍照
            StoragePermissionHelper.requestCameraPermission(MainFragment.this, size);
        } else {
            // One row for camera and one for storage; each row's tip field holds the permission
            // string that the loop below checks.
            ArrayList<PermissionExplainBean> list = new ArrayList<>();
            list.add(new PermissionExplainBean(R.drawable.icon_camera, getString(R.string.permissions_title_camera), getString(R.string.permissions_subtitle_camera), Manifest.permission.CAMERA));
            list.add(new PermissionExplainBean(R.drawable.icon_permission_storage, getString(R.string.permissions_title_storage), getString(R.string.permissions_subtitle_storage), Manifest.permission.READ_EXTERNAL_STORAGE));
            for (int i = 0; i < list.size(); i++) {
                // A permission that is not granted hits continue and its row stays; a granted one
                // has its row removed at the current index.
                if (requireContext().checkSelfPermission(list.get(i).tip) != PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                list.remove(i);
            }
            PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = getString(R.string.permissions_title_tips);
            builder.items = list;
            builder.confirmListener = new PermissionExplainDialog.ConfirmListener() {
                @Override
                public void onClick(View view) {
                    // 权限说明弹窗点击确认后，取拍照的权限
                    StoragePermissionHelper.requestCameraPermission(MainFragment.this, size);
                }
            };
            PermissionExplainDialog dialog = builder.build();
            // Shown through the activity's fragment manager; commitAllowingStateLoss keeps the
            // commit from throwing if the activity state has already been saved.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "dialog");
            transaction.commitAllowingStateLoss();
        }
    }

    // 热门规格点击回调
    public void onHotSizeClick(int position) {
        // When DateUtils.isClickAllowed returns false the tap is ignored and no session state
        // changes.
        if (!DateUtils.isClickAllowed()) return;
        final IDSize idSize = sizeAdapter.items.get(position);
        // The EditSession singleton gets the size, currentType 1 and the grid position;
        // currentSize keeps the same IDSize because onActivityResult resets the session and then
        // restores sizeInfo from it.
        EditSession session = EditSession.getInstance();
        session.sizeInfo = idSize;
        currentSize = idSize;
        session.currentType = 1;
        session.currentPosition = position;
        String.format("MainFragment->idSize:%s\nposition:%d", idSize.toString(), position);
        requestPhotoPermissions(idSize);
        // The tracking event gets position + 1 with a width of 2, so the first grid cell is
        // reported as 1, not 0.
        SensorsTrackerWrapper.trackInanClickEvent("", "首页", idSize.getTitle(), "热门", AppHelpers.padZero(position + 1, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, such as from a cancelled pick, ends here before the request code
        // is examined.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Code 100 is the gallery pick started in pickFromGallery; the returned Uri is
            // converted to a file path, and an empty path, no network, or a file
            // RxHelper.isValidImage rejects each stops with a toast and no navigation.
            case 100: {
                String photoPath = AppHelpers.uriToPath(getActivity(), data.getData());
                if (TextUtils.isEmpty(photoPath)) {
                    AppUtils2.showToast("选择图片失败");
                } else {
                    // 判断网络是被连接
                    if (!NetWorkUtil.isNetworkConnected(getActivity())) {
                        AppUtils2.showToast(getResources().getString(R.string.network_unenable_toast));
                    } else if (!RxHelper.isValidImage(photoPath)) {
                        AppUtils2.showToast("照片已损坏");
                    } else {
                        // The session is reset first, then refilled: sizeInfo from currentSize,
                        // the source marked as a file, the picked path as origin, currentType 1
                        // and position 0 whatever grid cell was tapped.
                        EditSession session = EditSession.getInstance();
                        session.reset();
                        session.sizeInfo = currentSize;
                        session.cameraType = PhotoSpecs.CameraSource.File;
                        session.originPath = photoPath;
                        EditSession.getInstance().currentType = 1;
                        EditSession.getInstance().currentPosition = 0;
                        ActivityNavigator.getInstance().navigate(getActivity(), EditActivity.class);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 8 is the storage request; a grant goes on to pickFromGallery.
            case 8: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    pickFromGallery();
                } else {
                    // On a denial with no rationale to show, the first time only sets
                    // againToGallery; a later such denial, with the flag already true, opens the
                    // system permission settings. pickFromGallery removes the flag once access
                    // works, so the count starts over.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, StoragePermissionHelper.STORAGE_PERMISSIONS)) {
                        if (PreferenceHelper.getBoolean("againToGallery", false)) { // 第二次
                            try {
                                // If opening settings fails with either exception, the trace is
                                // printed and nothing else happens.
                                PermissionUtil.toPermissionSetting(getActivity());
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PreferenceHelper.putBoolean2("againToGallery", true);
                        }
                    }
                }
                break;
            }
            // Code 9 is checked against STORAGE_CAMERA_PERMISSIONS; a grant runs the
            // GrantableRequest stored by StoragePermissionHelper, and a denial follows the same
            // two-step flag flow as code 8, using againMakePhotos.
            case 9: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    GrantableRequest pendingCallback = StoragePermissionHelper.pendingCallback;
                    if (pendingCallback != null) {
                        pendingCallback.grant();
                    }
                } else {// 第一次点击拒绝
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, StoragePermissionHelper.STORAGE_CAMERA_PERMISSIONS)) {
                        if (PreferenceHelper.getBoolean("againMakePhotos", false)) { // 第二次
                            try {
                                PermissionUtil.toPermissionSetting(getActivity());
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PreferenceHelper.putBoolean2("againMakePhotos", true);
                        }
                    }
                }
                // Cleared whether the result was a grant or a denial, so a stored request never
                // fires on a later result.
                StoragePermissionHelper.pendingCallback = null;
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsTrackerWrapper.trackInanViewEvent("首页", "");
        // Only when logged in is the VIP image updated: hidden if mUser().isLogin() is true, shown
        // otherwise; when not logged in its visibility is left as it is.
        if(UserManager.INSTANCE.isLogin()){
            binding.sixthImage.setVisibility(UserManager.INSTANCE.mUser().isLogin() ? View.GONE:View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInsetsHelper.apply(getContext(), binding.secondContainer);
        // 更新服务只启动一次
        Context appContext = H_App.instance;
        // Locks on DateUtils.class and checks the application-level updateStarted flag, so the
        // update service starts once per process even if this fragment is created again; the
        // stored version, update content and install URL are blanked before it starts.
        synchronized (DateUtils.class) {
            if (!H_App.instance.updateStarted) {
                PreferenceHelper.putString("AppVersion", "");
                PreferenceHelper.putString("UpdateContent", "");
                PreferenceHelper.putString("installURL", "");
                Log.e("devtag", "startUpdateService");
                H_App.instance.updateStarted = true;
                // Downloads are placed in an apk folder under the app's external files directory.
                UpdateUtil.startUpdateService(appContext, "com.garsalix.capture", "1.7.2.0",
                        appContext.getExternalFilesDir(null).getAbsolutePath().concat("/apk"), "aabNormal", false);
            }
        }
        // MainListConsumer handles items from specClicks and NetworkErrorConsumer its errors; the
        // Disposable joins viewModel.disposables.
        Disposable specDisposable = SIZERepository.getInstance().specClicks().subscribe(new MainListConsumer(viewModel), new NetworkErrorConsumer(viewModel));
        viewModel.disposables.add(specDisposable);
        //拍照教程
        binding.fourthContainer.setOnClickListener(v -> {
            HdClick hdClick = SensorsTrackerWrapper.buildHdClick( "", "首页", "拍照教程", "banner", "拍照教程");
            hdClick.setHd_click_type(HdClickType.Banner);
            hdClick.setHd_banner_name("拍照教程");
            SensorsTrackerWrapper.trackInanClickEvent(hdClick);
            ActivityNavigator.getInstance().navigate(getContext(), CourseActivity.class);
        });
        //自定义尺寸
        binding.firstContainer.setOnClickListener(v -> {
            HdClick hdClick = SensorsTrackerWrapper.buildHdClick( "", "首页", "自定义尺寸", "banner", "自定义尺寸");
            hdClick.setHd_click_type(HdClickType.Banner);
            hdClick.setHd_banner_name("自定义尺寸");
            SensorsTrackerWrapper.trackInanClickEvent(hdClick);
            ActivityNavigator.getInstance().navigate(getContext(), CustomizationActivity.class);
        });
        //搜索
        binding.linearContainer.setOnClickListener(v -> {
            // canClickAgain gates repeated taps here and on the VIP image below.
            if (DateUtils.canClickAgain()) {
                SensorsTrackerWrapper.trackInanClickEvent(null,"首页",null,null,"搜索栏");
                ActivityNavigator.getInstance().navigate(getActivity(), SearchActivity.class);
            }
        });
        binding.sixthImage.setOnClickListener(v -> {
            if (DateUtils.canClickAgain()) {
                // The entry source is saved under track_vip_key before the payment screen is
                // opened for a result.
                PreferenceHelper.putString("track_vip_key","首页领取VIP");
                SensorsTrackerWrapper.trackInanCashierEvent("","首页领取VIP");
                SensorsTrackerWrapper.trackInanClickEvent("","首页","","","首页领取VIP");
                ActivityNavigator.getInstance().navigateForResult(getActivity(), VipPaymentActivity.class,"main",17);
            }
        });
        //热门
        sizeAdapter = new HotSizeAdapter(this);
        // Grid taps go to onHotSizeClick with the adapter position, in a two-column vertical
        // layout.
        sizeAdapter.onItemClickListener = this::onHotSizeClick;
        binding.recyclerList.setAdapter(sizeAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) ;
        binding.recyclerList.setLayoutManager(gridLayoutManager);

        // 用户状态监听器
        viewModel.userInfo.observe(getViewLifecycleOwner(), new LoginStateObserver(MainFragment.this));
        // Each observer receives this fragment and is tied to the view lifecycle, so updates stop
        // once the view is destroyed.
        viewModel.sizeList.observe(getViewLifecycleOwner(), new SizeSelectionObserver(MainFragment.this));
        viewModel.pixelSizeList.observe(getViewLifecycleOwner(), new HotSizeListObserver(MainFragment.this));
        // 根据 tab 创建 fragment
        List<Fragment> fragments = new ArrayList<>();
        // Tabs use types 2 to 5, and titles come from getTypeName2 with the same numbers in the
        // same order, so tab i matches fragment i.
        fragments.add(MoreSizeFragment.newInstance(2));
        fragments.add(MoreSizeFragment.newInstance(3));
        fragments.add(MoreSizeFragment.newInstance(4));
        fragments.add(MoreSizeFragment.newInstance(5));

        final List<String> titles = new ArrayList<>();
        titles.add(viewModel.getTypeName2(2));
        titles.add(viewModel.getTypeName2(3));
        titles.add(viewModel.getTypeName2(4));
        titles.add(viewModel.getTypeName2(5));

        // 配置 PagerAdapter
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles);
        // Pages live in the child fragment manager; with the offscreen limit equal to the page
        // count, all four page views stay created, so MoreSizeFragment.onViewCreated and its
        // request do not run again on tab switches.
        binding.pager.setAdapter(pagerAdapter);
        // 设置缓存 fragment 的个数，这里的数目和 fragments 的个数一致
        binding.pager.setOffscreenPageLimit(fragments.size());

        // 配置 TabLayout
        binding.underlineTabs.setupWithViewPager(binding.pager, true);
        // TabLayout 滚动带动动画
        TabAnimationPageScrollDelegate pageScrollDelegate = new TabAnimationPageScrollDelegate(binding.pager, binding.underlineTabs);
        pageScrollDelegate.scaleRatio = 0.15f;
        binding.pager.addOnPageChangeListener(pageScrollDelegate);

        // 给每个 tab 的标题设置点击切换和埋点
        for (int i = 0; i < titles.size(); i++) {
            // tabText may return null; such a tab keeps the default TabLayout click handling and
            // sends no tracking event.
            TextView text = AppHelpers.tabText(binding.underlineTabs.getTabAt(i));
            if (text != null) {
                // A copy of i is needed because the lambda can only capture an effectively final
                // variable.
                final int finalI = i;
                text.setOnClickListener(v -> {
                    binding.pager.setCurrentItem(finalI);
                    SensorsTrackerWrapper.trackInanClickEvent("","首页", titles.get(finalI),"",titles.get(finalI));
                });
            }
        }
    }

    public void loadHotSizes() {
        // A null viewModel only triggers navigation and nothing below runs.
        if (viewModel == null) {
            ActivityNavigator.getInstance().navigate(getContext(), Splash2Activity.class);
            return;
        }
        hotSizeLoaded = 1;
        // HotSizeConsumer receives the hot-size result; the Disposable joins
        // viewModel.disposables.
        Disposable disposable = SIZERepository.getInstance().getHotSize().subscribe(new HotSizeConsumer(viewModel));
        viewModel.disposables.add(disposable);
    }

    // 使用相册图片
    public void pickFromGallery() {
        // The body is wrapped in a Function0 and invoked right away, so it runs synchronously
        // within this call.
        Function0<Unit> action = () -> {
            // Storage access works at this point, so the againToGallery denial flag is removed and
            // the next denial counts as a first one again.
            PreferenceHelper.remove2("againToGallery");

            // With neither a virtual nor a real login, login is started with MainLoginCallback
            // instead of opening the picker.
            if (!UserManager.INSTANCE.isVirtualLogin() && !UserManager.INSTANCE.isLogin()) {
                // 登录
                LoginAndPayRepository.getInstance().init(getActivity());
                UserManager.INSTANCE.initUserInfo(new MainLoginCallback(viewModel));
            } else {
                // 选择图片
                try {
                    Intent localIntent = new Intent();
                    localIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // Request code 100 is the one onActivityResult matches; with no app to handle
                    // the pick, ActivityNotFoundException is caught and a toast is shown.
                    startActivityForResult(localIntent, 100);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "找不到应用", Toast.LENGTH_SHORT).show();
                }
            }
            return null;
        };
        action.invoke();
    }

    // 打开相机
    public void openCamera() {
        // Removes againMakePhotos, then does nothing unless CameraHelper.isCameraAvailable;
        // without a login of either kind it starts login, otherwise it opens CameraActivity.
        PreferenceHelper.remove2("againMakePhotos");
        if (CameraHelper.isCameraAvailable()) {
            if (!UserManager.INSTANCE.isVirtualLogin() && !UserManager.INSTANCE.isLogin()) {
                // 登录
                LoginAndPayRepository.getInstance().init(getActivity());
                UserManager.INSTANCE.initUserInfo(new MainLoginCallback(viewModel));
            } else {
                ActivityNavigator.getInstance().navigate(getActivity(), CameraActivity.class);
            }
        }
    }

    // 去拍照: the first hot size, through the same permission and login path as a hot size tap
    public void goToShoot() {
        // An empty hot-size list makes the call do nothing.
        if (!sizeAdapter.items.isEmpty()) onHotSizeClick(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Serves pages and titles from two parallel lists given by the caller; getCount uses
     * fragments, so titles must be at least as long or getPageTitle goes out of range.
     */
    public static class MainPagerAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;
        public List<String> titles;

        public MainPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
            super(fm, behavior);
            this.fragments = fragments;
            this.titles = titles;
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

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
