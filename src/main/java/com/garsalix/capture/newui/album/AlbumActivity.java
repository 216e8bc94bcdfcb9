/*
 * Runs the album screen as a ViewPager of photo pages. The view model's photos reach photoList,
 * photos and photoFragments through PhotoListObserver, and the isEmpty observer switches between
 * the pager and the empty layout. Buttons map to paging, edit, print, save, hide and camera. Both
 * edit and print choose a size that reaches SizeSelectObserver through selectedSize, with
 * pendingAction telling it what to do with the size. The save works on an io thread and reports
 * back through saveResult and progress, and addToCart builds a cart item from the current page. A
 * granted camera permission leads to goToCamera.
 */
package com.garsalix.capture.newui.album;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityAlbumBinding;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.print.CartActivity;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.size.HotSize;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.album.listeners.AlbumNavigator;
import app.album.listeners.AlbumPageChangeListener;
import app.album.listeners.CustomSizeClickListener;
import app.album.listeners.PermissionClickListener;
import app.album.listeners.PhotoListObserver;
import app.album.listeners.ProgressObserver;
import app.album.listeners.SaveResultObserver;
import app.album.listeners.SizeSelectObserver;
import app.edit.EditSession;
import app.nav.ActivityNavigator;
import app.print.handlers.PrintCart;
import app.titlebar.ToastStyle;
import app.util.PhotoSaveSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permission.util.PermissionChecker;

/**
 * The album of made photos, one page each: previous/next, re-edit, print, save to the gallery and
 * delete (hide); with none, a way to the camera.
 */
public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, AlbumViewModel> implements AlbumNavigator {
    /** The photos shown (isshow), one pager page each. */
    public final List<Photo> photoList = new ArrayList<>();
    /** Every photo loaded. */
    public final List<Photo> photos = new ArrayList<>();
    /**
     * Must stay index-aligned with photoList, because currentPhoto reads photoList at the pager's
     * position.
     */
    public final List<PhotoFragment> photoFragments = new ArrayList<>();
    public Boolean menuHidden;
    /** What the chosen size is for: 0 add to the print cart, 1 edit. */
    public int pendingAction;
    public PagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this, "我的相册");
    }

    public static ActivityAlbumBinding getBinding(AlbumActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.attachView(this);
        // Only the visible page reaches the resumed state; its neighbours are created but stay
        // started.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return photoFragments.get(position);
            }

            @Override
            public int getCount() {
                return photoFragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes every page be recreated on notifyDataSetChanged, so removed
                // or reordered photos never keep a stale fragment.
                return POSITION_NONE;
            }
        };
        binding.albumPager.setAdapter(pagerAdapter);
        binding.albumPager.addOnPageChangeListener(new AlbumPageChangeListener(this));
        viewModel.photos.observe(this, new PhotoListObserver(this));
        viewModel.isEmpty.observe(this, empty -> {
            binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            ((View) binding.albumPager.getParent()).setVisibility(empty ? View.GONE : View.VISIBLE);
            pagerAdapter.notifyDataSetChanged();
        });
        viewModel.progress.observe(this, new ProgressObserver(this));
        viewModel.saveResult.observe(this, new SaveResultObserver(this));
        viewModel.selectedSize.observe(this, new SizeSelectObserver(this));
        // rotateButton goes to the previous page. At page 0, ViewPager clamps the -1 to 0, so
        // nothing moves.
        binding.rotateButton.setOnClickListener(v -> binding.albumPager.setCurrentItem(binding.albumPager.getCurrentItem() - 1));
        binding.cropButton.setOnClickListener(v -> next());
        binding.cancelButton.setOnClickListener(v -> edit());
        binding.printButton.setOnClickListener(new CustomSizeClickListener(this));
        binding.saveButton.setOnClickListener(v -> save());
        binding.deleteButton.setOnClickListener(v -> viewModel.hide(currentPhoto()));
        // One PermissionClickListener is created here and reused for every click through the
        // method reference.
        binding.cameraButton.setOnClickListener(new PermissionClickListener(this)::onClick);
        reload();
    }

    public Photo currentPhoto() {
        // List.get throws when photoList is empty or shorter than the pager, so this may only be
        // called while pages are shown.
        return photoList.get(binding.albumPager.getCurrentItem());
    }

    /** Saves the current photo and its print sheet to the gallery, showing progress meanwhile. */
    public void save() {
        Photo photo = currentPhoto();
        showProgress();
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator;
        // One timestamp names both files; with now = 1234 they become "1234.jpg" and
        // "pb_1234.png".
        long now = System.currentTimeMillis();
        // A photo without a print sheet passes a null target, so only the photo itself is written.
        String sheet = photo.pbPath == null ? null : dir + "pb_" + now + extension(photo.pbPath);
        viewModel.disposables.add(Observable.create(new PhotoSaveSubscribe(this, photo, dir + now + extension(photo.path), sheet))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    hidePanel();
                    viewModel.saveResult.setValue(saved);
                }, e -> {
                    hidePanel();
                    viewModel.saveResult.setValue(false);
                }));
    }

    /** The extension of the file's own name (".jpg"), "" when it has none. */
    static String extension(String path) {
        String name = new File(path).getName();
        // Only the file name is examined, so dots in directory names are ignored. "/a.b/photo.jpg"
        // gives ".jpg", "x.tar.gz" gives ".gz", and "photo" gives "".
        return name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
    }

    @Override
    public void showProgress() {
        viewModel.progress.setValue(true);
    }

    @Override
    public void hidePanel() {
        viewModel.progress.setValue(false);
    }

    @Override
    public void next() {
        binding.albumPager.setCurrentItem(binding.albumPager.getCurrentItem() + 1);
    }

    /** Back to the editor with the current photo; its size comes through SizeSelectObserver. */
    @Override
    public void edit() {
        pendingAction = 1;
        Photo photo = currentPhoto();
        if ("自定义尺寸".equals(photo.title)) {
            // A custom-size photo has no stored size, so one is built from its own pixels; width
            // 300 and height 400 give "300*400 px".
            viewModel.selectedSize.setValue(new IDSize(new ArrayList<>(Arrays.asList("白", "蓝", "红", "蓝色渐变", "红色渐变", "灰色渐变")), "0", "5",
                    photo.width + "*" + photo.height + " px", "", "", new ArrayList<>(), photo.title, ""));
        } else {
            // Any other title is resolved by the view model, which sets selectedSize.
            viewModel.selectSizeByTitle(photo.title);
        }
    }

    @Override
    public void reload() {
        viewModel.loadPhotos();
    }

    /** Puts the current photo in the print cart with the given size and opens the cart. */
    public static void addToCart(AlbumActivity activity, IDSize size) {
        Photo photo = activity.currentPhoto();
        CartPrintItem item = new CartPrintItem();
        item.setIdSize(size);
        // Set when the photo is beautified or dressed.
        item.setZZFW(photo.isBeautiful || photo.isDressing);
        item.setCurrentBgColor(photo.bgColor);
        item.setCurrentBgColorIndext(photo.colorIndex);
        item.setPdCount(photo.pbCount);
        LinkedHashMap<String, String> images = new LinkedHashMap<>();
        // Each map has the photo's background colour as its single key. The same maps serve as the
        // plain and the dressing images, and the compose value is null when the photo has no print
        // sheet.
        images.put(photo.bgColor, photo.path);
        LinkedHashMap<String, String> composeImages = new LinkedHashMap<>();
        composeImages.put(photo.bgColor, photo.pbPath);
        item.setImages(images);
        item.setDressingImages(images);
        item.setComposeImages(composeImages);
        item.setDressingComposeImages(composeImages);
        item.setOrigin(photo.originPath);
        item.resPath = photo.resPath;
        item.httpUrl = photo.httpUrl;
        item.sourceId = photo.source_id;
        item.width = photo.width;
        item.height = photo.height;
        item.currentType = photo.currentType;
        item.currentPosition = photo.currentPosition;
        // The item is appended to the shared cart before the cart screen opens, so repeated prints
        // add repeated items.
        PrintCart.getInstance().cartItems.add(item);
        activity.startActivity(new Intent(activity, CartActivity.class));
    }

    /** The camera with the first hot size, as the home's "make photo" starts it. */
    public void goToCamera() {
        // The hot sizes are read on an io thread. An empty list leaves the screen as it is;
        // otherwise the first size is written into the session with currentType 1 and position 0.
        Observable.fromCallable(() -> DB.getInstance().getAppDatabase().sizeDao().getHotSizeSync())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hotSizes -> {
                    if (hotSizes.isEmpty()) {
                        return;
                    }
                    HotSize hotSize = hotSizes.get(0);
                    IDSize size = hotSize.toIDSize();
                    EditSession.getInstance().sizeInfo = size;
                    EditSession.getInstance().currentType = 1;
                    EditSession.getInstance().currentPosition = 0;
                    ActivityNavigator.getInstance().navigate(this, CameraActivity.class);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 with every permission granted opens the camera; any denial does
        // nothing.
        if (requestCode == 0 && PermissionChecker.verifyGrants(grantResults)) {
            goToCamera();
        }
    }
}
