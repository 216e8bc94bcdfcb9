/*
 * Room entity for the ordered list of preset photo sizes, which toIDSize converts into an IDSize
 * for display. toIDSize fills each field through a private getter that turns the stored numbers
 * into labels. Tab becomes a category name, the mm and pixel dimensions become text, and colour
 * keys become colour names. The list columns are stored through StringConverter.
 */
package com.garsalix.repository.database.size;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garsalix.capture.new_model.idsize.IDSize;

import java.util.ArrayList;
import java.util.List;

@TypeConverters(StringConverter.class)
@Entity
public class HotSize {

    /**
     * Set by the caller, not generated, so inserting a second row with the same spec fails the
     * insert.
     */
    @PrimaryKey
    public int spec; // 唯一值
    /**
     * Sort key for getHotSize; rows left at the default 0 tie, and the query fixes no order among
     * them.
     */
    @ColumnInfo
    public int orderId = 0;
    @ColumnInfo
    public int tab;
    @ColumnInfo
    public int is_print;
    @ColumnInfo
    public int width;
    @ColumnInfo
    public int height;
    @ColumnInfo
    public int width_mm;
    @ColumnInfo
    public int height_mm;
    @ColumnInfo
    public String name;
    @ColumnInfo
    public int dpi;
    @ColumnInfo
    public String print_paper;
    @ColumnInfo
    public int print_layout;
    @ColumnInfo
    public String tips;
    @ColumnInfo
    public List<String> colors;
    @ColumnInfo
    public List<String> hex_colors;


    /**
     * Copies neither dpi, is_print, print_paper nor hex_colors into the IDSize.
     */
    public IDSize toIDSize() {
        IDSize idSize = new IDSize();
        idSize.setType(getType());
        idSize.setTitle(getTitle());
        idSize.setRemarks(getRemarks());
        idSize.setSize(getSize());
        idSize.setPixel(getPixel());
        idSize.setCount(getCount());
        idSize.setIndex(getIndex());
        idSize.setBgcolor(getBgcolor());
        idSize.setWidth(getWidth());
        idSize.setHeight(getHeight());

        return idSize;
    }


    /**
     * Tab 1 and any value outside 2 to 5 fall to the popular category, for example tab 0 or tab 7.
     */
    private String getType() {
        switch (tab) {
            case 2:
                return "常规尺寸";
            case 3:
                return "证件护照";
            case 4:
                return "资格考试";
            case 5:
                return "其他尺寸";
            case 1:
            default:
                return "热门";
        }
    }
    private String getTitle() {
        return name;
    }
    private String getRemarks() {
        return tips;
    }
    /**
     * A width_mm of 35 and a height_mm of 45 give "mm: 35 x 45"; getPixel builds the same form
     * from the pixel sizes.
     */
    private String getSize() {
        return "mm: " + width_mm + " x " + height_mm;
    }
    private String getPixel() {
        return "px: " + width + " x " + height;
    }
    private String getCount() {
        return print_layout + "";
    }
    private String getIndex() {
        return spec + "";
    }
    /**
     * Yields one label per entry, in order, so unknown keys still count: ["blue", "green"] gives
     * ["蓝", "白"]. colors must not be null, because the loop dereferences it.
     */
    private ArrayList<String> getBgcolor(){
        ArrayList<String> cols = new ArrayList<>();
        for (String item : colors) {
            switch (item) {
                case "blue":
                    cols.add("蓝");
                    break;
                case "red":
                    cols.add("红");
                    break;
                case "blue_gradual":
                    cols.add("蓝色渐变");
                    break;
                case "red_gradual":
                    cols.add("红色渐变");
                    break;
                case "gray_gradual":
                    cols.add("灰色渐变");
                    break;
                default:
                    cols.add("白");
            }
        }
        return cols;
    }
    private int getWidth() {
        return width;
    }
    private int getHeight() {
        return height;
    }

    private List<String> getTips() {
        return null;
    }

    /**
     * Leaves out orderId.
     */
    @Override
    public String toString() {
        return "HotSize{" +
                "tab=" + tab +
                ", is_print=" + is_print +
                ", width=" + width +
                ", height=" + height +
                ", width_mm=" + width_mm +
                ", height_mm=" + height_mm +
                ", name='" + name + '\'' +
                ", dpi=" + dpi +
                ", spec=" + spec +
                ", print_paper='" + print_paper + '\'' +
                ", print_layout=" + print_layout +
                ", tips='" + tips + '\'' +
                ", colors=" + colors +
                ", hex_colors=" + hex_colors +
                '}';
    }
}
