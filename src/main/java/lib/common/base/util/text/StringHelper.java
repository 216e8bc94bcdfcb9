/*
 * matches tests the whole string, so any space, sign or extra digit fails, and null gives false.
 */
package lib.common.base.util.text;

/** Text checks for account names. */
public class StringHelper {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String text) {
        return text != null && text.matches("1\\d{10}");
    }
}
