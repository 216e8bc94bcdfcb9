/*
 * Drives the photo preview screen. onCreate stops at once if the shared EditSession lacks size
 * info or background paths. Otherwise it builds a two-page pager of PreviewFragments, colours the
 * buttons for the size's backgrounds, picks image paths based on the dressing and beauty flags,
 * and starts a member-profile request. Payment runs through the PayActionListener callbacks:
 * WeChat orders are checked again in onResume through isPaying, and Alipay results come back from
 * a worker thread through payHandler. Both paths end in queryOrder on the shared order field.
 * save() either opens the A/B payment screen or reloads the A/B test.
 */
package com.garsalix.capture.newui.preview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.util.AppHelpers;
import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityPreviewNewInanBinding;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.ABTestBean;
import com.garsalix.capture.new_model.http.lp.bean.AliPayResult;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.utils.AliPayUtil;
import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.http.lp.utils.WeChatPayUtil;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newui.abtest.AbTestPayBean;
import com.garsalix.capture.newui.fragment.PreviewFragment;
import com.garsalix.capture.newui.inan.TabAnimationPageScrollDelegate;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.rx.util.RxHelper;

import app.nav.ActivityNavigator;
import app.preview.listeners.AbTestObserver;
import app.preview.listeners.LoginConsumer;
import app.preview.listeners.LoginErrorConsumer;
import app.preview.listeners.PreviewCallbackObserver;
import app.preview.listeners.PrintClickListener;
import app.preview.listeners.PreviewDialogCallback;
import app.preview.listeners.VipLimitObserver;
import app.capture.ui.PayActionListener;
import app.dialog.ChoiceDialog;
import app.edit.EditSession;
import app.edit.IdleThread;
import app.titlebar.ToastStyle;
import app.device.PreferenceHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Preview the effect.
 */
public class PreViewNewActivity extends BaseActivity<ActivityPreviewNewInanBinding, PreViewNewViewModel> implements PayActionListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set when a WeChat or Alipay order is ready; queryOrder later receives its order number.
     */
    public AppOrderResp order;


	
    /**
     * Pages come straight from the supplied list, and getPageTitle indexes titles by position, so
     * titles needs an entry for each fragment. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the visible page reaches the resumed state.
     */
    public static class PreviewPagerAdapter extends FragmentStatePagerAdapter {
        public List<PreviewFragment> fragmentList;
        public String[] titles;
        public PreviewPagerAdapter(@NonNull FragmentManager fm, String[] strings, List<PreviewFragment> fragmentList) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = strings;
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Shared session singleton; its bgColor value is the key into every colour-to-path map used in
     * this class.
     */
    public EditSession config = EditSession.getInstance();
    public String imageUrl;
    /**
     * Beautified photo path, empty when neither dressing nor beauty is applied
     */
    public String secondaryImageUrl;
    /**
     * onCreate sets this to true exactly when dressing or beauty is on.
     */
    public Boolean isTwoSided = true;
    //Color selection button stored in an array.
    public ArrayList<RadioButton> colorButtons = new ArrayList<>();
    /**
     * Index of the colour button checked most recently, written by onCheckedChanged.
     */
    public int selectedIndex;

    // Gives listener classes access to the binding
    public static ViewDataBinding getPreviewBinding(PreViewNewActivity activity) {
        return activity.binding;
    }

    // Gives listener classes access to the binding
    public static ViewDataBinding getViewBinding(PreViewNewActivity activity) {
        return activity.binding;
    }
	
    /**
     * Loading is hidden in both outcomes. On success a ChoiceDialog bound to the saved path is
     * shown; on failure a toast is shown instead.
     */
    public void onSaveFinished(String path, boolean ok) {
        viewModel.showLoading(false);
        if (ok) {
            ChoiceDialog choiceDialog = new ChoiceDialog(this, new PreviewDialogCallback(this, path));
            choiceDialog.show();
        } else {
            AppUtils2.showToast("\u4fdd\u5b58\u7167\u7247\u5931\u8d25!");
        }
    }

    public EditSession.OnSaveListener configListener;
    /**
     * When true, onResume clears it and queries the stored order, so each return to the screen
     * queries at most once.
     */
    public boolean isPaying = false;
    /**
     * Index 0 holds the type-0 fragment and index 1 the type-1 fragment; onCreate and
     * onPreviewClick depend on this order.
     */
    public List<PreviewFragment> fragments = new ArrayList<>();

    //Shows the print version tab
    @SensorsDataInstrumented public void onPreviewClick(View view) {

        // The pager moves to page 1 before the file is loaded, and each click reloads the file for
        // the current bgColor.
        binding.viewPager.setCurrentItem(1);
        SensorsTrackerWrapper.trackInanClickEvent("", "\u9884\u89c8\u8bc1\u4ef6\u7167", "", "", "\u51b2\u5370\u7248");
        String path1;
        // With neither dressing nor beauty on, page 1 uses bgColorPaths2 and secondaryImageUrl is
        // cleared. Otherwise page 1 uses clothesColorPaths2 and secondaryImageUrl comes from
        // clothesColorPaths.
        if (!config.isDressing && !config.isBeautiful) {
            path1 = config.bgColorPaths2.get(config.bgColor);
            secondaryImageUrl = "";
        } else {
            path1 = config.clothesColorPaths2.get(config.bgColor);
            secondaryImageUrl = config.clothesColorPaths.get(config.bgColor);
            Log.e("yl", config.blurLevel + "/" + config.colorLevel + "/" + config.cheekThinning);
        }

        fragments.get(1).loadPreviewFile(path1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Select background color
     *
     */
    public void selectBackground(int index){
        // index is a position in the size's bgcolor list and must be smaller than that list's
        // size. The colour name stored there becomes the session's new map key.
        config.bgColor = config.sizeInfo.getBgcolor().get(index);
        if (isTwoSided) {
            String s = config.clothesColorPaths.get(config.bgColor);
            String s2 = config.clothesColorPaths2.get(config.bgColor);
        } else {
            String s = config.bgColorPaths.get(config.bgColor);
            String s2 = config.bgColorPaths2.get(config.bgColor);
        }

        // secondaryImageUrl follows the same flag rule as onPreviewClick. imageUrl below always
        // comes from bgColorPaths, whatever the flags say.
        if (config.isDressing || config.isBeautiful) {
            secondaryImageUrl = config.clothesColorPaths.get(config.bgColor);
        } else {
            secondaryImageUrl = "";
        }
        imageUrl = config.bgColorPaths.get(config.bgColor);
    }

    @Override public void setLoading(boolean touchable) {
        // Named for touchability: true clears FLAG_NOT_TOUCHABLE so the window takes touches
        // again, and false sets the flag so touches are ignored.
        if (touchable) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }



    @Override
    public void onWeChatOrderReady(final AppOrderResp response) {
        // The pay type is recorded before the check. order is stored only when the WeChat helper
        // accepts the response; otherwise loading is hidden and a toast is shown.
        viewModel.payType = 100;
        if (WeChatPayUtil.isWeChatInstalledAndSupported(this, response)) {
            order = response;
            WeChatPayUtil.requestWeChatPay(this, response);
        } else {
            viewModel.showLoading(false);
            AppUtils2.showToast("\u5fae\u4fe1\u672a\u5b89\u88c5\u6216\u652f\u4ed8\u7248\u672c\u4e0d\u652f\u6301!");
        }
    }

    @Override
    public void onAlipayOrderReady(final AppOrderResp response) {
        // Unlike the WeChat path, order is stored at once. requestAliPay runs on a new thread, and
        // its result map is posted to payHandler, so it is handled on the handler's thread.
        viewModel.payType = 101;
        order = response;
        new Thread(new Runnable() {
            @Override
            public void run() {
                AliPayUtil aliPayUtil = new AliPayUtil();
                Map<String, String> result = aliPayUtil.requestAliPay(PreViewNewActivity.this, response);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Wraps the posted map in an AliPayResult and branches on its status string. Status 9000
     * queries the stored order. Status 6001 and every other status clear loading, restore touches,
     * track the payment with code 1002 or 1001 respectively and the view model's price, and show a
     * toast.
     */
    @SuppressLint("HandlerLeak") public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //Handles the Alipay payment result.
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                viewModel.queryOrder(order.getOrderno());
            } else if (TextUtils.equals(resultStatus, "6001")) {
                viewModel.loadingState.set(false);
                PreViewNewActivity.this.setLoading(true);
                viewModel.trackPayment(PreViewNewActivity.this, "PreViewNewActivity", 1002,  viewModel.price.getValue().doubleValue());
                AppUtils2.showToast("\u53d6\u6d88\u652f\u4ed8");
            } else {
                viewModel.trackPayment(PreViewNewActivity.this, "PreViewNewActivity", 1001,  viewModel.price.getValue().doubleValue());
                viewModel.loadingState.set(false);
                PreViewNewActivity.this.setLoading(true);
                AppUtils2.showToast("\u652f\u4ed8\u5931\u8d25");
            }
        }
    }

    /**
     * Created during field initialisation on the thread that builds the activity, which is the
     * main thread, so messages are handled there.
     */
    public PayResultHandler payHandler = new PayResultHandler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_new_inan;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void onBackPressed() {
        // The click is tracked before super, because super may finish the activity.
        SensorsTrackerWrapper.trackInanClickEvent("", "\u9884\u89c8\u8bc1\u4ef6\u7167", "", "", "\u8fd4\u56de");
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.status_bar_light);
        SensorsTrackerWrapper.trackInanViewEvent( "\u9884\u89c8\u6548\u679c", "");

        EditSession session = EditSession.getInstance();
        // Without size info or both background path maps there is nothing to preview. The activity
        // finishes and returns before any binding or view-model setup.
        if (session.sizeInfo == null || session.bgColorPaths == null || session.bgColorPaths2 == null) {
            finish();
            return;
        }
        // FLAG_SECURE prevents screenshots of this window and hides its content from non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        final TabAnimationPageScrollDelegate delegate = new TabAnimationPageScrollDelegate(binding.viewPager, binding.tabLayout);
        delegate.scaleRatio = 0.11f;
        binding.viewPager.addOnPageChangeListener(delegate);
        binding.indicatorView.setIndicatorStyle(0)
                .setIndicatorRadius(3.5f)
                .setIndicatorSelectedRadius(3.5f)
                .setIndicatorSpacing(5.0f)
                .setIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.banner_indicator_normal, null))
                .setIndicatorSelectorColor(ResourcesCompat.getColor(getResources(), R.color.banner_indicator_selected, null));
        // Two indicator dots match the two fragments added below; the indicator also follows page
        // changes.
        binding.indicatorView.initIndicatorCount(2);
        binding.viewPager.addOnPageChangeListener(binding.indicatorView);

        // Dynamic creation of Fragment
        fragments.add(PreviewFragment.newInstance(0));
        Bundle printArgs = new Bundle();
        // The second fragment is built directly with type 1 in its arguments, while the first
        // comes from newInstance(0).
        printArgs.putInt("type", 1);
        PreviewFragment printFragment = new PreviewFragment();
        printFragment.setArguments(printArgs);
        fragments.add(printFragment);
        String[] titles = getResources().getStringArray(R.array.preview_tabs);
        PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(previewPagerAdapter);
        // With the limit equal to the page count, both pages stay attached and are not destroyed
        // when off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setTitleText(EditSession.getInstance().sizeInfo.getTitle().concat(" - \u9884\u89c8\u6548\u679c"));

        //Dynamic Color Buttons

        for (int i = 0; i < EditSession.getInstance().sizeInfo.getBgcolor().size(); i++) {
            if (i >= colorButtons.size()) {
                break;
            }
            colorButtons.get(i).setVisibility(View.VISIBLE);
            if (TextUtils.equals(EditSession.getInstance().bgColor, EditSession.getInstance().sizeInfo.getBgcolor().get(i))) {
                 colorButtons.get(i).setChecked(true);
            }
            String s1 = EditSession.getInstance().sizeInfo.getBgcolor().get(i);
            // The first case picks bg_color_red only when the size title equals the given title,
            // and bg_color_white otherwise. A name that matches no case keeps the button's current
            // background.
            switch (s1) {
                case "\u7ea2":
                	 if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(),"\u7ed3\u5a5a\u8bc1")) {

                        	 colorButtons.get(i).setBackgroundResource(R.drawable.bg_color_red);
                	    }else{
                        	 colorButtons.get(i).setBackgroundResource(R.drawable.bg_color_white);
                	}

                    break;
                case "\u84dd":
                	 colorButtons.get(i).setBackgroundResource(R.drawable.bg_color_blue);
                    break;
                case "\u767d":
                	 colorButtons.get(i).setBackgroundResource(R.drawable.bg_color_gradient_red);
                    break;
                case "\u7ea2\u8272\u6e10\u53d8":
                	 colorButtons.get(i).setBackgroundResource(R.drawable.bg_color_gradient_blue);
                    break;
                case "\u84dd\u8272\u6e10\u53d8":
                	case "\u6e10\u53d8\u84dd":
                	 colorButtons.get(i).setBackgroundResource(R.drawable.bg_color_gradient_gray);
                    break;
                case "\u7070\u8272\u6e10\u53d8":
                	 colorButtons.get(i).setBackgroundResource(R.drawable.bg_color_gray);
                    break;
            }
        }




        viewModel.attachView(this);
        if (EditSession.getInstance().isDressing || EditSession.getInstance().isBeautiful) {
            isTwoSided=true;
        } else {
            isTwoSided=false;
        }
        String s1;
        String s2;
        // s1 feeds page 0 and s2 feeds page 1. Both come from the background maps when neither
        // dressing nor beauty is on, and from the clothes maps otherwise; secondaryImageUrl is set
        // to match.
        if (!config.isDressing && !config.isBeautiful) {
            s1 = config.bgColorPaths.get(config.bgColor);
            s2 = config.bgColorPaths2.get(config.bgColor);
            secondaryImageUrl = "";
        } else {
            s1 = config.clothesColorPaths.get(config.bgColor);
            s2 = config.clothesColorPaths2.get(config.bgColor);
            secondaryImageUrl = config.clothesColorPaths.get(config.bgColor);
            Log.e("yl", this.config.blurLevel + "/" + this.config.colorLevel + "/" + this.config.cheekThinning);
        }
        // Always taken from bgColorPaths, so it points to the background image without dressing or
        // beauty.
        imageUrl = config.bgColorPaths.get(config.bgColor);

        fragments.get(0).renderStampPreview( s1);
        fragments.get(1).loadPreviewFile(s2);
        viewModel.abTestResult.observe(this, new AbTestObserver(this));
        LoginAndPayRepository.getInstance().init(this);
        titleView.setSelected(true);
        viewModel.isLoading.setValue(false);
        viewModel.attachView(this);
        binding.actionText.setOnClickListener(new PrintClickListener(this));

        // Each tab's text view gets its own click handler. Tab 0 switches page and tracks the
        // click, while tab 1 goes through onPreviewClick, which also reloads page 1.
        TextView tv1 = AppHelpers.tabText(binding.tabLayout.getTabAt(0));
        TextView tv2 = AppHelpers.tabText(binding.tabLayout.getTabAt(1));
        tv1.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
            SensorsTrackerWrapper.trackInanClickEvent("", "\u9884\u89c8\u8bc1\u4ef6\u7167", "", "", "\u7535\u5b50\u7248");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tv2.setOnClickListener(this::onPreviewClick);
        viewModel.toastMessage.observe(this, new PreviewCallbackObserver(this));

        viewModel.vipLimit.observe(this, new VipLimitObserver(this));
        // Loading shows until the profile request is handled by the consumers. The current user
        // must exist here, because its name and token are read directly.
        viewModel.showLoading(true);
        UserInfo info = UserManager.INSTANCE.mUser();
        Disposable disposable = RxHelper.applySchedulers(LoginAndPayRepository.getInstance()
                .getMemberProfile(info.getUsername(), info.getUsertoken()))
                .subscribe(new LoginConsumer(viewModel), new LoginErrorConsumer(viewModel));
        // Adding the subscription to the view model's composite lets it be disposed together with
        // the view model.
        viewModel.compositeDisposable.add(disposable);
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        EditSession config = EditSession.getInstance();
        // Once the activity is torn down, the shared session is handed to a newly started
        // IdleThread.
        new IdleThread(config).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaying) {
            // The flag is cleared before the query so that a later resume does not repeat it.
            // order must already be set by a payment callback.
            isPaying = false;
            viewModel.queryOrder(order.getOrderno());
        }
    }

    @Override public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this, "\u9884\u89c8");
    }

    @Override public void refreshOrder() {
    }

	@Override
    public void save()
    {
        SensorsTrackerWrapper.trackInanClickEvent("", "\u9884\u89c8\u8bc1\u4ef6\u7167", "", "", "\u4fdd\u5b58\u7535\u5b50\u7167");
        H_App.instance.dialogShown = false;
        // A missing or empty cached entry makes the view model load the A/B test. The same happens
        // when the entry's timestamp is earlier than the service time; for example, 1000 - 900 =
        // 100 is at least 0, so that entry still counts. A current entry with a URL is written
        // back, and the image paths, colour and size go to AbTestPayActivity. A current entry
        // without a URL only shows a toast.
        String speed = PreferenceHelper.getString("abTestBean");
        if (speed != null && !TextUtils.isEmpty(speed)) {
            Gson gson = new Gson();
            final ABTestBean bean = gson.fromJson(speed, ABTestBean.class);
            if (bean.getAb_test_type_data().getTimetamp() - TimeStampUtil.getServiceTime() >= 0) {
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    PreferenceHelper.putString2("abTestBean",gson.toJson(bean));
                    AbTestPayBean mAbTestPayBean = new AbTestPayBean();
                    mAbTestPayBean.beautifulPath = secondaryImageUrl;
                    mAbTestPayBean.noBeautifulPath = imageUrl;
                    mAbTestPayBean.currentBgColor = config.bgColor;
                    mAbTestPayBean.idSize = EditSession.getInstance().sizeInfo;
                    ActivityNavigator.getInstance().navigateWithParcelable(this, AbTestPayActivity.class,mAbTestPayBean);
                } else {

                    AppUtils2.showToast(getResources().getString(R.string.operation_failed));
                }
            } else {
                final PreViewNewViewModel baseViewModel= (PreViewNewViewModel) viewModel;
                baseViewModel.loadAbTest();
            }
        } else {
            final PreViewNewViewModel baseViewModel= (PreViewNewViewModel) viewModel;
            baseViewModel.loadAbTest();
        }
    }

    @Override public void finishSelf() {
        // Going through onBackPressed means the back click is tracked before the screen closes.
        onBackPressed();
    }

    @SensorsDataInstrumented @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a newly checked button acts. A view that is not in colorButtons gives index -1 and
        // is ignored, while both checked and unchecked changes are still tracked.
        if (isChecked){
            // Button i shows the size's colour i (onCreate), so its place in colorButtons is the index.
            int index = colorButtons.indexOf(buttonView);
            if (index >= 0) {
                selectBackground(index);
                selectedIndex = index;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
