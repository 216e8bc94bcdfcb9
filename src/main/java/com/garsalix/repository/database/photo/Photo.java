/*
 * Room entity that stores one photo record per row. Each row holds the source, result and
 * processed file paths, the chosen background colour, the beauty levels, the clothing-overlay
 * placement and the display flags. PhotoDao's list queries and bulk updates filter on photo_type,
 * isshow, order_no and bg_color, so those fields decide which rows they touch. The class is
 * Serializable, so a whole record can be serialized as one object.
 */
package com.garsalix.repository.database.photo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class Photo implements Serializable {

    /**
     * With autoGenerate on an int key, a value of 0 counts as unset, so inserting a new Photo lets
     * SQLite assign the id. PhotoDao's update(Photo) and delete find the row by this key.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;

    @ColumnInfo(name = "source_id")
    public int source_id;

    @ColumnInfo(name = "origin_path")
    public String originPath;
    @ColumnInfo(name = "res_path")
    public String resPath;

    /**
     * Not unique: several rows can share one order number. PhotoDao's bulk updates and
     * findPhotosByOrderNo act on all of them, narrowed by bg_color where it is given.
     */
    @ColumnInfo(name = "order_no")
    public String orderNo;

    @ColumnInfo(name = "http_url")
    public String httpUrl;
    @ColumnInfo(name = "path")
    public String path;
    @ColumnInfo(name = "bg_color")
    public String bgColor; // 选择的换底
    @ColumnInfo(name = "pb_path")
    public String pbPath;
    @ColumnInfo(name = "pb_count")
    public int pbCount;
    @ColumnInfo(name = "blur")
    public float blur;
    @ColumnInfo(name = "color_level")
    public float colorLevel;
    @ColumnInfo(name = "cheeking_level")
    public float cheekingLevel;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "width")
    public int width;
    @ColumnInfo(name = "height")
    public int height;

    @ColumnInfo(name = "create_time")
    public long createTime;

    @ColumnInfo(name = "is_dressing")
    public boolean isDressing; // 是否加了装扮
    @ColumnInfo(name = "is_beautiful")
    public boolean isBeautiful; // 是否加了美化

    @ColumnInfo(name = "clothes_scale")
    public float clothesScale; // 装扮缩放比例
    @ColumnInfo(name = "clothes_x")
    public float clothesX; // 坐标
    @ColumnInfo(name = "clothes_y")
    public float clothesY;

    @ColumnInfo(name = "res_path_clothes")
    public String resPathClothes;

    @ColumnInfo(name = "clothes_id")
    public int clothesId;

    @ColumnInfo(name = "apiclothes_id")
    public String apiclothesId;

    /**
     * Starts true, so a new row is listed; getPhotoByType returns only rows where this flag is
     * set.
     */
    @ColumnInfo(name = "isshow")
    public boolean isshow = true; // 是否显示到记录中
    @ColumnInfo(name = "is_selected")
    public boolean isSelected = false;

    @Ignore
    public static final int PHOTO_TYPE_PENDING = 1;
    @Ignore
    public static final int PHOTO_TYPE_DONE = 2;
    /**
     * Boxed so the column can hold null, and such rows never match getPhotoByType's equality
     * filter. PHOTO_TYPE_PENDING and PHOTO_TYPE_DONE are the values defined for it.
     */
    @ColumnInfo(name = "photo_type")
    public Integer photoType;

    @ColumnInfo(name = "current_position")
    public int currentPosition = -1;

    @ColumnInfo(name = "current_type")
    public int currentType = 1;


    @ColumnInfo(name = "color_index")
    public int colorIndex;


    /**
     * Leaves out order_no, photo_type, is_selected and color_index.
     */
    @Override
    public String toString() {
        return "Photo{" +
                "_id=" + _id +
                ", isshow='" + isshow + '\'' +
                ", httpUrl='" + httpUrl + '\'' +
                ", originPath='" + originPath + '\'' +
                ", resPathClothes='" + resPathClothes + '\'' +
                ", resPath='" + resPath + '\'' +
                ", path='" + path + '\'' +
                ", pbPath='" + pbPath + '\'' +
                ", pbCount='" + pbCount + '\'' +
                ", blur=" + blur +
                ", colorLevel=" + colorLevel +
                ", cheekingLevel=" + cheekingLevel +
                ", bgColor='" + bgColor + '\'' +
                ", title='" + title + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", createTime=" + createTime +
                ", isDressing=" + isDressing +
                ", isBeautiful=" + isBeautiful +
                ", clothesScale=" + clothesScale +
                ", clothesX=" + clothesX +
                ", clothesY=" + clothesY +
                ", clothesId=" + clothesId +
                ", apiclothesId=" + apiclothesId +
                ", currentPosition=" + currentPosition +
                ", currentType=" + currentType +
                ", source_id=" + source_id +
                '}';
    }
}
