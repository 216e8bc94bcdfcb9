/*
 * Immutable. AppHelpers.sizeLabels fills it in order: width unit, height unit, resolution unit,
 * then the width, height and resolution hints.
 */
package app.util;

/** Three labels and three input hints of a form. */
public class ItemInfo {
    public final String text1, text2, text3, text4, text5, text6;

    public ItemInfo(String text1, String text2, String text3, String text4, String text5, String text6) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
