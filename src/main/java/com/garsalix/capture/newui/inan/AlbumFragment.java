/*
 * Runs the album screen. It shows two pager pages of saved photos, loads the pending (type 1) and
 * done (type 2) photo lists from the photo DAO into the view model, and routes clicks to edit,
 * hide, print, save-to-gallery and camera actions. An action that needs permissions stores a code
 * in pendingAction before asking. The grant arrives in onRequestPermissionsResult, which replays
 * the action through runPendingAction with permissionRetry set so the action runs instead of
 * asking again. Printing reads every photo of the chosen order on an io thread, fills the
 * EditSession singleton, rebuilds the PrintCart and opens the cart screen. Subscriptions live
 * either in this fragment's disposables, which onDestroy disposes, or in the view model's
 * compositeDisposable.
 */
package com.garsalix.capture.newui.inan;

import com.garsalix.capture.R;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.util.AppHelpers;
import com.garsalix.capture.newui.print.CartActivity;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentAlbumBinding;
import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.IDSizeType;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.PermissionExplainBean;
import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.dialog.Alert;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.permissionmanager.PermissionUtil;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.size.HotSize;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;
import app.device.PreferenceHelper;
import app.util.AlbumMoreClickListener;
import app.util.AlbumPageChangeListener;
import app.util.AlbumPermissionClickListener;
import app.util.AlbumPermissionHelper;
import app.util.AlbumSubscriber;
import app.util.AppUtils2;
import app.keyboard.DebouncedClickListener;
import app.util.DoneDataObserver;
import app.util.DonePhotosConsumer;
import app.util.DonePhotosErrorConsumer;
import app.util.ImageDpiReader;
import app.util.PendingDataObserver;
import app.util.PendingPhotosConsumer;
import app.util.PendingPhotosErrorConsumer;
import app.util.PhotoEditClickListener;
import app.util.PhotoSaveSubscribe;
import app.util.SaveObserver;
import app.edit.EditSession;
import app.print.handlers.PrintCart;
import app.privacy.ViewInsetsHelper;
import app.camera.util.PhotoSpecs;
import app.camera.util.StorageManager;
import permission.util.PermissionChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Most fields are public because listener and helper objects built with `this` (the page-change,
 * edit, more, permission, save and photo observers) read and write them directly.
 */
public class AlbumFragment extends BaseFragment<FragmentAlbumBinding, AlbumFragmentViewModel> {

    /**
     * Lets openCamera skip its permission check and go straight to the camera. runPendingAction
     * and a failed export set it to true; requestStoragePermission and the permanent-denial paths
     * of onRequestPermissionsResult set it back to false.
     */
    public boolean permissionRetry = false;

    /**
     * Holds the order query started by addOrderToCart. A CompositeDisposable that is already
     * disposed also disposes anything added to it later, so a query that starts after onDestroy is
     * cancelled at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Used synchronously on the calling thread to turn a photo's size title into an IDSize and
     * into that size's position within its type.
     */
    public SIZERepository sizeRepository = new SIZERepository();
    /**
     * Created in onViewCreated. getCurrentPhoto reads pages from it, so it stays null until the
     * view has been created.
     */
    public AlbumPagerAdapter pagerAdapter;
    /**弹窗*/
    public PopupWindow popupWindow;
    public int selectedIndex = 0;
    /**权限通过后执行操作 0编辑 1删除 2冲印 3保存图片到相册 4删除订单 5完成编辑 6拍照**/
    public int pendingAction;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }

    public int sizeType = 1;
    /**
     * Set only once the view exists, so onResume compares VIP state only after the first
     * loadPhotos has started.
     */
    public boolean viewCreated = false;
    /**
     * VIP status recorded at view creation and again after each reload that onResume triggers. A
     * difference from the current status means the photo lists need reloading.
     */
    public boolean wasVip = false;

    /**
     * 初始化布局
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        wasVip = UserManager.INSTANCE.isVip();
        // Applies window insets to binding.e and binding.c before any content is added to them.
        ViewInsetsHelper.apply(getContext(), binding.e);
        ViewInsetsHelper.apply(getContext(), binding.c);
        // Reads every photo row on an io thread and delivers the list to AlbumSubscriber on the
        // main thread. This subscription is not added to either composite.
        binding.c.setOnClickListener(v -> {
            DB.getInstance().getAppDatabase().photoDao().getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AlbumSubscriber(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.f.setOnClickListener(v -> {
            ActivityNavigator.getInstance().navigate(getActivity(), AlbumActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //-------------  选项卡 ------------
        String[] categories = getResources().getStringArray(R.array.album_tabs);
        for (String category : categories) {
            TabLayout.Tab tab = binding.e.newTab();
            tab.setText(category);
            binding.e.addTab(tab);
        }
        // 设置每个tab的文字大小
        for (int i = 0; i < binding.e.getTabCount(); i++) {
            TabLayout.Tab tab = binding.e.getTabAt(i);
            if (tab != null) {
                TextView textView = AppHelpers.tabText(tab);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.option_text_size_normal));
                }
            }
        }
        // ----------- 初始化ViewPager --------
        AlbumViewPagerFragment firstPage = AlbumViewPagerFragment.newInstance(0);
        Bundle args = new Bundle();
        int type = 1;
        args.putInt("type", type);
        AlbumViewPagerFragment anotherPage = new AlbumViewPagerFragment();
        anotherPage.setArguments(args); //传参
        List<AlbumViewPagerFragment> fragments = Arrays.asList(firstPage, anotherPage);
        // The list is cleared before filling so the adapter holds exactly these two pages.
        // notifyDataSetChanged runs before the adapter is attached to binding.n.
        pagerAdapter = new AlbumPagerAdapter(getChildFragmentManager());
        pagerAdapter.fragments.clear();
        pagerAdapter.fragments.addAll(fragments);
        pagerAdapter.notifyDataSetChanged();
        ///------ viewPager tab bar 联动
        binding.n.setAdapter(pagerAdapter);
        binding.e.setupWithViewPager(binding.n);
        // The limit equals the page count (2), so neither page is torn down when the user swipes.
        // getCurrentPhoto can then read whichever page is current.
        binding.n.setOffscreenPageLimit(fragments.size());
        ///--------------- 点击事件 ------------
        binding.n.addOnPageChangeListener(new AlbumPageChangeListener(this, binding.n, binding.e));
        ///========== 完成、编辑操作 点击监听 ==============
        PhotoEditClickListener photoEditClickListener = new PhotoEditClickListener(this, Boolean.TRUE);
        binding.k.setOnClickListener(photoEditClickListener);
        binding.g.setOnClickListener(photoEditClickListener);
        binding.j.setOnClickListener(this::onDeleteButtonClick);
        binding.i.setOnClickListener(this::onPrintClick);
        binding.h.setOnClickListener(new AlbumMoreClickListener(this));
        // Observers are tied to the view lifecycle owner, so they detach when the view is
        // destroyed while the view model lives on.
        viewModel.photos.observe(getViewLifecycleOwner(), new PendingDataObserver(this));
        viewModel.selectedPhotos.observe(getViewLifecycleOwner(), new DoneDataObserver(this));

        // Called last so both LiveData observers are already attached when the first results
        // arrive.
        loadPhotos();
    }

    /**
     * Cleared at the start of every loadPhotos call.
     */
    public boolean pendingReload = false;

    /**
     * Starts one query for pending photos (type 1) and one for done photos (type 2). Each runs on
     * an io thread and hands its result or error to a consumer that writes into the view model on
     * the main thread. Each call adds two new subscriptions to the view model's composite, which
     * keeps them for as long as the view model lives.
     */
    public final void loadPhotos() {
        pendingReload = false;

        Disposable pendingDisposable = viewModel.repository.photoDao.getPhotoByType(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PendingPhotosConsumer(viewModel), new PendingPhotosErrorConsumer(viewModel));
        viewModel.compositeDisposable.add(pendingDisposable);
        Disposable doneDisposable = viewModel.repository.photoDao.getPhotoByType(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DonePhotosConsumer(viewModel), new DonePhotosErrorConsumer(viewModel));
        viewModel.compositeDisposable.add(doneDisposable);
    }

    /**
     * 权限通过后执行之前记录的操作
     */
    public void runPendingAction() {
        PreferenceHelper.remove("request_permission");
        permissionRetry = true;
        switch (pendingAction) {
            case 0:
                binding.k.performClick();break;
            case 1:
                binding.j.performClick();break;
            case 2:
                binding.i.performClick();break;
            case 3:
                requestStoragePermission(true);break;
            case 4:
                showDeleteDialog();break;
            case 5:
                binding.g.performClick();break;
            case 6:
                openCamera();break;
            default:
                break;
        }
    }

    /**
     * 拍照
     */
    public void openCamera() {
        // On a first attempt it records action 6. If any of read storage, write storage or camera
        // is missing, it shows an explanation dialog; otherwise it hands off to
        // AlbumPermissionHelper. When permissionRetry is true it skips straight to the camera with
        // the first hot size.
        if (!permissionRetry) {
            permissionRetry = false;
            pendingAction = 6;
            if (!PermissionChecker.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)) {
                List<PermissionExplainBean> permissionExplainBeans = new ArrayList<>();
                // The dialog lists only the camera and read-storage entries, even though the check
                // above also covers write storage.
                permissionExplainBeans.add(new PermissionExplainBean(R.mipmap.ic_permission_camera, getString(R.string.permission_camera_title), getString(R.string.permission_camera_desc), Manifest.permission.CAMERA));
                permissionExplainBeans.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, getString(R.string.permission_storage_name), getString(R.string.permission_storage_desc), Manifest.permission.READ_EXTERNAL_STORAGE));
                // Drops every entry whose permission is not denied. The i-- keeps the index on the
                // element that shifts into the removed slot. Example: with both granted, i=0
                // removes camera, i returns to 0, and storage is then removed, leaving an empty
                // list.
                for (int i = 0; i < permissionExplainBeans.size(); i++) {
                    if (requireContext().checkSelfPermission(permissionExplainBeans.get(i).tip) != PackageManager.PERMISSION_DENIED) {
                        permissionExplainBeans.remove(i);
                        i--;
                    }
                }
                PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
                builder.title = getString(R.string.permission_explain_title);
                builder.items = permissionExplainBeans;
                builder.listener = new AlbumPermissionClickListener(this);
                PermissionExplainDialog permissionExplainDialog = builder.build();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(permissionExplainDialog, "dialog");
                // commitAllowingStateLoss lets the dialog be added even after the activity's state
                // has been saved. Such a dialog is not restored if the activity is recreated.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                AlbumPermissionHelper.requestAlbumPermissions(this);
            }
        } else {
            // Reads the hot sizes synchronously on the current thread, takes the first, and stores
            // it in EditSession with type 1 and position 0. It then passes the same IDSize to
            // CameraActivity as a parcelable.
            List<HotSize> hotSizes = DB.getInstance().getAppDatabase().sizeDao().getHotSizeSync();
            HotSize hotSize = hotSizes.get(0);
            IDSize size = hotSize.toIDSize();
            EditSession.getInstance().sizeInfo = size;
            EditSession.getInstance().currentType = 1;
            EditSession.getInstance().currentPosition = 0;
            ActivityNavigator.getInstance().navigateWithParcelable(getActivity(), CameraActivity.class, size);
        }
    }

    // 判断下单的spec是否需要添加默认的两张编辑好的照片
    public final void addOrderToCart(final Photo selectedPhoto) {
        // The loading dialog shown here is hidden by onError or onComplete. When the order lookup
        // returns null, onComplete is what hides it.
        AppHelpers.showLoading(getChildFragmentManager(), "数据加载中..."); // 显示进度条
        Observable.create(new ObservableOnSubscribe<List<Photo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Photo>> emitter) throws Exception {
                        // The query runs on an io thread. An empty result becomes an
                        // IllegalArgumentException. Once onError has been emitted the emitter is
                        // terminated, so the onComplete that follows is ignored and only onError
                        // reaches the observer.
                        try {
                            String orderNo = selectedPhoto.orderNo;
                            List<Photo> photos = viewModel.repository.photoDao.findPhotosByOrderNo(orderNo);
                            if (AppHelpers.isEmpty(photos)) {
                                emitter.onError(new IllegalArgumentException("未查询到数据"));
                            } else {
                                emitter.onNext(photos);
                            }
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Photo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy cancels a query still in flight, and no cart is
                        // built for a destroyed fragment.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<Photo> photos) {
                        // Fills EditSession before the cart is built. If the size title is not
                        // found, that method toasts and returns early, and the code below then
                        // skips the cart because its own lookup also returns null.
                        setupPhotoConfig(selectedPhoto);

                        // Both maps are keyed by background colour, in the order the photos
                        // arrive. A later photo with the same colour replaces the path but keeps
                        // the key's first position. Example: blue a, red b, blue c gives {蓝: c, 红:
                        // b}.
                        LinkedHashMap<String, String> images = new LinkedHashMap<>();
                        LinkedHashMap<String, String> composeImages = new LinkedHashMap<>();
                        // 存在相同尺寸不同背景色的图片
                        for (Photo photo : photos) {
                            images.put(photo.bgColor, photo.path);
                            composeImages.put(photo.bgColor, photo.pbPath);
                        }
                        H_App.instance.dialogShown = true;
                        // Emptying the cart first means it ends up holding only this order: the
                        // main item, plus at most one reference item.
                        PrintCart.getInstance().cartItems.clear();
                        // 根据当前Spec封装一个打印订单
                        CartPrintItem currentItem = new CartPrintItem();
                        // Set when the photo was beautified or dressed.
                        boolean zzfw = selectedPhoto.isBeautiful || selectedPhoto.isDressing;
                        currentItem.setZZFW(zzfw);
                        IDSize idSize;
                        // For the custom size, the IDSize is rebuilt from the photo's own pixel
                        // size and DPI. The DPI is taken from JPEG metadata for jpg or jpeg and
                        // from ImageDpiReader otherwise, using the first array element. Example:
                        // 295 by 413 pixels gives the pixel text "295*413 px". onPrintClick never
                        // sends a custom-size photo here.
                        if ("自定义尺寸".equals(selectedPhoto.title)) {
                            // 自定义尺寸
                            ArrayList<String> types = new ArrayList<String>();
                            types.add("白");
                            types.add("蓝");
                            types.add("红");
                            types.add("蓝色渐变");
                            types.add("红色渐变");
                            types.add("灰色渐变");
                            int dpi;
                            if (AppHelpers.equalsAny(AppUtils2.getImageFormat(selectedPhoto.path).toLowerCase(), "jpg", "jpeg")) {
                                dpi = AppUtils2.getImageDpi(selectedPhoto.path)[0];
                            } else {
                                dpi = ImageDpiReader.readPhysicalDimensions(selectedPhoto.path)[0];
                            }
                            String pxPrice = selectedPhoto.width + "*" + selectedPhoto.height + " px";
                            String mmPrice = AppUtils2.pixelsToMmString(selectedPhoto.width, dpi) + "*" + AppUtils2.pixelsToMmString(selectedPhoto.height, dpi) + "mm";
                            idSize = new IDSize(types, "0", "5", pxPrice, "", mmPrice, new ArrayList<String>(), "自定义尺寸", "", dpi);

                        } else {
                            // A named size is resolved synchronously by title. A null result skips
                            // the cart and navigation entirely.
                            idSize = sizeRepository.getIDSizeByTitleSync(selectedPhoto.title);
                        }
                        if (idSize != null) {
                            currentItem.setIdSize(idSize);
                            currentItem.setCurrentBgColor(selectedPhoto.bgColor);
                            currentItem.setCurrentBgColorIndext(selectedPhoto.colorIndex);
                            currentItem.setPdCount(selectedPhoto.pbCount);
                            currentItem.httpUrl = selectedPhoto.httpUrl;
                            currentItem.resPathClothes = selectedPhoto.resPathClothes;
                            currentItem.resPath = selectedPhoto.resPath;
                            currentItem.blur = selectedPhoto.blur;
                            currentItem.cheekingLevel = selectedPhoto.cheekingLevel;
                            currentItem.colorLevel = selectedPhoto.colorLevel;
                            currentItem.setOrigin(selectedPhoto.originPath);
                            currentItem.width = selectedPhoto.width;
                            currentItem.height = selectedPhoto.height;
                            currentItem.isDressing = selectedPhoto.isDressing;
                            currentItem.isBeautiful = selectedPhoto.isBeautiful;
                            currentItem.clothesScale = selectedPhoto.clothesScale;
                            currentItem.clothesX = selectedPhoto.clothesX;
                            currentItem.clothesY = selectedPhoto.clothesY;
                            currentItem.clothesId = selectedPhoto.clothesId;
                            currentItem.currentPosition = selectedPhoto.currentPosition;
                            currentItem.currentType = selectedPhoto.currentType;
                            currentItem.sourceId = selectedPhoto.source_id;

                            // The same colour-keyed maps serve as both the dressing images and the
                            // plain images.
                            currentItem.setDressingImages(images);
                            currentItem.setDressingComposeImages(composeImages);
                            currentItem.setImages(images);
                            currentItem.setComposeImages(composeImages);
                            PrintCart.getInstance().cartItems.add(currentItem);

                            // 判断是否需要添照片打印
                            for (int i = 0; i < PhotoSpecs.photoSpecNames.length; i++) {
                                if (TextUtils.equals(PhotoSpecs.photoSpecNames[i], selectedPhoto.title)) {
                                    CartPrintItem refItem = new CartPrintItem();
                                    refItem.setZNTJ(true);
                                    boolean isZzfw = (selectedPhoto.isBeautiful || selectedPhoto.isDressing);
                                    refItem.setZZFW(isZzfw);
                                    refItem.setIdSize(idSize);
                                    String refBgColor;
                                    if (TextUtils.equals(selectedPhoto.bgColor, "蓝")) {
                                        refBgColor = "红";
                                    } else if (TextUtils.equals(selectedPhoto.bgColor, "红")) {
                                        refBgColor = "蓝";
                                    } else {
                                        // 其他情况默认为蓝色
                                        refBgColor = "蓝";
                                    }
                                    refItem.setCurrentBgColor(refBgColor);
                                    refItem.setCurrentBgColorIndext(selectedPhoto.colorIndex);
                                    refItem.setPdCount(selectedPhoto.pbCount);
                                    refItem.setDressingImages(images);
                                    refItem.setDressingComposeImages(composeImages);
                                    refItem.setImages(images);
                                    refItem.setComposeImages(composeImages);
                                    PrintCart.getInstance().cartItems.add(refItem);
                                    break;
                                }
                            }
                            // The cart screen opens only after the cart has been fully rebuilt. A
                            // null IDSize never reaches this point.
                            ActivityNavigator.getInstance().navigate(getActivity(), CartActivity.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the failure through the network handler and a toast, then hides
                        // the loading dialog, because onComplete does not follow an error.
                        NetWorkErrorHandler.handle(e);
                        AppUtils2.showToast("加载失败");
                        AppHelpers.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        AppHelpers.hideLoading();
                    }
                });
    }

    /**
     * Copies a stored photo's size, colours, clothes and beauty levels into the EditSession
     * singleton so editing can resume from that file. When a named size cannot be found, it toasts
     * and returns before writing anything, so the session keeps its previous values.
     */
    public void setupPhotoConfig(Photo selectedPhoto) {
        IDSize idSize;
        EditSession session = EditSession.getInstance();
        // The custom size is rebuilt exactly as in addOrderToCart. This branch leaves originPath,
        // currentType and currentPosition as they were.
        if (AppHelpers.equalsAny(selectedPhoto.title, "自定义尺寸")) {
            // 自定义尺寸
            ArrayList<String> types = new ArrayList<String>();
            types.add("白");
            types.add("蓝");
            types.add("红");
            types.add("蓝色渐变");
            types.add("红色渐变");
            types.add("灰色渐变");
            int dpi = AppHelpers.equalsAny(AppUtils2.getImageFormat(selectedPhoto.path).toLowerCase(), "jpg", "jpeg")
                    ? AppUtils2.getImageDpi(selectedPhoto.path)[0]
                    : ImageDpiReader.readPhysicalDimensions(selectedPhoto.path)[0];
            String pxPrice = selectedPhoto.width + "*" + selectedPhoto.height + " px";
            String mmPrice = AppUtils2.pixelsToMmString(selectedPhoto.width, dpi) + "*" + AppUtils2.pixelsToMmString(selectedPhoto.height, dpi) + "mm";
            idSize = new IDSize(types, "0", "5", pxPrice, "", mmPrice, new ArrayList<String>(), "自定义尺寸", "", dpi);
        } else {
            idSize = sizeRepository.getIDSizeByTitleSync(selectedPhoto.title); //根据名称查询尺寸
            if (idSize == null) {
                AppUtils2.showToast("未查找到对应尺寸");
                return;
            }
            // The position is the size's index within its own type. It is used together with the
            // type derived from the size's type name below.
            int idSizePosition = sizeRepository.getPositionOfThisTypeSync(idSize); //查询该尺寸在其类型中的位置

            session.originPath = selectedPhoto.originPath;
            session.currentType = IDSizeType.getTypeFromName(idSize.getType());
            session.currentPosition = idSizePosition;
        }
        session.sizeInfo = idSize;

        // 初始化为相册编辑照片
        session.cameraType = PhotoSpecs.CameraSource.File;
        session.bgColor = selectedPhoto.bgColor;
        session.previousBgColor = selectedPhoto.bgColor;
        session.clothesId = selectedPhoto.clothesId;
        session.apiClothesId = selectedPhoto.apiclothesId;

        session.isBeautiful = selectedPhoto.isBeautiful;
        // Beauty levels are copied only for beautified photos. Otherwise whatever levels the
        // session already held remain.
        if (session.isBeautiful) {
            session.blurLevel = selectedPhoto.blur;
            session.colorLevel = selectedPhoto.colorLevel;
            session.cheekThinning = selectedPhoto.cheekingLevel;
        }
    }


    // 在 onDestroy 方法中释放 CompositeDisposable，防止内存泄漏
    @Override
    public void onDestroy() {
        // Disposes only this fragment's subscriptions. The photo-list subscriptions live in the
        // view model's composite and are not touched here.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The granted flag is passed through unchanged to
     * AlbumPermissionHelper.requestPermissionsAndRun. It is sent either from the dialog's confirm
     * button, when read or write storage is missing, or directly when both are held.
     * permissionRetry is cleared first so a later openCamera asks again.
     */
    public void requestStoragePermission(Boolean granted) {
        permissionRetry = false;
        // 申请权限
        String[] storagePermissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        if (!PermissionChecker.hasPermissions(getActivity(), storagePermissions)) {
            List<PermissionExplainBean> permissionExplainBeans = new ArrayList<>();

            permissionExplainBeans.add(new PermissionExplainBean(R.mipmap.ic_permission_storage, getString(R.string.permission_storage_name), getString(R.string.permission_storage_desc), Manifest.permission.READ_EXTERNAL_STORAGE));

            // The list has a single entry, so when read storage is already granted but write
            // storage is not, the dialog is shown with no items.
            for (int i = 0; i < permissionExplainBeans.size(); i++) {
                if (requireContext().checkSelfPermission(permissionExplainBeans.get(i).tip) != PackageManager.PERMISSION_DENIED) {
                    permissionExplainBeans.remove(i);
                }
            }
            PermissionExplainDialog.Builder builder = new PermissionExplainDialog.Builder();
            builder.title = getString(R.string.permission_explain_title);
            builder.items = permissionExplainBeans;
            builder.listener = new PermissionExplainDialog.ConfirmListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(final View v) {
                    // AlbumFragment.this is needed because `this` here is the anonymous listener.
                    AlbumPermissionHelper.requestPermissionsAndRun(AlbumFragment.this, granted);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            PermissionExplainDialog permissionExplainDialog = builder.build();
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(permissionExplainDialog, "dialog");
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            AlbumPermissionHelper.requestPermissionsAndRun(this, granted);
        }
    }

    /**
     * Finds the current pager page, then that page's photo list, then the index that page's
     * binding.f is showing. It returns null when the current page has no photos.
     */
    public final Photo getCurrentPhoto() {
        AlbumViewPagerFragment pagerFragment = pagerAdapter.getFragment(binding.n.getCurrentItem());
        Photo photo;
        if (AppHelpers.isEmpty(pagerFragment.adapter.photos)) {
            photo = null;
        } else {
            int currentItem = pagerFragment.binding.f.getCurrentItem();
            photo = pagerFragment.adapter.photos.get(currentItem);
        }
        return photo;
    }

    /**
     * 隐藏当前照片
     */
    public void onDeleteConfirm(View view) {
        // Hides the photo instead of removing the row: isshow is set to false and the row is
        // written back through the DAO.
        Photo photo = getCurrentPhoto();
        photo.isshow = false;
        viewModel.repository.photoDao.update(photo);
    }

    /**
     * 保存图片到相册
     */
    public void savePhotoImages() {
        // Saves into the public Pictures directory, naming the file with the current millisecond
        // count plus the source's extension. Example: a source path ending in ".png" at time 1000
        // becomes "Pictures/1000.png". The format is passed as a Bitmap.CompressFormat ordinal:
        // JPEG for jpg or jpeg, PNG for everything else.
        Photo currentPhoto = getCurrentPhoto();
        AppHelpers.showLoading(getChildFragmentManager(), "图片保存中...");

        String galleryDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator;
        String originPath = galleryDir + System.currentTimeMillis()
                + currentPhoto.path.substring(currentPhoto.path.lastIndexOf("."));
        int originMime = !AppHelpers.equalsAny(AppUtils2.getImageFormat(currentPhoto.path).toLowerCase(), "jpg", "jpeg") ? Bitmap.CompressFormat.PNG.ordinal() : Bitmap.CompressFormat.JPEG.ordinal();
        // The print sheet gets its own name; a photo without one (pbPath null) saves the photo alone.
        String composePath = currentPhoto.pbPath == null ? null : galleryDir + "pb_" + System.currentTimeMillis() + currentPhoto.pbPath.substring(currentPhoto.pbPath.lastIndexOf("."));
        // The "pb_" prefix keeps the print sheet's name distinct even when both currentTimeMillis
        // calls return the same value.
        int composeMime = currentPhoto.pbPath == null || !AppHelpers.equalsAny(AppUtils2.getImageFormat(currentPhoto.pbPath).toLowerCase(), "jpg", "jpeg") ? Bitmap.CompressFormat.PNG.ordinal() : Bitmap.CompressFormat.JPEG.ordinal();
        // The files are written on an io thread, and SaveObserver receives the outcome on the main
        // thread.
        Observable.create(new PhotoSaveSubscribe(this, currentPhoto, originPath, originMime, composePath, composeMime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveObserver(this));
    }

    /**
     * 隐藏当前照片
     */
    public void onDeleteConfirmClick(View view) {
        Photo photo = getCurrentPhoto();
        photo.isshow = false;
        viewModel.repository.photoDao.update(photo);
    }

    /**
     * 删除弹窗警告
     */
    public final void showDeleteDialog() {
        // Closes any open popup before the alert appears.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        Alert.Builder alertBuilder = new Alert.Builder();
        alertBuilder.message = "确定删除订单?";
        alertBuilder.title = "删除之后无法找回";
        alertBuilder.negativeColor = getResources().getColor(R.color.option_text_selected);
        alertBuilder.negativeText = "确认";
        // The negative button carries the confirm label and performs the hide, while the positive
        // button carries the cancel label and does nothing.
        alertBuilder.negativeListener = this::onDeleteConfirm;
        alertBuilder.positiveColor = getResources().getColor(R.color.option_text_normal);
        alertBuilder.positiveText = "取消";
        alertBuilder.positiveListener = view -> {
        };

        Alert alert = alertBuilder.build();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Added to the child fragment manager, so the alert's lifetime follows this fragment.
        fragmentTransaction.add(alert, "AlbumFragment-PendingDelete");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 删除订单
     */
    @SensorsDataInstrumented
    public void onDeleteButtonClick(View view) {
        Alert.Builder alertBuilder = new Alert.Builder();
        alertBuilder.message = "确定删除订单?";
        alertBuilder.title = "删除之后无法找回";
        alertBuilder.negativeColor = getResources().getColor(R.color.option_text_selected);
        alertBuilder.negativeText = "确认";
        alertBuilder.negativeListener = this::onDeleteConfirmClick;
        alertBuilder.positiveColor = getResources().getColor(com.bravotra.domain.R.color.design_default_color_background);
        alertBuilder.positiveText = "取消";
        alertBuilder.positiveListener = v -> {
        };

        Alert alert = alertBuilder.build();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(alert, "AlbumFragment-PendingDelete");
        fragmentTransaction.commitAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 打开订单编辑点击
     */
    @SensorsDataInstrumented
    public void onPrintClick(View view) {
        SensorsTrackerWrapper.trackInanClickEvent("", "证件照-编辑", "", "", "冲印包邮");
        Photo currentPhoto = getCurrentPhoto();
        // Custom-size photos get a toast and never reach addOrderToCart.
        if ("自定义尺寸".equals(currentPhoto.title)) {
            AppUtils2.showToast("自定义尺寸暂不支持冲印哦~");
        } else {
            addOrderToCart(currentPhoto);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 相册适配器
     */
    public class AlbumPagerAdapter extends FragmentStatePagerAdapter {
        public List<AlbumViewPagerFragment> fragments = new ArrayList<>();

        public AlbumPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public AlbumViewPagerFragment getFragment(int index) {
            // Throws for an index outside the list; getCurrentPhoto relies on the pager's current
            // item being a valid index.
            return fragments.get(index);
        }

        /**
         * 返回POSITION_NONE，数据刷新时页面会重新创建
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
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

        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {
            String[] categories = getResources().getStringArray(R.array.album_tabs);
            // The title array is indexed by page position, so the first title goes to page 0.
            return categories[position];
        }
    }

    /**
     * vip状态变化时重新加载相册列表
     */
    @Override
    public void onResume() {
        super.onResume();
        // Example: wasVip is false at creation and the user becomes VIP on another screen. On
        // return, isVip is true, which differs, so the lists reload and wasVip becomes true.
        if (viewCreated) {
            if (UserManager.INSTANCE.isVip() != wasVip) {
                loadPhotos();
                wasVip = UserManager.INSTANCE.isVip();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 covers storage and code 1 covers storage plus camera. Any other code is
        // ignored.
        switch (requestCode) {
            case 2:
                // A grant resumes the stored callback. A denial that can still show a rationale
                // does nothing. A permanent denial records the first refusal and opens the app's
                // permission settings on later refusals.
                if (PermissionChecker.verifyGrants(grantResults)) {
                    if (AlbumPermissionHelper.pendingCallback != null) {
                        AlbumPermissionHelper.pendingCallback.grant();
                    }
                } else {
                    if (PermissionChecker.shouldShowRationale(this, AlbumPermissionHelper.storagePermissions)) {

                    } else {
                        permissionRetry = false;
                        // Defaults to true, so the first permanent denial only stores false. Only
                        // the next permanent denial opens the settings page.
                        boolean firstNever = PreferenceHelper.getBoolean("firstNever", true);
                        if (!firstNever) { //不是第一次申请也拒绝了
                            try {
                                PermissionUtil.toPermissionSetting(getActivity());
                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PreferenceHelper.putBoolean2("firstNever", false);
                        }
                    }
                }
                // Cleared after every code-2 result, granted or not, so a stale callback cannot
                // run on a later grant.
                AlbumPermissionHelper.pendingCallback = null;
                break;
            case 1:
                if (PermissionChecker.verifyGrants(grantResults)) {
                    // The replay depends on pendingAction having been set before the request was
                    // made.
                    runPendingAction();
                } else {
                    if (PermissionChecker.shouldShowRationale(this, AlbumPermissionHelper.storageAndCameraPermissions)) {

                    } else {
                        permissionRetry = false;
                        boolean firstNever = PreferenceHelper.getBoolean("firstNever", true);
                        if (!firstNever) { //不是第一次申请也拒绝了
                            try {
                                PermissionUtil.toPermissionSetting(getActivity());
                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PreferenceHelper.putBoolean2("firstNever", false);
                        }
                    }
                }
                break;
        }
    }

    public void onExportResult(Boolean success) {
        // On success, any popup is closed and the save runs through DebouncedClickListener.run. On
        // failure, permissionRetry is set and binding.g is clicked, following the same path as
        // pending action 5.
        if (success) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            DebouncedClickListener.run(this::savePhotoImages);
        } else {
            Log.e("devtester", "exportDonePhoto: 触发继续编辑");
            permissionRetry = true;
            binding.g.performClick();
        }
    }

    public static void doNothing() {
    }
}
