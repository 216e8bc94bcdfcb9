/*
 * Holds the extra details of an order; OrderListResp.OrderInfo.getAppendForOrder builds one by
 * parsing JSON with Gson. getInstance fills the title, size, pixel text and color list from an
 * IDSize, plus the cropped width and height and the source url passed by the caller. ws and bc are
 * never set there and stay null unless their setters are called. Public fields with plain
 * accessors let Gson read and write every value.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.idsize.IDSize;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AppendForOrder {
    /**
     * 生成的数据中:
     * tt: 证件名称
     * sz: 证件相片尺寸名称
     * px: 证件相片像素
     * url: 原始图片
     * width: 裁切后图片宽度
     * height: 裁切后图片高度
     * ws: 水印字段
     * bc: 底色数据
     * colors: 底色列表
     */
    public String tt;
    public String sz;
    public String px;
    public String url;
    public int width;
    public int height;
    public String ws;
    public LinkedHashMap<String, String> bc;
    public List<String> colors;

    /**
     * Copies width, height and url straight in and takes the three text fields from size; a null
     * size throws NullPointerException on the first getter. Only altaType -1 changes the color
     * handling.
     */
    public static AppendForOrder getInstance(IDSize size, int width, int height, String url, int altaType) {
        AppendForOrder order = new AppendForOrder();
        order.setPx(size.getPixel());
        order.setSz(size.getSize());
        order.setTt(size.getTitle());
        // With -1 the list returned by getBgcolor is stored as is, so later edits to colors also
        // reach that list; any other value stores a new ArrayList copy.
        order.setColors(altaType == -1 ? size.getBgcolor() : new ArrayList<>(size.getBgcolor()));
        order.setWidth(width);
        order.setHeight(height);
        order.setUrl(url);
        return order;
    }

    public LinkedHashMap<String, String> getBc() {
        return bc;
    }

    public List<String> getColors() {
        return colors;
    }

    public int getHeight() {
        return height;
    }

    public String getPx() {
        return px;
    }

    public String getSz() {
        return sz;
    }

    public String getTt() {
        return tt;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public String getWs() {
        return ws;
    }


    public void setBc(LinkedHashMap<String, String> bc) {
        this.bc = bc;
    }



    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public void setSz(String sz) {
        this.sz = sz;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }

    /**
     * Prints all nine fields, with unset ones shown as null and unset ints as 0.
     */
    @Override
    public String toString() {
        return "AppendForOrder{" +
                "tt='" + tt + '\'' +
                ", sz='" + sz + '\'' +
                ", px='" + px + '\'' +
                ", url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", ws='" + ws + '\'' +
                ", bc=" + bc +
                ", colors=" + colors +
                '}';
    }
}
