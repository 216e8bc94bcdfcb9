// Stand-in for the QQ SDK's APK channel reader: no channel block is read, so none is reported.
package com.tencent.open.utils;

import java.io.File;

public class ApkExternalInfoTool {
    public static String readChannelId(File apk) {
        return null;
    }
}
