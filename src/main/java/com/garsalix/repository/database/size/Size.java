/*
 * Room entity for the full catalogue of photo size presets, grouped by tab, which SizeDao queries
 * by spec, tab or name. toIDSize turns a row into an IDSize for display. It uses private getters
 * that render the category, the millimetre and pixel dimensions, the print count and the colour
 * names as text. The list columns go through StringConverter.
 */
package com.garsalix.repository.database.size;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garsalix.capture.new_model.idsize.IDSize;

import java.util.ArrayList;
import java.util.List;

@Entity
@TypeConverters(StringConverter.class)
public class Size {

    /**
     * Primary key supplied by the caller. SizeDao looks rows up and deletes them by this key, and
     * an insert that reuses a spec fails.
     */
    @PrimaryKey
    public int spec;
    /**
     * Category number that getSizeByTab filters on and getType turns into a label.
     */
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
     * Only tips becomes the remarks; dpi, is_print, print_paper and hex_colors are not carried
     * over.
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
     * Values 2 to 5 each pick their own category; 1 and every other value, for example 0, give the
     * popular one.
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
    private String getSize() {
        return "mm: " + width_mm + " x " + height_mm;
    }
    private String getPixel() {
        return "px: " + width + " x " + height;
    }
    /**
     * print_layout as decimal text, so 8 gives "8"; getIndex does the same with spec.
     */
    private String getCount() {
        return print_layout + "";
    }
    private String getIndex() {
        return spec + "";
    }
    /**
     * Maps each key to a colour name in list order, and any unrecognized key becomes white. The
     * result therefore always has as many entries as colors, which must not be null.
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

    @Override
    public String toString() {
        return "Size{" +
                ", tab=" + tab +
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
