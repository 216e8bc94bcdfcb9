/*
 * Shows the profile tab: the avatar, name, uid and VIP status, plus a vertical menu. onViewCreated
 * attaches the fragment to its view model, wires the click listeners, the observers and the menu
 * adapter, then calls loadUserInfo. loadUserInfo initializes the login repository and asks
 * UserManager to load the user through callbacks bound to the view model. updateUserInfo repaints
 * from the UserManager user on each resume and each liveUser change. The userInfoLiveData observer
 * refreshes the VIP and uid views, and it can open the album once when pendingAlbumOpen is set.
 * setLoading blocks touches on the whole activity window while work runs.
 */
package com.garsalix.capture.newui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentProfileBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;
import app.camera.util.ImageLoader;
import app.camera.util.LoginHelper;
import app.capture.ui.CopyUidClickListener;
import app.capture.ui.LoadingCallback;
import app.capture.ui.OtherLoginCallback;
import app.capture.ui.ProfileLoginCallback;
import app.capture.ui.ProfileMenuAdapter;
import app.capture.ui.RectificationClickListener;
import app.capture.ui.UserInfoObserver;
import app.capture.ui.VipUnlockClickListener;
import app.keyboard.DebouncedClickListener;
import app.privacy.ViewInsetsHelper;
import app.pay.config.VipPeriod;

import java.util.Arrays;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel> implements LoadingCallback {
  /**
   * When true, the next non-null value of userInfoLiveData clears this flag and opens
   * AlbumActivity, so the album opens at most once for each time the flag is set.
   */
  public boolean pendingAlbumOpen = false;

  /**
   * touchable == false sets FLAG_NOT_TOUCHABLE on the activity window and true clears it; this
   * does nothing when the fragment is detached.
   */
  @Override
  public void setLoading(boolean touchable) {
    if (getActivity() == null) {
      return;
    }

    if (touchable) {
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    } else {
      getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
  }

  @Override
  public int getBindingVariableId() {
    return 4;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_profile;
  }

  public void loadUserInfo() {
    LoginAndPayRepository.getInstance().init(getActivity());
    // The view model's view is this fragment (attached in onViewCreated), so this makes the window
    // untouchable until a callback re-enables it.
    viewModel.getView().setLoading(false);
    // With no cached user ProfileLoginCallback is used, otherwise OtherLoginCallback; both receive
    // the view model.
    if (UserManager.INSTANCE.mUser() == null) {
      UserManager.INSTANCE.initUserInfo(new ProfileLoginCallback(viewModel));
    } else {
      UserManager.INSTANCE.initUserInfo(new OtherLoginCallback(viewModel));
    }
  }

  public final void updateUserInfo() {
    // A view event is tracked on every call, so each resume and each liveUser change records one.
    SensorsTrackerWrapper.trackInanViewEvent("我的", "");

    boolean isLogin = UserManager.INSTANCE.isLogin();

    UserInfo userInfo = UserManager.INSTANCE.mUser();
    // With no cached user nothing is repainted, and the views keep their previous state.
    if (userInfo != null) {
      ImageLoader loader = new ImageLoader();
      if (isLogin) {
        loader.loadImage(binding.userAvatar, userInfo.getHead_portrait(), R.mipmap.ic_default_avatar);
      } else {
        loader.loadImage(binding.userAvatar, "", R.mipmap.ic_default_avatar);
      }
      // Logged in, the name shows the nickname, or the username when the nickname is empty; logged
      // out, it shows the click-to-login text.
      binding.userName.setText(isLogin ? (!TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getNickname() : userInfo.getUsername()) : getActivity().getString(R.string.click_login));
      // Logged-in users get no click handler on the name; others are sent to login, wrapped in
      // DebouncedClickListener.run.
      binding.userName.setOnClickListener(isLogin ? null : new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
          DebouncedClickListener.run(new Runnable() {
            @Override
            public void run() {
              LoginHelper.INSTANCE.login(requireContext());
            }
          });
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
      binding.userId.setText(getString(R.string.label_container_id, userInfo.getUid()));
      // The VIP badge and due time appear only when the VIP type is not NONE, and the VIP button
      // appears only when it is NONE.
      binding.vip.setVisibility(userInfo.getVipType() == VipPeriod.NONE ? View.GONE : View.VISIBLE);

      binding.vipBtn.setVisibility(userInfo.getVipType() == VipPeriod.NONE ? View.VISIBLE : View.GONE);
      binding.vipDueTime.setVisibility(userInfo.getVipType() == VipPeriod.NONE ? View.GONE : View.VISIBLE);
      // Every type other than FOREVER, NONE included, formats the expiry time; for NONE the text
      // is set but the view is hidden.
      if (userInfo.getVipType() != VipPeriod.FOREVER) {
        binding.vipDueTime.setText(getString(R.string.to_at, userInfo.getShowVipTime()));
      } else {
        binding.vipDueTime.setText(getString(R.string.lifelong_validity));
      }
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    updateUserInfo();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewInsetsHelper.apply(getContext(), binding.getRoot());
    // This must run before loadUserInfo, because loadUserInfo reaches this fragment through
    // viewModel.getView().
    viewModel.attachView(this);
    binding.userAvatar.setOnClickListener(new RectificationClickListener(this));
    binding.ivVipUnlock.setOnClickListener(new VipUnlockClickListener(this));
    UserLiveData.getInstance().observe(getViewLifecycleOwner(), new UserInfoObserver(this));
    binding.userMenuRv.setHasFixedSize(true);
    binding.userMenuRv.setNestedScrollingEnabled(false);

    TabItem albumItem = TabItem.of(0, R.mipmap.ic_menu_album, R.string.album);
    TabItem inviteFriendItem = TabItem.of(1, R.mipmap.ic_menu_invite, R.string.invite_friend);
    TabItem feedBackItem = TabItem.of(2, R.mipmap.ic_menu_feedback, R.string.setting_feedback);
    TabItem settingItem = TabItem.of(4, R.mipmap.ic_menu_setting, R.string.Settings_title);
    TabItem faqItem = TabItem.of(3, R.mipmap.ic_menu_faq, R.string.faq);

    // The list order, not the index, is the order given to the adapter: settings (index 4) comes
    // before FAQ (index 3).
    ProfileMenuAdapter menuAdapter = new ProfileMenuAdapter(this, Arrays.asList
      (albumItem, inviteFriendItem, feedBackItem, settingItem, faqItem));
    binding.userMenuRv.setAdapter(menuAdapter);
    binding.userMenuRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    // Repaints the whole header on each user change, and the view lifecycle owner stops this when
    // the view is destroyed.
    UserManager.INSTANCE.liveUser().observe(getViewLifecycleOwner(), userInfo -> updateUserInfo());

    viewModel.userInfoLiveData.observe(getViewLifecycleOwner(), new Observer<UserInfo>() {
      @Override
      public void onChanged(UserInfo userInfo) {
        // A known user turns the uid into a copy target, with a copy icon and a
        // CopyUidClickListener.
        if (userInfo != null) {
          binding.vip.setVisibility(userInfo.getVipType() == VipPeriod.NONE ? View.GONE : View.VISIBLE);
          binding.vipDueTime.setVisibility(userInfo.getVipType() == VipPeriod.NONE ? View.GONE : View.VISIBLE);
          if (userInfo.getVipType() != VipPeriod.FOREVER) {
            binding.vipDueTime.setText(getString(R.string.to_at, userInfo.getShowVipTime()));
          } else {
            binding.vipDueTime.setText(getString(R.string.lifelong_validity));
          }
          binding.userId.setText(getString(R.string.label_container_id, (userInfo.getUid())));
          binding.userId.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_copy, 0);
          binding.userId.setOnClickListener(new CopyUidClickListener(this, userInfo));
          if (pendingAlbumOpen) {
            pendingAlbumOpen = false;
            // The flag is consumed before navigating, and the app-wide dialogShown is reset so
            // that AlbumActivity starts from a cleared dialog state.
            H_App.instance.dialogShown = false;
            ActivityNavigator.getInstance().navigate(getActivity(), AlbumActivity.class);
          }
        } else {
          // With no user, the uid line becomes a login prompt; tapping it retries loadUserInfo, or
          // shows a please-wait toast while loadingState is still true.
          binding.userId.setText(getString(R.string.login_info));
          binding.userId.setOnClickListener(v -> {
            if (viewModel.loadingState.get()) {
              AppUtils2.showToast("获取设备ID中..请稍后重试");
            } else {
              loadUserInfo();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          });
        }
      }
    });
    // Called last, so the view is attached and every observer is registered before any login
    // callback can publish.
    loadUserInfo();
  }

  /**
   * One menu row: a page index, icon and title resources, and an enabled flag; of() always builds
   * it with enabled set to false.
   */
  public static class TabItem {
    public int index;
    public int iconRes;
    public int titleRes;
    public boolean enabled;

    public TabItem(int index, int iconRes, int titleRes, boolean enabled) {
      this.index = index;
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      this.enabled = enabled;
    }

    public static TabItem of(int page, int iconRes, int titleRes) {
      return new TabItem(page, iconRes, titleRes, false);
    }
  }
}
