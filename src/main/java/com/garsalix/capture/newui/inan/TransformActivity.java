/*
 * Lets the user pick a gallery image, previews it scaled to fit the measured preview area, and
 * converts it between PNG and JPEG on a background thread. Picking starts in
 * checkPermissionsAndPick, which may show an explanation dialog or request storage permissions
 * before pickImage opens the picker. onActivityResult validates the result and hands the path to
 * showImage. showImage sets the visible state from selectedPath and preselects the format opposite
 * to the source; the convert button then reads selectedPath and selectedFormat to choose the
 * output path and encoder. rootWidth and rootHeight must be measured before loadImagePreview runs,
 * because it divides by them.
 */
package com.garsalix.capture.newui.inan;

import com.garsalix.capture.R;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppHelpers;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityTransformBinding;
import com.garsalix.capture.newui.PermissionExplainBean;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.common.network.NetWorkUtil;
import com.garsalix.permissionmanager.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.common.rx.util.RxHelper;
import app.util.FileCopyOnSubscribe;
import app.util.TransformObserver;
import app.util.StoragePermissions;
import app.device.PreferenceHelper;
import app.util.ImageCompressor;
import app.util.AppUtils2;
import app.util.TransformBackClickListener;
import app.camera.util.StorageManager;
import app.titlebar.ToastStyle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TransformActivity extends BaseActivity<ActivityTransformBinding, DefaultViewModel> {

    /**
     * Path of the currently accepted image; null means nothing is chosen, which hides the preview
     * and format panel and makes the convert button return early.
     */
    public String selectedPath;
    /**
     * Size of the preview area, captured once after the first layout; later previews are fitted to
     * these first bounds even after loadImagePreview has shrunk the view.
     */
    public int rootWidth, rootHeight;
    /**
     * formatName holds the upper-cased source format set by showImage; the format buttons that
     * read it only become visible after that call.
     */
    public String sourcePath, formatName;
    /**
     * The four lists are parallel: index 0 is the PNG row and index 1 is the JPG row, and
     * selectFormat styles each row by that index.
     */
    public List<View> formatButtonBackgrounds = new ArrayList<>();
    public List<View> pickerButtonBackgrounds = new ArrayList<>();
    public List<View> indicatorViews = new ArrayList<>();
    public List<TextView> formatLabels = new ArrayList<>();
    /**
     * Encoder code passed to ImageCompressor: 0 writes a ".jpeg" file and 1 writes a ".png" file,
     * so it runs opposite to the selectFormat row index (the PNG row 0 sets 1).
     */
    public int selectedFormat = 1;
    /**
     * When true, the convert button copies the source into the cache directory under its own
     * extension instead of re-encoding it.
     */
    public boolean useSourceFormat = false;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_transform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.status_bar_light);
        // Tapping the empty-state image starts the permission and picking flow.
        binding.iv.setOnClickListener(v -> {
            checkPermissionsAndPick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Posted so it runs after the first layout pass, when the root view has a real width and
        // height; selectedPath is still null here, so showImage sets the empty state.
        binding.rootLayout.post(() -> {
            ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
            rootWidth = binding.rootLayout.getWidth();
            rootHeight = binding.rootLayout.getHeight();
            showImage(selectedPath);
        });
        // The right toolbar text starts blank; showImage gives it the re-upload label once an
        // image is chosen.
        setRightTextVisible(true);
        rightTextView.setText("");
        rightTextView.setBackgroundColor(0);
        rightTextView.setTextColor(Color.parseColor("#8991AF"));
        View.OnClickListener backClickListener = new TransformBackClickListener(this);
        rightTextView.setOnClickListener(backClickListener);
        // The order of these calls fixes the index that selectFormat uses: PNG views at 0, JPG
        // views at 1.
        Collections.addAll(formatButtonBackgrounds, binding.pngLayout, binding.jpgLayout);
        Collections.addAll(pickerButtonBackgrounds, binding.pngPicker, binding.jpgPicker);
        Collections.addAll(indicatorViews, binding.pngCheck, binding.jpgCheck);
        Collections.addAll(formatLabels, binding.pngText, binding.jpgText);
        binding.pngLayout.setOnClickListener(v -> {
            // Choosing the format the source already has only shows a toast saying it matches the
            // original; otherwise the PNG row is highlighted and the encoder code is set to 1.
            if ("PNG".equals(formatName.toUpperCase())) {
                AppUtils2.showToast("您选择的格式和原图一致");
            } else {
                selectedFormat = 1;
                selectFormat(0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.jpgLayout.setOnClickListener(v -> {
            // A source of either "JPG" or "JPEG" counts as already being JPEG.
            if (AppHelpers.equalsAny(formatName.toUpperCase(), "JPG", "JPEG")) {
                AppUtils2.showToast("您选择的格式和原图一致");
            } else {
                selectedFormat = 0;
                selectFormat(1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Highlights the PNG row by default; showImage reselects a row once an image is loaded.
        selectFormat(0);
        binding.convertButton.setOnClickListener(v -> {
            // With no image chosen, the click is still tracked but no work starts.
            if (selectedPath == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String str1;
            if (useSourceFormat) {
                // Copy target name: the cache directory, then the current time in milliseconds,
                // then the source extension taken from its last dot, dot included.
                str1 = RxHelper.builder(StorageManager.getInstance().getCacheDir()).append(System.currentTimeMillis()).append(sourcePath.substring(sourcePath.lastIndexOf("."))).toString();
                AppHelpers.equalsAny(AppUtils2.getImageFormat(sourcePath).toLowerCase(), "jpg", "jpeg");
                AppHelpers.showLoading(getSupportFragmentManager(), getString(R.string.transform_copying));
                // The copy runs on the IO scheduler, and its result reaches the same observer type
                // as a conversion, on the main thread.
                Observable.create(new FileCopyOnSubscribe(this, str1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TransformObserver(this));
            } else {
                // Encoder code 0 gives ".jpeg" and any other value ".png"; the file is named from
                // the output directory plus the current milliseconds plus this suffix.
                String suffix = (selectedFormat == 0 ? ".jpeg" : ".png");
                str1 = RxHelper.builder(StorageManager.getInstance().getOutputDir()).append(System.currentTimeMillis()).append(suffix).toString();
                AppHelpers.showLoading(getSupportFragmentManager(), getString(R.string.transform_converting));
                Observable.create((ObservableEmitter<String> emitter) -> {
                    String s;
                    try {
                        // Runs on the IO thread at quality 100; the returned string is emitted to
                        // the observer on the main thread.
                        s = ImageCompressor.compressImage(selectedPath, str1, 100, selectedFormat);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On failure the error is emitted and the lambda returns, so onNext never
                        // follows an error.
                        emitter.onError(e);
                        emitter.onComplete();
                        return;
                    }
                    emitter.onNext(s);
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TransformObserver(this));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Highlights row index (0 PNG, 1 JPG) and resets every other row in each of the four parallel
     * lists, then writes the matching format name into the save tip; any index other than 0 makes
     * the tip say JPG.
     */
    public final void selectFormat(int index) {
        for (int i = 0; i < formatButtonBackgrounds.size(); ++i) {
            int resId = index == i ? R.drawable.bg_option_selected : R.drawable.bg_option_normal;
            formatButtonBackgrounds.get(i).setBackgroundResource(resId);
        }
        for (int i = 0; i < pickerButtonBackgrounds.size(); ++i) {
            int resId = index == i ? R.drawable.bg_format_selected : R.drawable.bg_format_normal;
            pickerButtonBackgrounds.get(i).setBackgroundResource(resId);
        }
        for (int i = 0; i < indicatorViews.size(); ++i) {
            final int visibility = index == i ? View.VISIBLE : View.INVISIBLE;
            indicatorViews.get(i).setVisibility(visibility);
        }
        for (int i = 0; i < formatLabels.size(); ++i) {
            final TextView label = formatLabels.get(i);
            final int color = index == i ? R.color.option_text_selected : R.color.option_text_normal;
            final int textSize = index == i ? R.dimen.option_text_size_selected : R.dimen.option_text_size_normal;
            label.setTextColor(ResourcesCompat.getColor(getResources(), color, null));
            // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX
            // to keep it from being scaled a second time.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
        }
        final String text = getString(R.string.transform_format, index == 0 ? "PNG" : "JPG");
        binding.saveTipText.setText(text);
    }

    /**
     * With a path, loads the preview, records the source format and preselects the other format: a
     * jpg or jpeg source sets encoder code 1 and highlights PNG row 0, and any other source sets 0
     * and highlights JPG row 1. Every visibility below then follows from whether the path is null.
     */
    public final void showImage(String imgPath) {
        if (imgPath != null) {
            loadImagePreview(imgPath);
            final String format = AppUtils2.getImageFormat(imgPath);
            formatName = format.toUpperCase();
            final String title = getString(R.string.transform_source_format, formatName);
            binding.formatText.setText(title);
            selectedFormat = AppHelpers.equalsAny(format.toLowerCase(), "jpg", "jpeg") ? 1 : 0;
            selectFormat(selectedFormat == 1 ? 0 : 1);
        }
        binding.rootLayout.setVisibility(imgPath == null ? View.GONE : View.VISIBLE);
        binding.formatPanel.setVisibility(imgPath == null ? View.GONE : View.VISIBLE);
        binding.emptyHint.setVisibility(imgPath == null ? View.VISIBLE : View.GONE);
        binding.iv.setVisibility(imgPath == null ? View.VISIBLE : View.GONE);
        rightTextView.setText(TextUtils.isEmpty(imgPath) ? "" : "重新上传");
        binding.convertPanel.setVisibility(imgPath == null ? View.INVISIBLE : View.VISIBLE);
        binding.convertButton.setVisibility(imgPath == null ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Resizes the preview view to the image's fitted size, then loads the image into it through
     * Glide with rounded corners of radius 7 pixels.
     */
    public final void loadImagePreview(String imgPath) {
        // decodeFile can return null for an unreadable file. In that case no preview is loaded.
        final Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        if (bitmap == null) {
            return;
        }
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        // Fit the preview inside the measured bounds while keeping the image's aspect ratio.
        float wRatio = (float) imageWidth / rootWidth;
        // Example: bounds of 1000x800 and a 2000x1000 image give ratios 2.0 and 1.25, so width is
        // the limit: 1000 wide and 1000*1000/2000 = 500 high.
        float hRatio = (float) imageHeight / rootHeight;
        int finalWidth, finalHeight;
        if (wRatio > hRatio) {
            finalWidth = rootWidth;
            // Multiplying before dividing keeps the integer result as exact as possible.
            finalHeight = finalWidth * imageHeight / imageWidth;
        } else {
            finalHeight = rootHeight;
            finalWidth = finalHeight * imageWidth / imageHeight;
        }
        final ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        params.width = finalWidth;
        params.height = finalHeight;
        binding.rootLayout.setLayoutParams(params);
        Log.e("InanTag", String.format("rootWidth:%d, rootHeight:%d, imageWidth:%d, imageHeight:%d, widthRatio:%f, heightRatio:%f, finalWidth:%d, finalHeight:%d",
                rootWidth, rootHeight, imageWidth, imageHeight, wRatio, hRatio, finalWidth, finalHeight));
        // The bitmap decoded above is used only to measure the image; Glide loads the file again
        // for display.
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(imgPath).transform(new RoundedCorners(7));
        request.into(binding.rootLayout);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code in pickImage; the result code is not checked, so only a
        // null intent is ignored.
        if (data != null && requestCode == 100) {
            String imgPath = AppHelpers.uriToPath(this, data.getData());
            if (TextUtils.isEmpty(imgPath)) {
                AppUtils2.showToast(getString(R.string.transform_pick_failed));
            } else if (!NetWorkUtil.isNetworkConnected(this)) {
                AppUtils2.showToast(getResources().getString(R.string.transform_no_network));
            } else {
                // An image that fails validation clears any previous selection and returns the
                // screen to its empty state.
                if (RxHelper.isValidImage(imgPath)) {
                    selectedPath = imgPath;
                } else {
                    selectedPath = null;
                    AppUtils2.showToast(getString(R.string.transform_unsupported_format));
                }
                showImage(selectedPath);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 18 matches the storage request made in checkPermissionsAndPick. If the permission is
        // denied and no rationale will be shown any more, the app settings screen is opened; a
        // reflection failure there is only logged.
        if (requestCode == 18) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                pickImage();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, StoragePermissions.storagePermissions)) {
                try {
                    PermissionUtil.toPermissionSetting(this); } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Without read and write storage permissions, shows an explanation dialog whose confirm button
     * picks at once if StoragePermissions are now held and otherwise requests them; with both
     * held, it picks directly or requests the StoragePermissions set.
     */
    public void checkPermissionsAndPick() {
        if (!PermissionUtils.hasSelfPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            final ArrayList<PermissionExplainBean> items = new ArrayList<>();
            items.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, getString(R.string.permission_storage_name), getString(R.string.permission_storage_desc)));
            final PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = getString(R.string.permission_storage_title);
            builder.data = items;
            builder.confirmListener = view -> {
                if (PermissionUtils.hasSelfPermissions(this, StoragePermissions.storagePermissions)) {
                    pickImage();
                } else {
                    ActivityCompat.requestPermissions(this, StoragePermissions.storagePermissions, 18);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            final PermissionExplainDialog dialog = builder.build();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "dialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state.
            transaction.commitAllowingStateLoss();
        } else {
            if (PermissionUtils.hasSelfPermissions(this, StoragePermissions.storagePermissions)) {
                pickImage();
            }else {
                ActivityCompat.requestPermissions(this, StoragePermissions.storagePermissions, 18);
            }
        }
    }

    public void pickImage() {
        // Clears the "request_permission" preference before the picker opens.
        PreferenceHelper.remove("request_permission");
        Intent intent;
        try {
            intent = new Intent();
            intent = new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            // Request code 100 is what onActivityResult checks; if no app can handle the pick, the
            // exception is only logged and nothing opens.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this, "证件照格式转换");
    }

    @Override
    public void onDestroy() {
        // Disposes whatever was added to the composite before the activity is torn down.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }
}
