/*
 * Starts a print order from the preview screen. If the click is allowed and the session's size
 * title is not the custom-size title, it empties PrintCart and adds one CartPrintItem copied from
 * the activity's current edit configuration. When the title is also in PhotoSpecs.photoSpecNames,
 * a second item marked ZNTJ with the other background color is added. It then opens CartActivity
 * with the "open_activity_boolean" extra. Custom sizes get only a toast, and every click is
 * tracked.
 */
package app.preview.listeners;

import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils2;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newui.preview.PreViewNewActivity;
import com.garsalix.capture.newui.print.CartActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.camera.util.DateUtils;
import app.camera.util.PhotoSpecs;
import app.edit.EditSession;
import app.nav.ActivityNavigator;
import app.print.handlers.PrintCart;

public class PrintClickListener implements View.OnClickListener {
    public final PreViewNewActivity activity;

    public PrintClickListener(PreViewNewActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When DateUtils.isClickAllowed() returns false, only the click tracking at the end runs.
        if (DateUtils.isClickAllowed()) {
            // The title comes from EditSession's sizeInfo, and only an exact match with the
            // custom-size title is rejected.
            if ("自定义尺寸".equals(EditSession.getInstance().sizeInfo.getTitle())) {
                AppUtils2.showToast( "自定义尺寸暂不支持冲印哦~");
            } else {
                SensorsTrackerWrapper.trackInanClickEvent("", "预览证件照", "", "", "冲印包邮"
                );
                H_App.instance.dialogShown = true;
                // 清空购物车
                PrintCart.getInstance().cartItems.clear();

                // Because the cart was just emptied, after this method it holds only this item and
                // at most one companion item.
                CartPrintItem item = new CartPrintItem();
                item.setZZFW(activity.isTwoSided);
                item.setIdSize(activity.config.sizeInfo);
                item.setCurrentBgColor(activity.config.bgColor);
                // indexOf gives -1 when bgColor is not in the size's color list; the result is
                // stored on the activity and reused for the companion item.
                activity.selectedIndex = activity.config.sizeInfo.getBgcolor().indexOf(activity.config.bgColor);
                item.setCurrentBgColorIndext(activity.selectedIndex);
                item.setPdCount(activity.config.pbCount);

                item.setImages(activity.config.bgColorPaths);
                item.setComposeImages(activity.config.bgColorPaths2);
                item.setDressingImages(activity.config.clothesColorPaths);
                item.setDressingComposeImages(activity.config.clothesColorPaths2);

                item.setOrigin(activity.config.originPath);
                item.httpUrl = activity.config.httpUrl;
                item.resPathClothes = activity.config.resPathClothes;
                item.resPath = activity.config.resPath;
                item.blur = activity.config.blurLevel;
                item.cheekingLevel = activity.config.cheekThinning;
                item.colorLevel = activity.config.colorLevel;
                // Custom sizes take customWidth and others take width; a custom config with
                // customWidth 300 gives item.width 300.
                item.width = activity.config.isCustomSize() ? activity.config.customWidth : activity.config.width;
                // For custom sizes, the height is taken from customHeight.
                item.height = activity.config.isCustomSize() ? activity.config.customHeight : activity.config.height;

                item.isDressing = activity.config.isDressing;
                item.isBeautiful = activity.config.isBeautiful;
                item.clothesScale = activity.config.clothesScale;
                item.clothesX = activity.config.clothesX;
                item.clothesY = activity.config.clothesY;

                item.clothesId = activity.config.clothesId;
                item.currentPosition = activity.config.currentPosition;
                item.currentType = activity.config.currentType;

                item.sourceId = activity.config.sourceId;
                item.apiClothesId = activity.config.apiClothesId;


                PrintCart.getInstance().cartItems.add(item);

                // The break ends the scan at the first title match, so at most one companion item
                // is added, and titles not in photoSpecNames get none.
                for (int i = 0; i < PhotoSpecs.photoSpecNames.length; i++) {
                    String itemStr = PhotoSpecs.photoSpecNames[i];
                    if (TextUtils.equals(itemStr, activity.config.sizeInfo.getTitle())) {
                        CartPrintItem item2 = new CartPrintItem();
                        // The companion gets only the size, color, count and image paths; the
                        // beauty, clothes, resource and position fields set on the first item are
                        // not set here.
                        item2.setZNTJ(true);
                        item2.setZZFW(activity.isTwoSided);
                        item2.setIdSize(activity.config.sizeInfo);
                        // Colors are swapped: "蓝" becomes "红", "红" becomes "蓝", and any other
                        // color falls back to "蓝".
                        if (TextUtils.equals(activity.config.bgColor, "蓝")) {
                            item2.setCurrentBgColor("红");
                        } else if (TextUtils.equals(activity.config.bgColor, "红")) {
                            item2.setCurrentBgColor("蓝");
                        } else {
                            item2.setCurrentBgColor("蓝");
                        }
                        item2.setCurrentBgColorIndext(activity.selectedIndex);
                        item2.setPdCount(activity.config.pbCount);
                        item2.setImages(activity.config.bgColorPaths);
                        item2.setComposeImages(activity.config.bgColorPaths2);
                        item2.setDressingImages(activity.config.clothesColorPaths);
                        item2.setDressingComposeImages(activity.config.clothesColorPaths2);
                        PrintCart.getInstance().cartItems.add(item2);
                        break;
                    }
                }

                ActivityNavigator navigator = ActivityNavigator.getInstance();
                // opened from the editor's preview: back from the cart returns to the main screen
                ActivityNavigator.intent.putExtra("open_activity_boolean", true);
                // The extra is put on the shared static ActivityNavigator.intent before navigate
                // is called.
                navigator.navigate(activity, CartActivity.class);
            }
        }
        // Tracking runs on every path, including blocked clicks and the custom-size toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
