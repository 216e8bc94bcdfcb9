/*
 * Holds the state of one cart photo while it is edited and ordered, then persists it through the
 * photo DAO. save2Db writes one pending Photo row per background colour and copies the public edit
 * fields as they stand at that moment, so they must be set before it runs. updatePhoto later
 * switches the rows of the same order number to done; that order number is the only link between
 * the two steps.
 */
package com.garsalix.capture.new_model.print;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;

import app.print.handlers.PrintCart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One photo in the print cart: its size, background colour, images per colour, counts and edit state. */
public class CartPrintItem {
    private IDSize idSize;
    private String currentBgColor;
    /**
     * Index of the current colour; copied to every row as colorIndex.
     */
    private int currentBgColorIndext;
    private int pdCount;
    /**
     * Defaults to 1, so a new item prints one copy unless changed.
     */
    private int printCount = 1;
    private String origin;
    /**
     * Colour name to file path; LinkedHashMap keeps insertion order, so save2Db builds its rows in
     * that order.
     */
    private LinkedHashMap<String, String> images, composeImages, dressingImages, dressingComposeImages;
    private boolean ZZFW, ZNTJ;

    /**
     * Public edit fields that save2Db reads directly; the clothes fields are stored only for
     * dressed items.
     */
    public String httpUrl, resPathClothes, resPath, apiClothesId;
    public float blur, cheekingLevel, colorLevel, clothesScale, clothesX, clothesY;
    public int width, height, clothesId, currentPosition, currentType, sourceId;
    public boolean isDressing, isBeautiful;

    public IDSize getIdSize() { return idSize; }
    public void setIdSize(IDSize idSize) { this.idSize = idSize; }
    public String getCurrentBgColor() { return currentBgColor; }
    public void setCurrentBgColor(String currentBgColor) { this.currentBgColor = currentBgColor; }
    public int getCurrentBgColorIndext() { return currentBgColorIndext; }
    public void setCurrentBgColorIndext(int index) { this.currentBgColorIndext = index; }
    public int getPdCount() { return pdCount; }
    public void setPdCount(int pdCount) { this.pdCount = pdCount; }
    public int getPrintCount() { return printCount; }
    public void setPrintCount(int printCount) { this.printCount = printCount; }
    public void setOrigin(String origin) { this.origin = origin; }
    public LinkedHashMap<String, String> getImages() { return images; }
    public void setImages(LinkedHashMap<String, String> images) { this.images = images; }
    public LinkedHashMap<String, String> getComposeImages() { return composeImages; }
    public void setComposeImages(LinkedHashMap<String, String> composeImages) { this.composeImages = composeImages; }
    public LinkedHashMap<String, String> getDressingImages() { return dressingImages; }
    public void setDressingImages(LinkedHashMap<String, String> dressingImages) { this.dressingImages = dressingImages; }
    public LinkedHashMap<String, String> getDressingComposeImages() { return dressingComposeImages; }
    public void setDressingComposeImages(LinkedHashMap<String, String> m) { this.dressingComposeImages = m; }
    public boolean isZZFW() { return ZZFW; }
    public void setZZFW(boolean ZZFW) { this.ZZFW = ZZFW; }
    public boolean isZNTJ() { return ZNTJ; }
    public void setZNTJ(boolean ZNTJ) { this.ZNTJ = ZNTJ; }

    /**
     * Stores one pending Photo of order orderNo per colour of images; the colours in bgColors are
     * shown and selected. isClothes keeps the clothes placement of a dressed item.
     */
    public void save2Db(LinkedHashMap<String, String> images, LinkedHashMap<String, String> compose,
                        ArrayList<String> bgColors, boolean isClothes, String orderNo) {
        // Rows are collected first so they go to the DAO in a single insert call.
        List<Photo> photos = new ArrayList<>();
        // An empty images map inserts an empty list, while a null map throws here.
        for (Map.Entry<String, String> e : images.entrySet()) {
            Photo p = new Photo();
            p.orderNo = orderNo;
            p.photoType = Photo.PHOTO_TYPE_PENDING;
            p.bgColor = e.getKey();
            p.path = e.getValue();
            // pbPath gets null when compose lacks this colour and keeps its default when compose
            // is null.
            if (compose != null) p.pbPath = compose.get(e.getKey());
            // bgColors must not be null. Example: images {蓝, 红} with bgColors [蓝] gives a shown,
            // selected 蓝 row and a hidden, unselected 红 row.
            p.isshow = p.isSelected = bgColors.contains(e.getKey());
            // A missing size leaves the title null instead of failing.
            p.title = idSize == null ? null : idSize.getTitle();
            p.originPath = origin;
            p.httpUrl = httpUrl;
            p.resPath = resPath;
            p.pbCount = pdCount;
            p.width = width;
            p.height = height;
            p.blur = blur;
            p.colorLevel = colorLevel;
            p.cheekingLevel = cheekingLevel;
            p.source_id = sourceId;
            p.currentPosition = currentPosition;
            p.currentType = currentType;
            p.colorIndex = currentBgColorIndext;
            p.isBeautiful = isBeautiful;
            p.apiclothesId = apiClothesId;
            // Read separately for each row, so rows from one call may differ by a few
            // milliseconds.
            p.createTime = System.currentTimeMillis();
            // Clothes fields are copied only when the caller passes isClothes and the item is
            // dressed; otherwise they keep the Photo defaults.
            if (isClothes && isDressing) {
                p.isDressing = true;
                p.resPathClothes = resPathClothes;
                p.clothesScale = clothesScale;
                p.clothesX = clothesX;
                p.clothesY = clothesY;
                p.clothesId = clothesId;
            }
            photos.add(p);
        }
        DB.getInstance().getAppDatabase().photoDao().insert(photos);
    }

    /**
     * After the cart's order is paid: the photos save2Db stored for it become done photos. An empty
     * number means the cart's current order.
     */
    public void updatePhoto(String orderNo) {
        // Falls back to the PrintCart singleton's current order, so PrintCart.orderResp must be
        // set when no number is passed.
        if (orderNo == null || orderNo.isEmpty()) orderNo = PrintCart.getInstance().orderResp.getOrderno();
        // Each matching row is updated on its own; rows of every colour change, shown or not, and
        // no match changes nothing.
        for (Photo p : DB.getInstance().getAppDatabase().photoDao().findPhotosByOrderNo(orderNo)) {
            p.photoType = Photo.PHOTO_TYPE_DONE;
            DB.getInstance().getAppDatabase().photoDao().update(p);
        }
    }
}
