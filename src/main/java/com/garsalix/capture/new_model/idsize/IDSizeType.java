/*
 * Stateless static lookups between size type names, tab numbers and background keys.
 */
package com.garsalix.capture.new_model.idsize;

/** Size type names, their tab numbers and the server's background keys. */
public class IDSizeType {

    /** Tab number of a type name: 热门 1, 常规尺寸 2, 证件护照 3, 资格考试 4, anything else 5. */
    public static int getTypeFromName(String name) {
        if ("热门".equals(name)) return 1;
        if ("常规尺寸".equals(name)) return 2;
        if ("证件护照".equals(name)) return 3;
        if ("资格考试".equals(name)) return 4;
        // Null and unknown names both fall through to 5.
        return 5;
    }

    /** Type string as ID_SIZE.json spells it. */
    public static String getOrigStringFromTypeName(String name) {
        // Returns its argument unchanged, null included.
        return name;
    }

    /** Server photo_bk key of a background colour name; the reverse of GradientFilter.getColorName. */
    public static String getColorParam(String color) {
        // Null maps to white like any unknown colour, and the early return keeps the switch from
        // throwing on a null string.
        if (color == null) return "white";
        switch (color) {
            case "蓝":
                return "blue";
            case "红":
                return "red";
            // Two spellings of the blue gradient map to the same key.
            case "蓝色渐变":
            case "渐变蓝":
                return "blue_gradual";
            case "红色渐变":
                return "red_gradual";
            case "灰色渐变":
                return "gray_gradual";
            default:
                return "white";
        }
    }
}
