/*
 * Contract for items whose checked state can be read and set.
 */
package app.capture.ui;

public interface Selectable {

    public boolean isChecked();

    public void setChecked(boolean checked);
}
