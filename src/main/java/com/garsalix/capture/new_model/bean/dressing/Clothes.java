/*
 * Plain holder for one clothing choice: an int resource value and whether it is selected, with
 * public fields and matching accessors.
 */
package com.garsalix.capture.new_model.bean.dressing;

public class Clothes {
    public boolean selected;
    public int resouce;

    public int getResouce() {
        return resouce;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setResouce(int resouce) {
        this.resouce = resouce;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
