// Stand-in for the bundled editing SDK's ErrorCodes: the player error codes it reports (-1 .. -101).
package com.alvaza.utils.internal;

public class ErrorCodes {
    public static boolean isKnown(int code) {
        return code <= -1 && code >= -101;
    }
}
