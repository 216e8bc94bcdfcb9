/*
 * Declares a single no-argument clear() operation for implementers to provide.
 */
package app.edit.dressing;

/**
 * 清理接口
 */
public interface Clearable {
    void clear();
}
