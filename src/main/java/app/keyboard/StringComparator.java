/*
 * Orders objects as Strings in natural lexicographic order; a non-String element makes the cast
 * throw ClassCastException.
 */
package app.keyboard;

import java.util.Comparator;

public class StringComparator implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {
        String s0 = (String) arg0;
        String s1 = (String) arg1;
        return s0.compareTo(s1);
    }
}
