/*
 * Declares five argument-free callbacks for driving the album screen's progress, panel, navigation
 * and reload.
 */
package app.album.listeners;

public interface AlbumNavigator {
    void showProgress();
    void hidePanel();
    void next();
    void edit();
    void reload();
}
