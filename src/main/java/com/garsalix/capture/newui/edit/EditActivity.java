/*
 * Drives a whole editing session. onCreate picks a default background, builds the panel pager and
 * the observers, then either reuses a photo made earlier or compresses the original, sends it to
 * the server and downloads the result. The session state lives in the EditSession singleton. The
 * static methods take the activity as an argument and work on its public fields and binding.
 * messageHandler turns numbered messages into UI steps on the main looper.
 */
package com.garsalix.capture.newui.edit;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravotra.beauty.BeautyFragment;
import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityEditInanBinding;
import com.garsalix.capture.new_model.bean.facebeauty.BeautyParams;
import com.garsalix.capture.new_model.http.ClothesBean;
import com.garsalix.capture.newui.dialog.ChangeClothesCommonDialog;
import com.garsalix.capture.newui.dialog.CommonDialog;
import com.garsalix.capture.newui.edit.background.EditBackgroundMenu;
import com.garsalix.capture.newui.edit.dressing.ClothesAdapter;
import com.garsalix.capture.newui.edit.dressing.DressingFragment;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlFragment;
import com.garsalix.capture.newui.edit.specification.SpecificationFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.camera.util.GradientFilter;
import app.camera.util.StorageManager;
import app.common.rx.util.RxHelper;
import app.dialog2.LoadingDialog;
import app.edit.BackgroundColorCallback;
import app.edit.BeautyEventListener;
import app.edit.BeautyLevelListener;
import app.edit.BeautyStateHolder;
import app.edit.ClearClothesConsumer;
import app.edit.ClothesSelectListener;
import app.edit.ClothesStateObserver;
import app.edit.EditLoadingObserver;
import app.edit.EditSession;
import app.edit.ErrorLogFlagConsumer;
import app.edit.FaceDrawClickListener;
import app.edit.PopupClickListener;
import app.edit.IdPhotoMapper;
import app.edit.MaskLogObserver;
import app.edit.PhotoDownloadMapper;
import app.edit.PreviewLayoutRunnable;
import app.edit.SetClothesConsumer;
import app.edit.ShowFlagConsumer;
import app.titlebar.ToastStyle;
import app.util.AppUtils2;
import app.util.SizeUtils;
import id.zelory.compressor.Compressor;
import io.reactivex.Flowable;

/**
 * Editor of the photo taken or picked: uploads it, shows the ID photo the server makes in a
 * BeautyFragment and offers the size, background, beauty and clothes panels.
 */
public class EditActivity extends BaseActivity<ActivityEditInanBinding, EditViewModel> {

    /**
     * editInfo, editSession and session are three names for the same singleton, so a change made
     * through any of them, or through EditSession.getInstance() elsewhere, is seen by all.
     */
    public final EditSession editInfo = EditSession.getInstance();
    public final EditSession editSession = editInfo;
    public final EditSession session = editInfo;
    public Dialog progressDialog;
    public CommonDialog loadingDialog;
    public ChangeClothesCommonDialog changeClothesDialog;
    public ClothesAdapter clothesAdapter;
    public int pageIndex;
    public ClothesBean.ManBean manBean;
    public ViewGroup container;
    public long delayMillis = 500;
    public BeautyFragment beautyFragment;
    public FaceBeautyControlFragment faceBeautyControlFragment;
    /** 0 save failed, 1 the photo fragment committed, 2 the photo loaded, 3 clothes changed. */
    public final Handler messageHandler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case 0:
                AppUtils2.showToast(getString(R.string.tip_save_fail));
                break;
            case 1:
                // beautyFragment must be set before message 1 is sent, or this line throws.
                beautyFragment.drawCallback = new BeautyEventListener(this);
                beautyFragment.faceCountListener = new BeautyCallbacks.FaceCountCallback(this);
                break;
            case 2:
                // The isAdded checks make messages 2 and 3 harmless when the dialog was never
                // shown or is already gone.
                if (loadingDialog != null && loadingDialog.isAdded()) loadingDialog.dismissAllowingStateLoss();
                break;
            case 3:
                if (changeClothesDialog != null && changeClothesDialog.isAdded()) changeClothesDialog.dismissAllowingStateLoss();
                break;
        }
        return true;
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_inan;
    }

    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this, editInfo.sizeInfo.getTitle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A default is picked only when the session has none: "蓝" when the size offers it,
        // otherwise the first colour, so ["白","红"] gives "白"; the colour list must not be empty.
        if (TextUtils.isEmpty(editInfo.previousBgColor)) {
            List<String> colors = editInfo.sizeInfo.getBgcolor();
            editInfo.previousBgColor = colors.contains("蓝") ? "蓝" : colors.get(0);
        }
        progressDialog = new LoadingDialog(this, null);
        setupPanels();
        binding.ivFaceSwitch.setOnClickListener(new FaceDrawClickListener(this));
        rightTextView.setText(R.string.edit_save);
        setRightTextVisible(true);
        rightTextView.setOnClickListener(new PopupClickListener(this));
        viewModel.loadingState2.observe(this, new EditLoadingObserver(this));
        viewModel.uploadResult.observe(this, new ClothesStateObserver(this));
        viewModel.previewBitmap.observe(this, new MaskLogObserver(this));
        // The clothes list is fetched once per creation; SetClothesConsumer receives the result
        // and ClearClothesConsumer the failure, both holding the view model.
        viewModel.disposables.add(RxHelper.applySchedulers(viewModel.idPhotoRepository.getClothes())
                .subscribe(new SetClothesConsumer(viewModel), new ClearClothesConsumer(viewModel)));
        // An album re-edit brings the photo made before.
        if (!TextUtils.isEmpty(editInfo.resPath) && editInfo.httpUrl != null) {
            // Needs both a non-empty resPath and a non-null httpUrl; raising loadingState2 hands
            // the work to EditLoadingObserver, and the return skips the loading dialog and the
            // upload chain.
            viewModel.loadingState2.setValue(true);
            return;
        }
        loadingDialog = CommonDialog.newInstance(R.mipmap.ic_loading);
        showDialog(loadingDialog, "loading");
        String title = editInfo.sizeInfo.getTitle();
        // fromCallable defers the compression until subscription, so it runs on the scheduler that
        // applySchedulers sets and not inside onCreate; the compressed copy goes to the cache
        // directory, and originPath must name a readable file.
        Flowable<String> compressed = Flowable.fromCallable(() -> new Compressor(this)
                .setDestinationDirectoryPath(StorageManager.getInstance().cacheDir)
                .compressToFile(new File(editInfo.originPath)).getAbsolutePath());
        Flowable<Boolean> made;
        // Custom sizes and "结婚证" take the certificate call with explicit pixels and a people
        // count; every other size goes through IdPhotoMapper with the size index.
        if (editInfo.isCustomSize() || "结婚证".equals(title)) {
            // A custom 295x413 size gives pixel {295, 413}, sent as "295" and "413" with people
            // "1"; "结婚证" takes its pixels from SizeUtils.parseSize of the size's pixel text and
            // sends people "2".
            int[] pixel = editInfo.isCustomSize() ? new int[]{editInfo.customWidth, editInfo.customHeight} : SizeUtils.parseSize(editInfo.sizeInfo.getPixel());
            String people = editInfo.isCustomSize() ? "1" : "2";
            made = compressed.flatMap(path -> viewModel.generateCertificatePhoto(pixel[0] + "", pixel[1] + "", people, path))
                    .flatMap(new PhotoDownloadMapper(viewModel, this));
        } else {
            made = compressed.flatMap(new IdPhotoMapper(viewModel, editInfo.sizeInfo.getIndex()))
                    .flatMap(new PhotoDownloadMapper(viewModel, this));
        }
        // Both branches end in PhotoDownloadMapper; the subscription is kept in the view model's
        // disposables, beside the clothes request.
        viewModel.disposables.add(RxHelper.applySchedulers(made).subscribe(new ShowFlagConsumer(viewModel), new ErrorLogFlagConsumer(viewModel)));
    }

    /** The pager of panels; a custom size has no size panel, so background comes first. */
    public void setupPanels() {
        List<Fragment> panels = new ArrayList<>();
        List<View> tabs = new ArrayList<>();
        // Panels and tabs are added in the same order, so tab i always opens page i. With a size
        // panel the pages are size, background, beauty and clothes; without it, background is page
        // 0 and there are three pages.
        if (!editInfo.isCustomSize()) {
            panels.add(new SpecificationFragment());
            tabs.add(binding.activityEditInanSizeTab);
        } else {
            binding.activityEditInanSizeTab.setVisibility(View.GONE);
        }
        EditBackgroundMenu menu = new EditBackgroundMenu();
        // Callbacks are set on each panel before it enters the pager, because the adapter hands
        // out these same instances rather than making new ones.
        menu.callback = new BackgroundColorCallback(this, menu);
        faceBeautyControlFragment = new FaceBeautyControlFragment();
        faceBeautyControlFragment.actions = new BeautyLevelListener(this);
        DressingFragment dressing = new DressingFragment();
        dressing.actions = new ClothesSelectListener(this);
        panels.add(menu);
        panels.add(faceBeautyControlFragment);
        panels.add(dressing);
        tabs.add(binding.activityEditInanBgTab);
        tabs.add(binding.activityEditInanBeautyTab);
        tabs.add(binding.activityEditInanDressingTab);
        // Keeping every page alive off screen means the panel views and their state survive swipes
        // between distant tabs.
        binding.viewPager.setOffscreenPageLimit(panels.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return panels.get(position);
            }

            @Override
            public int getCount() {
                return panels.size();
            }
        });
        for (int i = 0; i < tabs.size(); i++) {
            // A copy made on each pass, because the lambda can capture only an effectively final
            // value.
            int page = i;
            tabs.get(i).setOnClickListener(v -> binding.viewPager.setCurrentItem(page));
        }
    }

    public void showDialog(DialogFragment dialog, String tag) {
        showFragmentDialog(dialog, tag);
    }

    public void updateTitle(String title) {
        setTitleText(title);
    }

    /** Lays the photo out again once the preview has its size. */
    public static void postLayout(EditActivity activity) {
        activity.binding.previewLayout.post(new PreviewLayoutRunnable(activity));
    }

    /** Making the photo failed: the loading dialog gives way to the error dialog, which closes the editor. */
    public static void setupLoadingDialog(EditActivity activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isAdded()) activity.loadingDialog.dismissAllowingStateLoss();
        // The error dialog replaces the loading one under the tag "error"; the old one is
        // dismissed first, but only if it is still added.
        activity.loadingDialog = CommonDialog.newInstance(R.mipmap.ic_clothes_loading_1);
        activity.showDialog(activity.loadingDialog, "error");
        AppUtils2.showToast(activity.getString(R.string.make_photo_network_error));
    }

    /** Saves the photo once per background colour of the size; the last one opens the preview. */
    public static void saveResultImages(EditActivity activity) {
        ArrayList<String> colors = activity.editInfo.sizeInfo.getBgcolor();
        // All callbacks share these two ordered maps and the two-slot counter, so the results for
        // each colour build up in the same place, in the order the callbacks add them. With three
        // colours there are three snapshots, each given its own colour's gradient.
        LinkedHashMap<String, String> paths = new LinkedHashMap<>();
        LinkedHashMap<String, String> sheets = new LinkedHashMap<>();
        int[] counter = new int[2];
        for (String color : colors) {
            activity.beautyFragment.snapshotWithBackground(GradientFilter.getGradientColors(color),
                    new BeautyStateHolder(activity, StorageManager.getInstance().outputDir, paths, color, sheets, counter, colors, paths, sheets));
        }
    }

    /** Keeps the beauty levels in the session and redraws the photo with them. */
    public static void applyBeautyParams(EditActivity activity) {
        BeautyParams params = BeautyParams.getInstance();
        EditSession session = activity.editInfo;
        // All five levels are copied from the BeautyParams singleton into the session, so later
        // steps read them from there.
        session.blurLevel = params.getBlurLevel();
        session.colorLevel = params.getColorLevel();
        session.beautyRed = params.getBeautyRed();
        session.beautyEye = params.getBeautyEye();
        session.cheekThinning = params.getCheekThinning();
        BeautyFragment fragment = activity.beautyFragment;
        // Only the eye and cheek levels go onto the chosen face, and only when both the fragment
        // and a chosen face exist.
        if (fragment != null && fragment.selectedFace != null) {
            fragment.selectedFace.eyeBeauty = session.beautyEye;
            fragment.selectedFace.cheekThinning = session.cheekThinning;
        }
        // The last media in the scene is refreshed so the new levels show; a missing fragment, a
        // missing scene or an empty scene skips this step.
        if (fragment != null && fragment.scene != null && !fragment.scene.getAllMedia().isEmpty()) {
            fragment.scene.getAllMedia().get(fragment.scene.getAllMedia().size() - 1).refresh();
        }
    }

    /** Shows the photo with or without clothes, as the session says. */
    public static void refreshDressing(EditActivity activity) {
        postLayout(activity);
    }

    public static int[] getImageSize(EditActivity activity, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is used; the result is {width, height}, and
        // a file that cannot be decoded leaves both at -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static ActivityEditInanBinding getActivityBinding(EditActivity activity) {
        return activity.binding;
    }

    public static ActivityEditInanBinding getViewBinding(EditActivity activity) {
        return activity.binding;
    }

    public static class BeautyCallbacks {

        /** The face-switch icon shows when the photo has more than one face to choose from. */
        public static class FaceCountCallback implements BeautyFragment.FaceCountListener {
            public final EditActivity activity;

            public FaceCountCallback(EditActivity activity) {
                this.activity = activity;
            }

            public void onFaceCountChanged(int count) {
                // One face or none hides the switch; two or more show it.
                activity.binding.ivFaceSwitch.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
