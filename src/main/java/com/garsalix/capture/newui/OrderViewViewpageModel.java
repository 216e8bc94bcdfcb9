/*
 * Drives the payment screen for an existing order. It polls the payment state, pays again under a
 * new order and cancels the old one, copies and marks local Photo rows, downloads an order's
 * photos to storage, and reports payment events. Results go out through LiveData fields and
 * through view callbacks. orderNo, originalOrderNo, shouldCancelOrder and fromOrderList are state
 * shared between these paths. setLoading keeps loadingState, the view and loadingLiveData in step.
 */
package com.garsalix.capture.newui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.AppHelpers;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.IDSizePhotoNameUtil;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.photo.PhotoDao;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.solnero.sensors.bean.HdPaidPlatform;
import com.solnero.sensors.bean.HdPaymentResult;

import app.capture.ui.order.OrderRepository2;
import app.capture.core.ui.image.BitmapConverter;
import app.capture.core.ui.image.ImageSaver;
import app.util.AppUtils2;
import app.camera.util.GradientFilter;
import app.camera.util.StorageManager;

import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;

public class OrderViewViewpageModel extends PictureProcessViewModel {
    /**
     * Holds 1 after a paid answer, and -1 after an unpaid answer, a failed poll or a failed
     * reorder payment.
     */
    public MutableLiveData<Integer>                          payStateLiveData                     = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData                      = new MutableLiveData<>();
    public MutableLiveData<Boolean>                          cancelResultLiveData                 = new MutableLiveData<>();
    /**
     * Cleared just before this class calls cancelOrder2 itself, after a successful reorder and
     * after saving photos.
     */
    public boolean                                           shouldCancelOrder                    = true;
    /**
     * Decides what SavePhotosTask does when it finishes: reload the orders, or cancel
     * originalOrderNo.
     */
    public boolean fromOrderList;
    /**
     * Restored into orderNo when a reorder payment fails, and cancelled after saving photos when
     * the screen was not opened from the order list.
     */
    public String originalOrderNo;

    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<List<IDSize>> idSizesLiveData = new MutableLiveData<>();
    public MutableLiveData<IDSize> selectedIdSizeLiveData = new MutableLiveData<>();

    @Override
    public void refreshMemberProfile(String orderno) {
        // Polls up to 5 times, 2000 ms apart, and stops at the first paid answer; the last
        // answer decides.
        Disposable squareBuyRefreshDisposable = RxHelper. applySchedulers(LoginAndPayRepository.getInstance().getOrderStateNew(orderno))
                .repeatWhen(flowable -> flowable.delay(2000,TimeUnit.MILLISECONDS))
                .take(5)
                .takeUntil(BaseResp::isSuccess)
                .takeLast(1)
                .subscribe(resp -> {
                    // Both branches and the error handler store orderno in orderNo, so
                    // trackPayment and later calls use the polled order whatever the result.
                    if (resp.isSuccess()) {
                        this.orderNo = orderno;
                        payStateLiveData.setValue(1);
                    } else {
                        this.orderNo = orderno;
                        payStateLiveData.setValue(-1);
                    }

                }, e -> {
                    // An error ends the polling at once and is reported as unpaid.
                    this.orderNo = orderno;
                    payStateLiveData.setValue(-1);
                });

        disposables.add(squareBuyRefreshDisposable);
    }


    @Override
    public void setLoading(boolean loading) {
        // The view receives the inverted flag, so it gets false while loading is true.
        loadingState.set(loading);
        getView().setLoading(!loading);
        loadingLiveData.setValue(loading);
    }



    /**
     * Raises loading first. On success, handleCancelledOrders publishes cancelResultLiveData and
     * clears loading. On error, both happen here with false.
     */
    public void cancelOrder2(String orderno) {
        setLoading(true);
        Disposable cancelDisposable = RxHelper. applySchedulers(LoginAndPayRepository.getInstance().cancelOrder(orderno))
                .subscribe(
                        this::handleCancelledOrders,
                        e -> {
                            setLoading(false);
                            cancelResultLiveData.setValue(false);
                        }
                );
        disposables.add(cancelDisposable);
    }

    /**
     * The rows under orderno are left in place and copies are inserted under neworderno with a
     * fresh createTime. Equal order numbers, or an order with no photos, leave the database
     * unchanged.
     */
    public final void moveOrderPhotos(String orderno, String neworderno) {
        if (TextUtils.equals(orderno, neworderno)) {
            return;
        }
        PhotoDao photoDao = DB.getInstance().getAppDatabase().photoDao();
        List<Photo> photos = photoDao.findPhotosByOrderNo(orderno);
        if (AppHelpers.isEmpty(photos)) {
            return;
        }
        for (Photo photo : photos) {
            photo.orderNo = neworderno;
            photo.createTime = System.currentTimeMillis();
            photo._id = 0;//主键默认自增长
        }
        photoDao.insert(photos);
    }


    /**
     * On success, the old order is cancelled and orderNo switches to the new order. Local photos
     * are copied to the new order, and the order is handed to the view's Alipay or WeChat
     * callback. On failure or error, orderNo goes back to originalOrderNo and payStateLiveData
     * gets -1.
     */
    public void reorderPay(String orderno, String paytype,float price) {
        setLoading(true);
        Disposable reorderPayDisposable = RxHelper. applySchedulers(LoginAndPayRepository.getInstance().Reorderpay(orderno, paytype,price))
                .subscribe(
                        resp -> {
                            if (resp.isSuccess()) {
                                shouldCancelOrder = false;
                                cancelOrder2(orderno);
                                // This depends on the Reorderpay call having set
                                // OrderRepository2.orderResp to the new order.
                                orderNo = OrderRepository2.getInstance().orderResp.getOrderno();
                                moveOrderPhotos(orderno, orderNo);
                                // Any paytype other than "alipay" takes the WeChat path.
                                if ("alipay".equals(paytype)) {
                                    getView().onAlipayOrderReady(OrderRepository2.getInstance().orderResp);
                                } else{
                                    getView().onWeChatOrderReady(OrderRepository2.getInstance().orderResp);
                                }
                            } else {
                                setLoading(false);
                                orderNo = originalOrderNo;
                                payStateLiveData.setValue(-1);
                            }
                        },
                        e -> {
                            setLoading(false);
                            orderNo = originalOrderNo;
                            payStateLiveData.setValue(-1);
                        }
                );
        disposables.add(reorderPayDisposable);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Needs a current user from UserManager. A successful reply replaces that user, and errors
        // go to NetWorkErrorHandler.
        UserInfo user = UserManager.INSTANCE.mUser();
        Disposable memberDisposable = RxHelper. applySchedulers(LoginAndPayRepository.getInstance().getMemberProfile(user.getUsername(), user.getUsertoken()))
                .subscribe(
                        resp -> {
                            UserManager.INSTANCE.setUser(resp.getUserinfo());
                        },
                        error -> {
                            NetWorkErrorHandler.handle(error);
                        }
                );

        disposables.add(memberDisposable);
    }

    /**
     * Drops only entries whose spec is "0" and whose first photo has an empty name. Because &&
     * stops early, the photo list is read only for spec "0" entries. Matches are collected first
     * and removed after the loop.
     */
    public void handleCancelledOrders(OrderInfo orderInfo) throws Exception {
        //从response获取显示对应的list
        if (orderInfo.isSuccess()) {
            List<OrderInfo.OrderlistBean> list = orderInfo.getOrderlist();
            if (list != null) {
                ArrayList<OrderInfo.OrderlistBean> brrayList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (
                            TextUtils.equals(list.get(i).getPhoto_spec(), "0")
                                    && TextUtils.isEmpty(list.get(i).getPhotos().get(0).getPhoto_name())
                    ) {
                        brrayList.add(list.get(i));
                    }
                }
                list.removeAll(brrayList);
                orderInfo.setOrderlist(list);
            }
            // Shared with other screens, as in the order list load.
            OrderRepository2.getInstance().printOrderInfo = orderInfo;
            cancelResultLiveData.setValue(true);
        } else {
            cancelResultLiveData.setValue(false);
        }
          // Loading is cleared on both the success and failure branches.
          setLoading(false);
    }


    /**
     * payType 101 maps to Alipay and any other value to WeChat Pay. errorCode 1000 is the only
     * success code, and only then are this.orderNo's photos marked paid.
     */
    @Override
    public void trackPayment(Context context, String orderNo, int errorCode,double price) {
        HdPaidPlatform hdPaidPlatform = payType == 101 ? HdPaidPlatform.Alipay : HdPaidPlatform.WeChatPay;
        HdPaymentResult hdPaymentResult = errorCode == 1000 ? HdPaymentResult.Success : HdPaymentResult.Fail;
        float roundedPrice = AppUtils2.roundTwoDecimals(price);
        // Uses the selected size's title, or an empty string when no size is selected.
        String titleprice = selectedIdSizeLiveData.getValue() == null?"":selectedIdSizeLiveData.getValue().getTitle()+"";
        // The orderNo argument and the field this.orderNo are both sent. The same rounded price
        // fills both price slots.
        SensorsTrackerWrapper.trackInanPayEvent(orderNo, this.orderNo, roundedPrice, roundedPrice, hdPaidPlatform, hdPaymentResult, titleprice);
        if (errorCode == 1000) {
            markPhotosPaid(this.orderNo);
        }
    }

    /**
     * Builds one Photo per mFiles entry, keyed by background colour. Each gets the size's title
     * and print count, the given width and height, and the current time. The photo is paired with
     * the mPbFiles path of the same colour when one exists. Each path is passed to scanMediaFile.
     */
    public static void buildPhotoRecords(OrderViewViewpageModel model,IDSize selectIDSize, LinkedHashMap<String, String> mFiles, LinkedHashMap<String, String> mPbFiles, boolean issociety, int width, int height) {
        ArrayList<Photo> brrayList = new ArrayList<>();
        for (Map.Entry<String, String> stringStringEntry : mFiles.entrySet()) {
            Photo photo = new Photo();
            photo.bgColor = stringStringEntry.getKey();
            photo.title = selectIDSize.getTitle();
            // Integer.parseInt throws NumberFormatException if the size's count is not a whole
            // number.
            photo.pbCount = Integer.parseInt(selectIDSize.getCount());
            //跟据规格设置宽高
            photo.width = width;
            photo.height = height;
            photo.createTime = System.currentTimeMillis();
            String path = stringStringEntry.getValue();
            StorageManager.getInstance().scanMediaFile(path);
            photo.path = path;
            String bgName = stringStringEntry.getKey();
            if (mPbFiles.containsKey(bgName)) {
                String pbpath = mPbFiles.get(bgName);
                StorageManager.getInstance().scanMediaFile(pbpath);
                photo.pbPath = pbpath;
            }
            brrayList.add(photo);
        }

    }

    /**
     * On failure, only loading is cleared. On success, the user is refreshed and the old order's
     * photos are copied under a number made from the current time in milliseconds. Those copies
     * are marked paid, then the new order's server photos are saved.
     */
    public void onReorderResult(String orderno, String neworderno, BaseResp resp) throws Exception {
        if (resp.isSuccess()) {
            refreshUserInfo();
            final String uniqueOrderNo = String.valueOf(System.currentTimeMillis());
            moveOrderPhotos(orderno, uniqueOrderNo);
            // 1. 将原订单图片设置为已支付状态
            // 2. 保存返回的订单图片到本地
                markPhotosPaid(uniqueOrderNo);
            saveOrderPhotos(neworderno);
        } else {
            setLoading(false);
        }
    }

    public void onReorderError(boolean isReorder, Throwable throwable) throws Exception {
        // The toast text depends on whether the failed call was a reorder or a payment.
        AppUtils2.showToast(isReorder ? "重新下单失败" : "支付失败");
        setLoading(false);
    }

    /**
     * Looks up neworderno in OrderRepository2.orderInfo, not printOrderInfo. If it is found, the
     * order goes to SavePhotosTask; otherwise loading is cleared.
     */
    public void saveOrderPhotos(String neworderno) {
        List<OrderInfo.OrderlistBean> orderlist = OrderRepository2.getInstance().orderInfo.getOrderlist();
        OrderInfo.OrderlistBean currentOrderBean = null;
        for (OrderInfo.OrderlistBean orderlistBean : orderlist) {
            if (orderlistBean.getOrderno().equals(neworderno)) {
                currentOrderBean = orderlistBean;
                break;
            }
        }
        if (currentOrderBean != null) {
            new SavePhotosTask().execute(currentOrderBean);
        } else {
            setLoading(false);
        }
        // Runs right away, before the task finishes. The task calls loadOrders again on completion
        // when fromOrderList is set.
        loadOrders();
    }

    /**
     * For one order, downloads each photo and saves two files to the cache directory: the bitmap
     * itself and a BitmapConverter copy. Both paths are recorded by background colour name. The
     * task then resolves the IDSize and builds Photo records. It returns false on a missing
     * download, an unresolved size, or an execution, interrupt or out-of-memory error.
     */
    public class SavePhotosTask extends AsyncTask<OrderInfo.OrderlistBean, Void, Boolean> {
        @Override
        public Boolean doInBackground(OrderInfo.OrderlistBean... orderBeans) {
            try {
                WeakReference<Context> weakReference = new WeakReference<>(H_App.instance);
                //查出当前图片对应的规格
                IDSize iDSizeByTitle =new SIZERepository().getIDSizeBySpec(H_App.instance, orderBeans[0].getPhoto_spec());
                List<OrderInfo.OrderlistBean.PhotosBean> photos = orderBeans[0].getPhotos();
                String cacheDir = StorageManager.getInstance().cacheDir;
                LinkedHashMap<String, String> mPbFiles = new LinkedHashMap<>();
                LinkedHashMap<String, String> mFiles = new LinkedHashMap<>();
                for (int i = 0; i < photos.size(); i++) {
                    // get() blocks this background thread until the file is ready.
                    // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, which asks
                    // for the original size.
                    File file = Glide.with(H_App.instance)
                            .download(photos.get(i).getPhoto_image())
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();

                    if (file != null&&file.exists()) {
                        // Index 0 names the plain copy and index 1 the converted copy.
                        String[] newFileNames = IDSizePhotoNameUtil.newFileName();
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        Bitmap bitmap1 = BitmapConverter.convert(bitmap);
                        String path;
                        String path2 ;
                        if (iDSizeByTitle != null) {
                            if (iDSizeByTitle.getTitle().equals("社保卡")) {
                                //将位图保存为文件
                                path =ImageSaver.save(bitmap, cacheDir, newFileNames[0], file.getAbsolutePath());
                                path2 = ImageSaver.save(bitmap1, cacheDir, newFileNames[1], file.getAbsolutePath());
                            } else {
                                path = ImageSaver.save(bitmap, cacheDir, newFileNames[0], file.getAbsolutePath());
                                path2= ImageSaver.save(bitmap1, cacheDir, newFileNames[1], file.getAbsolutePath());
                            }
                        } else {
                            path = ImageSaver.save(bitmap, cacheDir, newFileNames[0], file.getAbsolutePath());
                            path2 = ImageSaver.save(bitmap1, cacheDir, newFileNames[1], file.getAbsolutePath());
                        }
                        // Photos with the same background colour overwrite each other in both
                        // maps, so the last one wins. The map keeps the order of first insertion.
                        String colorName = GradientFilter.getColorName(photos.get(i).getPhoto_bk());
                        if (!TextUtils.isEmpty(path)) {
                            mFiles.put(colorName, path);
                        }
                        if (!TextUtils.isEmpty(path2)) {
                            mPbFiles.put(colorName, path2);
                        }
                        // Asks the media scanner to index both files so they appear in the
                        // gallery.
                        if (weakReference.get() != null) {
                            weakReference.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path2))));
                            weakReference.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                        }
                    } else {
                       // One failed download ends the task, and files already saved stay where
                       // they are.
                       return false;
                    }
                }
                //组装文件路径关系
                OrderInfo.OrderlistBean.PhotosBean photosBean = orderBeans[0].getPhotos().get(0);
               // For these two names, a size is built from the photo's own pixel dimensions and
               // replaces any result from the spec lookup.
               if(TextUtils.equals(photosBean.getPhoto_name(),"结婚证")||TextUtils.equals(photosBean.getPhoto_name(),"自定义尺寸")){
                   // Both parts are converted at 300 dpi and labelled "mm". For example, 413 px ×
                   // 25.4 / 300 ≈ 35 mm.
                   String photo_height_mm = AppUtils2.pixelsToMmString(photosBean.getPhoto_width(), 300) + "*" + AppUtils2.pixelsToMmString(photosBean.getPhoto_height(), 300)+ " mm";
                   String photo_height_px = photosBean.getPhoto_width() + "*" + photosBean.getPhoto_height() + " px";
                   ArrayList<String> photo_color1 = new ArrayList<>();
                   if (TextUtils.equals(photosBean.getPhoto_name(), "结婚证")) {
                       photo_color1.add("红");
                   } else {
                       photo_color1.add("白");
                       photo_color1.add("蓝");
                       photo_color1.add("红");
                       photo_color1.add("蓝色渐变");
                       photo_color1.add("红色渐变");
                       photo_color1.add("灰色渐变");
                   }
                   iDSizeByTitle =new IDSize(photo_color1, "0", "" + BitmapConverter.calculateSize(photosBean.getPhoto_width(), photosBean.getPhoto_height()),   photo_height_px,"",photo_height_mm, new ArrayList<>(),photosBean.getPhoto_name(),"");
                }
                // Only other names can reach this with no size, when the spec lookup found
                // nothing.
                if (iDSizeByTitle == null) {
                    return false;
                }
                buildPhotoRecords(OrderViewViewpageModel.this,iDSizeByTitle,mFiles,mPbFiles,false,photosBean.getPhoto_width(),photosBean.getPhoto_height());
                return true;
            } catch (ExecutionException | InterruptedException | OutOfMemoryError e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (fromOrderList) {
                loadOrders();
            } else {
                shouldCancelOrder = false;
                cancelOrder2(originalOrderNo);
            }
            if (Boolean.TRUE.equals(success)) {
                AppUtils2.showToast("照片已保存至手机相册");
            }
            setLoading(false);

        }
    }


    /**
     * For every Photo row of the order, sets photoType to 2, copies isSelected into isshow and
     * refreshes createTime, updating the rows one at a time. An order with no photos is left
     * alone.
     */
    public final void markPhotosPaid(String orderno) {
        PhotoDao photoDao = DB.getInstance().getAppDatabase().photoDao();
        List<Photo> photos = photoDao.findPhotosByOrderNo(orderno);
        if (AppHelpers.isEmpty(photos)) {
            return;
        }
        for (Photo photo : photos) {
            photo.photoType = 2;
            photo.isshow = photo.isSelected;
            photo.createTime = System.currentTimeMillis();
            photoDao.update(photo);
        }
    }
}
