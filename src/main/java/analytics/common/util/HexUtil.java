/*
 * Renders bytes as lowercase hex, two digits each; b & 0xff prints -1 as ff.
 */
package analytics.common.util;

public class HexUtil {
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
