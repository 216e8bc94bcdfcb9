/*
 * Callback set that a page implements; callers invoke whichever command the user picked.
 */
package app.ui.callback2;

/**
 * Camera page commands: refresh shoots, clear flips the camera, close opens the album, release
 * toggles the flash and reset goes back.
 */
public interface PageActions {
    void refresh();

    void clear();

    void close();

    void release();

    void reset();
}
