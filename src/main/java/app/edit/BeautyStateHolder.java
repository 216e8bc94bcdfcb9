/*
 * Stores an edit activity with two strings, four linked maps, a color array and a list, and serves
 * as a beauty fragment snapshot target. The constructor only assigns references. The maps, array
 * and list are therefore shared with the caller, and changes made through either side are visible
 * to both.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditActivity;
import com.bravotra.beauty.BeautyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BeautyStateHolder implements BeautyFragment.SnapshotTarget {
    public final ArrayList items;
    public final int[] colors;
    public final EditActivity activity;
    public final String title;
    /**
     * These are raw LinkedHashMap types, so the compiler does not check key and value types;
     * iteration follows insertion order.
     */
    public final LinkedHashMap primaryMap;
    public final String subtitle;
    public final LinkedHashMap secondaryMap;
    public final LinkedHashMap tertiaryMap;
    public final LinkedHashMap quaternaryMap;

    public BeautyStateHolder(EditActivity editActivity, String title, LinkedHashMap primaryMap, String subtitle, LinkedHashMap secondaryMap, int[] colors, ArrayList items, LinkedHashMap tertiaryMap, LinkedHashMap quaternaryMap) {
        this.activity = editActivity;
        this.title = title;
        this.primaryMap = primaryMap;
        this.subtitle = subtitle;
        this.secondaryMap = secondaryMap;
        this.colors = colors;
        this.items = items;
        this.tertiaryMap = tertiaryMap;
        this.quaternaryMap = quaternaryMap;
    }
}
