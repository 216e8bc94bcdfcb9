/*
 * Adapts a plain title to the tab library's CustomTabEntity interface.
 */
package com.garsalix.capture.new_model.order;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A tab with a title and no icons. */
public class TabEntity implements CustomTabEntity {
    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Zero is never a valid resource id, so neither icon getter names an icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
