/*
 * Holds the state of one photo-editing session in a process-wide singleton: the chosen size,
 * background colors, rendered image paths per color, clothes placement and beauty levels. Screens
 * fill it through the chaining setters and public fields, then call startSave, which clears
 * savedPaths and runs SaveTask off the main thread. SaveTask checks that the maps needed by
 * saveMode exist and hands them to savePhoto for the current color or to savePhotos for every
 * color. It then resets saveMode and reports the outcome to saveListener. reset and resetClothes
 * prepare the session for a new edit or a new clothes choice.
 */
package app.edit;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppHelpers;
import com.garsalix.capture.new_model.bean.facebeauty.BeautyParams;
import com.garsalix.capture.new_model.http.ClothesBean;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;

import app.camera.util.PhotoSpecs;
import app.camera.util.StorageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EditSession {
    public int height;
    public int width;
    public int sourceId;
    public boolean isDressing;
    public int clothesId;
    public String apiClothesId;
    public String httpUrl;
    public AppOrderResp appOrder;
    public float clothesScale;
    public int customHeight = 0;
    public String resPath;
    public ClothesBean clothesBean;
    public IDSize sizeInfo;
    /**
     * Maps a background color name to the rendered image path for that color; its keys decide
     * which photos savePhotos builds.
     */
    public LinkedHashMap<String, String> bgColorPaths;
    public String resPathClothes;//换装的抠图路径
    public int pendingCount = 0;
    public int doneCount = 0;
    /**
     * Collects every image path recorded during a save, including the matching pbs path when one
     * exists; cleared by startSave before each run and by both resets.
     */
    public List<String> savedPaths = new ArrayList<>();
    /**
     * Companion to bgColorPaths, keyed by the same color names and passed as the pbs argument of
     * the save routines.
     */
    public LinkedHashMap<String, String> bgColorPaths2;
    public float clothesX;
    public float clothesY;
    public OnSaveListener saveListener;
    /**
     * Chooses the save routine in SaveTask: 1 and 2 save the current color only, 3 and 4 save
     * every color, and 2 and 4 use the clothes maps when dressing or beautified.
     */
    public int saveMode;
    public boolean hasPendingSave;
    public String originPath;
    public String previousBgColor;
    public int pbCount;
    public int extraState;
    public int currentType;
    public int currentPosition;
    /**
     * Starts true, so modes 2 and 4 use the clothes maps unless a caller clears this flag.
     */
    public boolean isBeautiful = true;
    public String bgColor;
    public int quality = 100;
    public int customWidth;
    public int cameraDegree;
    public boolean agreeToProtocol;
    public String httpUrlClothes;
    /**
     * Beauty levels are copied from the shared BeautyParams when the session is created; neither
     * reset touches them.
     */
    public float blurLevel = BeautyParams.getInstance().getBlurLevel();
    public float colorLevel = BeautyParams.getInstance().getColorLevel();
    public boolean ready = false;
    public float beautyRed = BeautyParams.getInstance().getBeautyRed();
    public float beautyEye = BeautyParams.getInstance().getBeautyEye();
    public float cheekThinning = BeautyParams.getInstance().getCheekThinning(); //瘦脸
    public PhotoSpecs.CameraSource cameraType = PhotoSpecs.CameraSource.FontCamera;

    public LinkedHashMap<String, String> clothesColorPaths;//换装的背景
    /**
     * Companion to clothesColorPaths, keyed the same way by color and used as the pbs argument
     * when saving with clothes.
     */
    public LinkedHashMap<String, String> clothesColorPaths2;

    public interface OnSaveListener {
        void onResult(boolean result);
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built session
     * to other threads.
     */
    public static volatile EditSession instance;

    /**
     * Creates the single session lazily; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static EditSession getInstance() {
        if (instance == null) {
            synchronized (EditSession.class) {
                if (instance == null) {
                    instance = new EditSession();
                }
            }
        }
        return instance;
    }

    /**
     * Requires sizeInfo to be set; true only when the size title equals the fixed custom-size
     * title.
     */
    public boolean isCustomSize() {
        return "自定义尺寸".equals(sizeInfo.getTitle());
    }

    /**
     * Inner class, so it reads and writes the enclosing session's fields directly; the boolean it
     * returns reaches saveListener on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class SaveTask extends AsyncTask {

        @Override
        public Boolean doInBackground(Object[] params) {
            // Every mode needs a size with at least one background color; otherwise the task
            // reports false and leaves saveMode unchanged.
            if (sizeInfo == null || sizeInfo.getBgcolor() == null || sizeInfo.getBgcolor().size() == 0) {
                return false;
            }
            // Modes 1 and 3 always read the plain background maps, so both must exist.
            if (saveMode == 1 || saveMode == 3) {
                if (bgColorPaths == null || bgColorPaths2 == null) {
                    return false;
                }
            }
            // Clothes maps are needed in mode 4 or mode 2 whenever dressing or beautified.
            if ((saveMode == 4 || saveMode == 2) && (isDressing || isBeautiful)) {
                if (clothesColorPaths == null || clothesColorPaths2 == null) {
                    return false;
                }
            }
            // Any other mode, including 0, saves nothing but still returns true.
            switch (saveMode) {
                case 1:
                    savePhoto(bgColorPaths, bgColorPaths2, false);
                    break;
                case 2:
                    // Clothes maps are used when beautified even if not dressing; they were
                    // checked above for both cases.
                    if (isDressing || isBeautiful) {
                        savePhoto(clothesColorPaths, clothesColorPaths2, true);

                    } else {
                        savePhoto(bgColorPaths, bgColorPaths2, false);
                    }
                    break;
                case 3:
                    // Mode 3 builds one photo for each color key in bgColorPaths.
                    savePhotos(EditSession.this, bgColorPaths, bgColorPaths2, false);
                    break;
                case 4:
                    if (isDressing || isBeautiful) {
                        savePhotos(EditSession.this, clothesColorPaths, clothesColorPaths2, true);
                    } else {
                        savePhotos(EditSession.this, bgColorPaths, bgColorPaths2, false);
                    }
                    break;
                default:
                    break;
            }

            // Reached only after validation passed, so a rejected request keeps its mode for a
            // later retry.
            saveMode = 0;
            return true;

        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute((Boolean) o);
            if (saveListener != null) {
                saveListener.onResult((Boolean) o);
            }
        }
    }

    /**
     * Needs a size, plus either an origin path or a result path with a titled size that has at
     * least one background color; for example, sizeInfo set and originPath "a.jpg" gives true even
     * when resPath is null.
     */
    public boolean canSave() {
        return sizeInfo != null && (!TextUtils.isEmpty(originPath) || (!TextUtils.isEmpty(resPath) && (!TextUtils.isEmpty(sizeInfo.getTitle()) && (sizeInfo.getBgcolor() != null && sizeInfo.getBgcolor().size() > 0))));
    }

    /**
     * Returns the session to a blank state and returns it for chaining; appOrder, clothesBean,
     * clothesId, currentType, cameraType and the beauty levels are left as they were.
     */
    public EditSession reset() {

        Log.e("yl", "重置");
        resPathClothes = null;
        isDressing = false;
        apiClothesId = null;
        width = 0;
        height = 0;
        previousBgColor = "";
        bgColor = "";
        sizeInfo = null;
        currentPosition = -1;
        httpUrl = null;
        sourceId = -1;
        resPath = null;
        saveListener = null;
        bgColorPaths = null;
        isBeautiful = true;
        clothesScale = 0;
        clothesX = 0;
        clothesY = 0;
        savedPaths.clear();
        bgColorPaths2 = null;
        clothesColorPaths = null;
        clothesColorPaths2 = null;
        // An empty string rather than null, which canSave's isEmpty check still treats as having
        // no origin path.
        originPath = "";
        saveMode = 0;
        customHeight = 0;
        doneCount = 0;
        extraState = 0;
        quality = 100;

        return this;
    }

    /**
     * Clears clothes, color and result state, and also drops clothesBean, but unlike reset keeps
     * the size, origin path, dimensions, position and quality.
     */
    public EditSession resetClothes() {
        clothesBean = null;
        resPathClothes = null;
        apiClothesId = null;
        bgColor = "";
        previousBgColor = "";
        httpUrl = null;
        sourceId = -1;
        resPath = null;
        saveListener = null;
        bgColorPaths = null;
        isBeautiful = true;
        isDressing = false;
        clothesScale = 0;
        clothesX = 0;
        clothesY = 0;
        savedPaths.clear();
        bgColorPaths2 = null;
        clothesColorPaths = null;
        clothesColorPaths2 = null;
        saveMode = 0;

        return this;
    }

    /**
     * Marks every stored photo of the current order as type 2, shown and selected only when its
     * color equals bgColor, then builds a Photo for the current color from session fields. Clothes
     * placement is copied only when saving from the clothes maps while dressing. Requires appOrder
     * and sizeInfo to be set.
     */
    public void savePhoto(LinkedHashMap<String, String> bgColorPaths, LinkedHashMap<String, String> pbs, boolean isClothes) {
        bgColorPaths.toString();
        String orderno = appOrder.getOrderno();
        List<Photo> photos = DB.getInstance().getAppDatabase().photoDao().findPhotosByOrderNo(orderno);
        if (!AppHelpers.isEmpty(photos)) {
            for (Photo p : photos) {
                p.photoType = 2;
                p.isshow = TextUtils.equals(p.bgColor, bgColor);
                p.isSelected = TextUtils.equals(p.bgColor, bgColor);
                DB.getInstance().getAppDatabase().photoDao().update(p);
            }
        }
        Photo photo = new Photo();
        photo.bgColor = bgColor;//背景色
        photo.title = sizeInfo.getTitle();//尺寸
        photo.originPath = originPath;//原图
        photo.currentPosition = currentPosition;
        photo.currentType = currentType;
        photo.resPath = resPath;
        photo.httpUrl = httpUrl;
        photo.pbCount = pbCount;
        photo.width = width;
        photo.height = height;
        photo.blur = blurLevel;
        photo.colorLevel = colorLevel;
        photo.cheekingLevel = cheekThinning;
        photo.source_id = sourceId;
        photo.createTime = System.currentTimeMillis();
        if (isClothes && isDressing) {
            photo.clothesScale = clothesScale;
            photo.clothesX = clothesX;
            photo.clothesY = clothesY;
            photo.clothesId = clothesId;
            photo.isDressing = true;
        }
        // Paths are recorded only when previousBgColor is one of the size's background colors; a
        // null previousBgColor stops here as well.
        if (previousBgColor == null || sizeInfo.getBgcolor() == null || !sizeInfo.getBgcolor().contains(previousBgColor)) {
            return;
        }

        // Lookups use the current bgColor as key; a missing key leaves that path unset, and each
        // path found goes to savedPaths and to the media scanner.
        if (bgColorPaths.containsKey(bgColor)) {
            photo.path = bgColorPaths.get(bgColor);
            savedPaths.add(bgColorPaths.get(bgColor));
            StorageManager.getInstance().scanMediaFile(photo.path);
        }
        if (pbs.containsKey(bgColor)) {
            photo.pbPath = pbs.get(bgColor);
            savedPaths.add(photo.pbPath);
            StorageManager.getInstance().scanMediaFile(photo.pbPath);
        }
    }

    /**
     * Static and given the session explicitly. It marks every stored photo of the order as type 2,
     * shown and selected, then builds one Photo per key of bgColorPaths in insertion order. For
     * example, two color keys give two photos and two to four savedPaths entries, depending on how
     * many keys pbs also holds.
     */
    public static void savePhotos(EditSession editSession, LinkedHashMap<String, String> bgColorPaths, LinkedHashMap<String, String> pbs, boolean isClothes) {
        AppOrderResp orderResp = editSession.appOrder;
        List<Photo> photos = DB.getInstance().getAppDatabase().photoDao().findPhotosByOrderNo(orderResp.getOrderno());
        if (!AppHelpers.isEmpty(photos)) {
            for (Photo p : photos) {
                p.photoType = 2;
                p.isshow = true;
                p.isSelected = true;
                DB.getInstance().getAppDatabase().photoDao().update(p);
            }
        }
        List<Photo> datumList = new ArrayList<>();
        for (String d : bgColorPaths.keySet()) {
            Photo photo = new Photo();
            photo.bgColor = d;
            photo.title = editSession.sizeInfo.getTitle();
            photo.originPath = editSession.originPath;
            photo.currentPosition = editSession.currentPosition;
            photo.currentType = editSession.currentType;
            photo.resPath = editSession.resPath;
            photo.httpUrl = editSession.httpUrl;
            photo.pbCount = editSession.pbCount;
            photo.width = editSession.width;
            photo.height = editSession.height;
            photo.blur = editSession.blurLevel;
            photo.colorLevel = editSession.colorLevel;
            photo.cheekingLevel = editSession.cheekThinning;
            photo.source_id = editSession.sourceId;
            photo.createTime = System.currentTimeMillis();
            photo.path = bgColorPaths.get(d);
            // Unlike savePhoto, the path is taken without a key check, so every color in
            // bgColorPaths is scanned and recorded.
            StorageManager.getInstance().scanMediaFile(photo.path);
            editSession.savedPaths.add(photo.path);
            // The clothes cutout path and id are copied only when saving from the clothes maps
            // while dressing, whereas isBeautiful is copied for every photo.
            if (isClothes && editSession.isDressing) {
                photo.resPathClothes = editSession.resPathClothes;
                photo.isDressing = true;
                photo.apiclothesId = editSession.apiClothesId;
            }
            photo.isBeautiful = editSession.isBeautiful;
            if (pbs.containsKey(d)) {
                photo.pbPath = pbs.get(d);
                StorageManager.getInstance().scanMediaFile(photo.pbPath);
                editSession.savedPaths.add(photo.pbPath);
            }
            datumList.add(photo);
        }

    }

    /**
     * Clears savedPaths first so that it lists only this run's outputs; saveMode, saveListener,
     * appOrder and the maps must be set before calling.
     */
    public void startSave() {
        savedPaths.clear();
        new SaveTask().execute();
    }

    /**
     * The order number of this order selects the stored photos that both save routines update.
     */
    public void setAppOrder(AppOrderResp orderResp) {

        this.appOrder = orderResp;
    }

    /**
     * Like the setters below, returns this so that calls can be chained.
     */
    public EditSession setPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public EditSession setSize(IDSize size) {
        this.sizeInfo = size;
        return this;
    }

    public EditSession setOriginPath(String string) {
        this.originPath = string;
        return this;
    }

    public EditSession setCameraType(PhotoSpecs.CameraSource cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public EditSession setType(int type) {
        this.currentType = type;
        return this;
    }

}
