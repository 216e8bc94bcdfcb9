/*
 * Mutable shadow settings: an on/off flag, a color, a radius and x and y offsets.
 */
package app.ui.model;

import androidx.annotation.ColorInt;

/**
 * 阴影参数
 */
public class ShadowParams {

    /**
     * 是否启用阴影
     */
    public boolean enabled = false;

    /**
     * 阴影颜色
     */
    @ColorInt
    public int color;

    /**
     * 阴影半径
     */
    public float radius;

    /**
     * 阴影横向偏移量
     */
    public float dx;

    /**
     * 阴影纵向偏移量
     */
    public float dy;

    /**
     * The only constructor sets all five fields, so the false default of enabled is always
     * overwritten.
     */
    public ShadowParams(boolean enabled, @ColorInt int color, float radius, float dx, float dy) {
        this.enabled = enabled;
        this.color = color;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }
}
