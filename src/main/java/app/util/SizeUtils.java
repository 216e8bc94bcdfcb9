/*
 * Pulls the first two decimal numbers out of a size text and truncates each to whole units:
 * "295*413 px" gives {295, 413}, "12 cm" gives {12, 0}, and null gives {0, 0}.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the two numbers of a size text such as "295*413 px" or "25x35 mm". */
public class SizeUtils {
    static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /** {width, height}, whole units; 0 for a number that is missing. */
    public static int[] parseSize(String text) {
        int[] size = new int[2];
        Matcher matcher = NUMBER.matcher(text == null ? "" : text);
        for (int i = 0; i < 2 && matcher.find(); i++) {
            // The cast truncates toward zero, so 25.9 becomes 25, and any third number in the text
            // is never read.
            size[i] = (int) Double.parseDouble(matcher.group());
        }
        return size;
    }
}
