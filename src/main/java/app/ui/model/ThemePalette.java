/*
 * Groups four shadow settings: primary, two further ones, and an accent.
 */
package app.ui.model;

/**
 * 主题色，带阴影
 */
public class ThemePalette {
    /**
     * 主色系
     */
    public ShadowParams primaryShadow;
    public ShadowParams secondaryShadow;
    public ShadowParams tertiaryShadow;
    /**
     * 辅色系，强调色
     */
    public ShadowParams accentShadow;

    /**
     * Stores the four references as given, with no null checks; the objects are shared, not
     * copied.
     */
    public ThemePalette(ShadowParams primaryShadow, ShadowParams secondaryShadow, ShadowParams tertiaryShadow, ShadowParams accentShadow) {
        this.primaryShadow = primaryShadow;
        this.secondaryShadow = secondaryShadow;
        this.tertiaryShadow = tertiaryShadow;
        this.accentShadow = accentShadow;
    }

}
