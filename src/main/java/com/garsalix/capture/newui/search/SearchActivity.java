/*
 * Hosts the size search screen, which has a wrapping list of hot keywords read from a string
 * array, a vertical list of matching sizes, and a custom-size panel, with showState switching
 * between them. Typing, taps and item clicks go to separate listener classes, which get back into
 * the activity through its public fields and static accessors. A search click asks SearchViewModel
 * to filter sizes, and its LiveData results come back to onSearchResults, onLoadError and
 * onLoginResult. Custom sizing needs a logged-in user: with none, pendingCustomization is set, and
 * the user-info load then decides where onLoginResult navigates.
 */
package com.garsalix.capture.newui.search;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivitySearchBinding;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.TabEntity;
import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newui.SearchCourseActivity;
import com.garsalix.capture.newui.adapter.LinearDividerItemDecoration;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.main.MoreSizeAdapter;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.permissionmanager.PermissionUtil;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.device.PreferenceHelper;
import app.nav.ActivityNavigator;
import app.search.handlers.BackClickListener;
import app.search.handlers.CustomSizeClickListener;
import app.search.handlers.HideKeyboardTouchListener;
import app.search.handlers.KeywordItemClickListener;
import app.search.handlers.PhotoPermissionHelper;
import app.search.handlers.SearchTextWatcher;
import app.search.handlers.SizeItemClickListener;
import app.privacy.ViewInsetsHelper;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Four state codes for showState. Only equality with these fields is tested, so the values
     * just need to differ from one another.
     */
    public int stateError = 38774;
    public int stateCustom = 38775;
    public int stateSearchList = 38776;
    public int stateResult = 38777;
    public HotRecycleViewAdapter hotAdapter;
    public MoreSizeAdapter moreSizeAdapter;
    public SIZERepository sizeRepository = new SIZERepository();
    public IDSize currentSize;
    public ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Set when customization is requested while logged out, so a successful user-info load in
     * onLoginResult opens CustomizationActivity instead of the camera.
     */
    public boolean pendingCustomization = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 15 pairs with the camera permission set and a deferred action, and code 14
        // with the storage permission set. Any other code is handled only by super.
        switch (requestCode) {
            case 15:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Run the request that was waiting for this permission result
                    GrantableRequest action = PhotoPermissionHelper.pendingAction;
                    if (action != null) action.grant();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, PhotoPermissionHelper.cameraPermissions)) {
                    openPermissionSetting();
                }
                // Cleared after a grant and after a denial alike, so a stored action cannot run
                // again on a later result.
                PhotoPermissionHelper.pendingAction = null;
                break;
            case 14:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    PreferenceHelper.remove("again_custom_size");
                    ActivityNavigator.getInstance().navigate(this, CameraActivity.class);
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, PhotoPermissionHelper.storagePermissions)) {
                    openPermissionSetting();
                }
                break;
        }
    }

    /**
     * Hides the loading layout first, and only the error state shows it again. Each known state
     * then sets the tag list, result overlay and filter panel so that at most one of them is
     * visible. The list and custom states also send a page-view event. An unknown code only hides
     * the loading layout.
     */
    public final void showState(int state) {
        binding.loadingLayout.setVisibility(View.GONE);
        if (state == stateError) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.tagLayout.setVisibility(View.GONE);
            binding.overlayFrame.setVisibility(View.GONE);
            binding.filterLayout.setVisibility(View.GONE);
        } else if (state == stateResult) {
            binding.tagLayout.setVisibility(View.GONE);
            binding.overlayFrame.setVisibility(View.VISIBLE);
            binding.filterLayout.setVisibility(View.GONE);
        } else if (state == stateSearchList) {
            SensorsTrackerWrapper.trackInanViewEvent("搜索列表页", "");
            binding.tagLayout.setVisibility(View.VISIBLE);
            binding.overlayFrame.setVisibility(View.GONE);
            binding.filterLayout.setVisibility(View.GONE);
        } else if (state == stateCustom) {
            SensorsTrackerWrapper.trackInanViewEvent("搜索自定义页", "");
            binding.tagLayout.setVisibility(View.GONE);
            binding.overlayFrame.setVisibility(View.GONE);
            binding.filterLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the analytics page name from what is visible, checking the filter panel before the
     * overlay. For example, after showState(stateResult) the overlay is visible and the list-page
     * name is returned. With neither visible, the plain search-page name is returned.
     */
    public final String getPageName() {
        String pageName = null;
        if (binding.filterLayout.getVisibility() == View.VISIBLE) {
            pageName = "搜索自定义页";
        } else if (binding.overlayFrame.getVisibility() == View.VISIBLE) {
            pageName = "搜索列表页";
        } else {
            pageName = "搜索页";
        }
        return pageName;
    }

    // Static accessors used by the search listeners
    public static String getPageNameOf(SearchActivity activity) {
        return activity.getPageName();
    }

    public static ViewDataBinding getBindingOf(SearchActivity activity) {
        return activity.binding;
    }

    /**
     * Observer of userInfoResult. A null value, which is posted when the user-info load fails,
     * does nothing. A non-null value opens customization if pendingCustomization is set, and the
     * camera otherwise.
     */
    public void onLoginResult(UserInfo info) {
        if (info != null) {
            if (pendingCustomization) {
                SensorsTrackerWrapper.trackInanClickEvent("", getPageName(), "", "", "自定义尺寸");
                ActivityNavigator.getInstance().navigate(this, CustomizationActivity.class);
            } else {
                ActivityNavigator.getInstance().navigate(this, CameraActivity.class);
            }
        }
    }

    /**
     * Observer of errorResult. Only socket or connect timeouts, unknown hosts and
     * NetworkErrorException switch to the error state; any other throwable leaves the screen as it
     * is.
     */
    public void onLoadError(Throwable e) {
        if (e != null) {
            if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException || e instanceof UnknownHostException || e instanceof NetworkErrorException) {
                showState(stateError);
            }
        }
    }

    @Override
    public void onBackPressed() {
        SensorsTrackerWrapper.trackInanClickEvent(null, getPageName(), null, null, "返回");
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SensorsTrackerWrapper.trackInanViewEvent("搜索页", "");
        ViewInsetsHelper.apply(this, binding.footerContainer);
        String[] tags = getResources().getStringArray(R.array.tags);// 获取资源文件的数组
        // A flexbox manager lets the hot keywords wrap across lines, whereas the match list below
        // uses a plain vertical layout with a divider decoration.
        FlexboxLayoutManager flexBoxLayoutManager = new FlexboxLayoutManager(this);
        binding.resultList.setLayoutManager(flexBoxLayoutManager);
        hotAdapter = new HotRecycleViewAdapter();
        hotAdapter.setItems(Arrays.asList(tags));
        binding.resultList.setAdapter(hotAdapter);
        hotAdapter.notifyDataSetChanged();
        moreSizeAdapter = new MoreSizeAdapter();
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(R.dimen.dp_20), getResources().getDimensionPixelSize(R.dimen.dp_15), ResourcesCompat.getColor(getResources(), R.color.themeColor_F5F5F5, null));
        binding.suggestionList.addItemDecoration(decoration);
        binding.suggestionList.setLayoutManager(new LinearLayoutManager(this));
        binding.suggestionList.setAdapter(moreSizeAdapter);
        // Touching the match list hides the soft keyboard through this listener.
        binding.suggestionList.setOnTouchListener(new HideKeyboardTouchListener(SearchActivity.this));
        // Two tab entries, millimetres and pixels, are appended to tabs on each onCreate.
        String[] mTitles = {"毫米", "像素"};
        for (String tab : mTitles) {
            tabs.add(new TabEntity(tab));
        }
        // These observers are tied to this activity's lifecycle, so a value posted while it is
        // stopped is delivered once it is started again.
        viewModel.userInfoResult.observe(this, this::onLoginResult);
        viewModel.errorResult.observe(this, this::onLoadError);
        binding.actionButton.setOnClickListener(this::onSearchClick);
        moreSizeAdapter.itemClickListener = new SizeItemClickListener(this);
        hotAdapter.itemClickListener = new KeywordItemClickListener(this);
        binding.titleView.setOnClickListener(new BackClickListener(this));
        viewModel.searchResults.observe(this, this::onSearchResults);
        binding.resultLayout.setOnClickListener(new CustomSizeClickListener(this));
        // Only gaining focus is tracked, as a click on the search bar; losing focus sends nothing.
        binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SensorsTrackerWrapper.trackInanClickEvent("", getPageName(), "", "", "搜索栏");
            }
        });
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.emptyText.setOnClickListener(SearchActivity.this::onCustomizeClick);
        binding.toolbarLayout.setOnClickListener(v -> {
            SensorsTrackerWrapper.trackInanClickEvent("", getPageName(), "", "", "搜索教程");
            ActivityNavigator.getInstance().navigate(SearchActivity.this, SearchCourseActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Logged-in users go straight to CustomizationActivity. Otherwise the flag is set, the
     * login/pay repository is initialised and user info is loaded, and onLoginResult finishes the
     * navigation when the result arrives.
     */
    @SensorsDataInstrumented
    public void onCustomizeClick(View view) {
        SensorsTrackerWrapper.trackInanClickEvent("", "搜索自定义页", "", "", "去自定义");
        if (UserManager.INSTANCE.isLogin()) ActivityNavigator.getInstance().navigate(SearchActivity.this, CustomizationActivity.class);
        else {
            pendingCustomization = true;
            viewModel.initPayRepository(SearchActivity.this);
            viewModel.loadUserInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passes the raw input text to the ViewModel. Results arrive later through searchResults, so
     * the visible state changes in onSearchResults, not here.
     */
    @SensorsDataInstrumented
    public void onSearchClick(View view) {
        viewModel.searchSizes(SearchActivity.this, binding.searchInput.getText().toString());
        binding.loadingLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The first denial only records the againMakePhotos flag; settings open from the second
     * denial onward.
     */
    public void openPermissionSetting() {
        // The flag is read and written through PreferenceHelper rather than kept in a field of
        // this activity. Errors from opening the settings screen are only printed.
        if (PreferenceHelper.getBoolean("againMakePhotos",false)){
            try {
                PermissionUtil.toPermissionSetting(SearchActivity.this);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }else {
            PreferenceHelper.putBoolean("againMakePhotos",true);
        }
    }

    /**
     * A null or empty list, which the ViewModel posts when nothing matches, shows the custom-size
     * panel. Otherwise the adapter's items are replaced with the new list and the result overlay
     * is shown.
     */
    public void onSearchResults(List<IDSize> sizeList) {
        if (sizeList != null && !sizeList.isEmpty()) {
            moreSizeAdapter.clearItems();
            moreSizeAdapter.items.clear();
            moreSizeAdapter.items.addAll(sizeList);
            moreSizeAdapter.notifyDataSetChanged();
            moreSizeAdapter.notifyDataSetChanged();
            showState(stateResult);
        } else {
            showState(stateCustom);
        }
    }

    // Moves the search term to the front of the comma-separated history
    public static void saveSearchHistory(SearchActivity activity, String search) {
        String history = PreferenceHelper.getString("searchHistory");
        // With no stored history, the term alone is saved.
        if (TextUtils.isEmpty(history)) {
            PreferenceHelper.putString("searchHistory", search);
        } else {
            // Every entry equal to the term is dropped while the rest are rejoined, and then the
            // term is prepended. For example, stored "a,b,c" and search "b" rebuild as "a,c" and
            // save "b,a,c".
            String[] list = history.split(",");
            history = "";
            for (int i = 0; i < list.length; i++) {
                if (!TextUtils.equals(list[i], search)) {
                    if (i != list.length - 1) {
                        history = history + list[i] + ",";
                    } else {
                        history = history + list[i];
                    }
                }
            }
            PreferenceHelper.putString("searchHistory", search + "," + history);
        }
    }
}
