/*
 * Mutable value object for one ID-photo size, passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must read and write the twelve fields in the same order
 * and with matching types, so a new field has to be added to both in step. equals and hashCode
 * compare every field, lists included, so two instances built from the same data compare equal.
 */
package com.garsalix.capture.new_model.idsize;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One ID-photo size as the screens show it: built from a Size/HotSize row (toIDSize) or by hand for
 * a custom size, and handed between screens as the "open_activity" extra.
 */
public class IDSize implements Parcelable {
    /**
     * Starts empty rather than null, but the constructors and setter may replace it with null;
     * writeStringList and createStringArrayList carry a null list through as null.
     */
    private ArrayList<String> bgcolor = new ArrayList<>();
    private String index;
    /** Photos on one print sheet. */
    private String count;
    private String pixel;
    private String remarks;
    private String size;
    private List<String> tips = new ArrayList<>();
    private String title;
    private String type;
    /**
     * dpi, width and height default to 0; only the ten-argument constructor and the Parcel set
     * dpi, and only setters or the Parcel set width and height.
     */
    private int dpi;
    private int width;
    private int height;

    public IDSize() {
    }

    /**
     * Stores both lists by reference, so later changes to the caller's lists show up in this
     * object; dpi, width and height stay 0.
     */
    public IDSize(ArrayList<String> bgcolor, String index, String count, String pixel, String remarks,
                  String size, List<String> tips, String title, String type) {
        this.bgcolor = bgcolor;
        this.index = index;
        this.count = count;
        this.pixel = pixel;
        this.remarks = remarks;
        this.size = size;
        this.tips = tips;
        this.title = title;
        this.type = type;
    }

    public IDSize(ArrayList<String> bgcolor, String index, String count, String pixel, String remarks,
                  String size, List<String> tips, String title, String type, int dpi) {
        // Delegates the nine shared fields, then adds dpi; width and height still stay 0.
        this(bgcolor, index, count, pixel, remarks, size, tips, title, type);
        this.dpi = dpi;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch would put values
     * into the wrong fields or fail the read.
     */
    protected IDSize(Parcel in) {
        bgcolor = in.createStringArrayList();
        index = in.readString();
        count = in.readString();
        pixel = in.readString();
        remarks = in.readString();
        size = in.readString();
        tips = in.createStringArrayList();
        title = in.readString();
        type = in.readString();
        dpi = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(bgcolor);
        dest.writeString(index);
        dest.writeString(count);
        dest.writeString(pixel);
        dest.writeString(remarks);
        dest.writeString(size);
        dest.writeStringList(tips);
        dest.writeString(title);
        dest.writeString(type);
        // The three ints go last, and the Parcel constructor reads them back last in the same
        // order.
        dest.writeInt(dpi);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Required by the Parcelable contract; the platform looks it up by this exact name to rebuild
     * instances.
     */
    public static final Creator<IDSize> CREATOR = new Creator<IDSize>() {
        @Override
        public IDSize createFromParcel(Parcel in) {
            return new IDSize(in);
        }

        @Override
        public IDSize[] newArray(int size) {
            return new IDSize[size];
        }
    };

    public ArrayList<String> getBgcolor() { return bgcolor; }
    public void setBgcolor(ArrayList<String> bgcolor) { this.bgcolor = bgcolor; }
    public String getIndex() { return index; }
    public void setIndex(String index) { this.index = index; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getPixel() { return pixel; }
    public void setPixel(String pixel) { this.pixel = pixel; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    /**
     * There is no setter for tips; the field itself is returned, so callers can change the list in
     * place.
     */
    public List<String> getTips() { return tips; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getDpi() { return dpi; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IDSize)) return false;
        IDSize other = (IDSize) o;
        // The int fields are compared first; Objects.equals treats two nulls as equal, so unset
        // fields still match.
        return dpi == other.dpi && width == other.width && height == other.height
                && Objects.equals(bgcolor, other.bgcolor) && Objects.equals(index, other.index)
                && Objects.equals(count, other.count) && Objects.equals(pixel, other.pixel)
                && Objects.equals(remarks, other.remarks) && Objects.equals(size, other.size)
                && Objects.equals(tips, other.tips) && Objects.equals(title, other.title)
                && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, keeping the two consistent; changing
        // a field after the object is put in a hash set changes its hash.
        return Objects.hash(bgcolor, index, count, pixel, remarks, size, tips, title, type, dpi, width, height);
    }
}
