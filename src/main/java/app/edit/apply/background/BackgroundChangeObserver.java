/*
 * Reacts to a change of the selected background type in the edit background menu. It shows only
 * the indicator keyed by the new type, clears any previous selection and points the menu's
 * selected view at the matching color swatch. When the user made the choice and a callback is set,
 * it passes that swatch's color label to the callback.
 */
package app.edit.apply.background;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.edit.background.EditBackgroundMenu;

import app.edit.BackgroundColorCallback;

public class BackgroundChangeObserver implements Observer<Integer> {
    public final EditBackgroundMenu menu;

    public BackgroundChangeObserver(EditBackgroundMenu menu) {

        this.menu = menu;
    }

    @Override
    public void onChanged(Integer integer) {

        // Each indicator is visible only when its key equals the new value; unboxing compares the
        // numbers, not the Integer objects.
        for (Integer type : menu.indicatorViews.keySet()) {
            menu.indicatorViews.get(type).setVisibility(integer == type.intValue() ? View.VISIBLE : View.INVISIBLE);
        }

        if (menu.selectedView != null) {
            menu.resetSelection();
        }

        switch (integer) {
            case 1: {
                menu.selectedView = menu.binding.bgBlue;
                // The userSelected flag keeps changes the user did not make from reaching the
                // callback, and the cast expects the callback to implement
                // BackgroundColorCallback.
                if (menu.callback != null && menu.userSelected) {
                    ((BackgroundColorCallback) menu.callback).onColorChosen("蓝");
                }
                break;
            }
            case 2: {
                menu.selectedView = menu.binding.bgRed;
                if (menu.callback != null && menu.userSelected) {
                    ((BackgroundColorCallback) menu.callback).onColorChosen("红");
                }
                break;
            }
            case 3: {
                menu.selectedView = menu.binding.bgBlueGradient;
                if (menu.callback != null && menu.userSelected) {
                    ((BackgroundColorCallback) menu.callback).onColorChosen("蓝色渐变");
                }
                break;
            }
            case 4: {
                menu.selectedView = menu.binding.bgRedGradient;
                if (menu.callback != null && menu.userSelected) {
                    ((BackgroundColorCallback) menu.callback).onColorChosen("红色渐变");
                }
                break;
            }
            case 5: {
                menu.selectedView = menu.binding.bgGrayGradient;
                if (menu.callback != null && menu.userSelected) {
                    ((BackgroundColorCallback) menu.callback).onColorChosen("灰色渐变");
                }
                break;
            }
            // Any value outside 1 to 5, for example 0, selects the white swatch.
            default: {
                menu.selectedView = menu.binding.bgWhite;
                if (menu.callback != null && menu.userSelected) {
                    ((BackgroundColorCallback) menu.callback).onColorChosen("白");
                }
                break;
            }
        }

        ImageView tmp = menu.selectedView;
        menu.resetSelection();
    }
}
