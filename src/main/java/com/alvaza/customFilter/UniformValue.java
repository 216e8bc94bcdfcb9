package com.alvaza.customFilter;

import android.renderscript.Matrix4f;

import com.alvaza.internal.editor.modal.VisualM;

/**
 * <p>
 * 当前变量操作数据
 * </p>
 */
public final class UniformValue {
    /**
     * Keyframe for a uniform over [timelineFrom, timelineTo]. value holds either an Integer or a
     * float[]. Each typed getter returns a default when the stored type differs.
     */
    public int timelineFrom;
    public int timelineTo;
    public VisualM.Interpolation interpolation = VisualM.Interpolation.LINER;
    public Object value;

    /**
     * <p>设置整数
     * </p>
     * @param value 整数值
     */
    public UniformValue(int value) {
        this.setValue(value);
    }

    /**
     * <p>设置浮点型
     * </p>
     * @param value 浮点型
     */
    public UniformValue(float[] value) {
        this.setValue(value);
    }

    /**
     * <p>设置开始和完区的时间位置
     * </p>
     * @param pFrom 开始的时间位置
     * @param pTo 完区的时间位置
     */
    public UniformValue(int pFrom, int pTo) {
        // value stays null here, so getFloatArrayValue and getMat4Value return null and
        // getIntegerValue returns 0 until a setValue call.
        this.timelineFrom = pFrom;
        this.timelineTo = pTo;
    }

    /**
     * <p>设置开始位置的浮点型
     * </p>
     * @param pFrom 开始的时间位置
     * @param pTo 完区的时间位置
     * @param value 浮点型的值
     */
    public UniformValue(int pFrom, int pTo, float[] value) {
        this(pFrom, pTo, VisualM.Interpolation.LINER, value);
    }

    /**
     * <p>设置开始位置的浮点型
     * </p>
     * @param pFrom 开始的时间位置
     * @param pTo 完区的时间位置
     * @param pInterpolation 插值
     * @param value 浮点型的值
     */
    public UniformValue(int pFrom, int pTo, VisualM.Interpolation pInterpolation, float[] value) {
        this.timelineFrom = pFrom;
        this.timelineTo = pTo;
        this.setInterpolation(pInterpolation);
        setValue(value);
    }

    /**
     * <p>设置开始位置的整数
     * </p>
     * @param pFrom 开始的时间位置
     * @param pTo 完区的时间位置
     * @param value 整型的值
     */
    public UniformValue(int pFrom, int pTo, int value) {
        this(pFrom, pTo, VisualM.Interpolation.LINER, value);
    }

    /**
     * <p>设置开始位置的整数
     * </p>
     * @param pFrom 开始的时间位置
     * @param pTo 完区的时间位置
     * @param pInterpolation 插值
     * @param value 整型的值
     */
    public UniformValue(int pFrom, int pTo, VisualM.Interpolation pInterpolation, int value) {
        this.timelineFrom = pFrom;
        this.timelineTo = pTo;
        this.setInterpolation(pInterpolation);
        setValue(value);
    }

    /**
     * <p>获取浮点型的值
     * </p>
     * @return 浮点数组，不是浮点数组时返回 null
     */
    public float[] getFloatArrayValue() {
        // The stored array reference itself is returned, so writes into it change this value.
        return value instanceof float[] ? (float[]) value : null;
    }

    /**
     * <p>获取整数型的值
     * </p>
     * @return 整数值，不是整数时返回 0
     */
    public int getIntegerValue() {
        // Also 0 when no integer was ever set, so a stored 0 cannot be told apart from a missing
        // value.
        return value instanceof Integer ? (Integer) value : 0;
    }

    /**
     * <p>获取插值
     * </p>
     * @return {@link VisualM.Interpolation} 对象
     */
    public VisualM.Interpolation getInterpolation() {
        // A null set through setInterpolation reads back as LINER.
        return interpolation == null ? VisualM.Interpolation.LINER : interpolation;
    }

    /**
     * <p>获取Mat4的数据
     * </p>
     * @return {@link Matrix4f} 对象
     */
    public Matrix4f getMat4Value() {
        // Only a 16-element array (4x4) forms a matrix. Any other float[] length gives null.
        if (value instanceof float[]) {
            final float[] matrix = (float[]) value;
            if (matrix.length == 16) {
                return new Matrix4f(matrix);
            }

        }

        return null;
    }

    /**
     * <p>获取开始的时间位置
     * </p>
     * @return 开始的时间位置
     */
    public int getTimelineFrom() {
        return timelineFrom;
    }

    /**
     * <p>获取完区的时间位置
     * </p>
     * @return 完区的时间位置
     */
    public int getTimelineTo() {
        return timelineTo;
    }

    /**
     * <p>获取值
     * </p>
     * @return {@link Object} 对象
     */
    public Object getValue() {
        return value;
    }

    /**
     * <p>设置插值
     * </p>
     * @param interpolation 插值
     * @return 当前对象
     */
    public UniformValue setInterpolation(VisualM.Interpolation interpolation) {
        this.interpolation = interpolation;
        return this;
    }

    /**
     * <p>设置开始和完区的时间位置
     * </p>
     * @param pFrom 开始时间位置
     * @param pTo 完区的时间位置
     * @return 当前对象
     */
    public UniformValue setTimeline(int pFrom, int pTo) {
        this.timelineFrom = pFrom;
        this.timelineTo = pTo;
        return this;
    }

    /**
     * <p>设置浮点的值
     * </p>
     * @param value 浮点型的值
     * @return 当前对象
     */
    public UniformValue setValue(float[] value) {
        this.value = value;
        return this;
    }

    /**
     * <p>设置矩阵的值
     * </p>
     * @param mat 矩阵
     * @return 当前对象
     */

    public UniformValue setValue(Matrix4f mat) {
        // Stored as float[], so getFloatArrayValue and getMat4Value can read it back. mat must not
        // be null.
        this.value = mat.getArray();
        return this;
    }

    /**
     * <p>设置整数值
     * </p>
     * @param value 整数值
     * @return 当前对象
     */
    public UniformValue setValue(int value) {
        this.value = value;
        return this;
    }
}
