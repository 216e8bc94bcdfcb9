/*
 * Scans the zip entries of the installed APK for a name with the channel prefix, and caches the
 * rest of that name in a static field.
 */
package com.solnero.sensors.utils;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Reads the channel written into the APK as an empty entry META-INF/channel_&lt;name&gt;. */
public class ChannelUtil {
    private static final String PREFIX = "META-INF/channel_";
    private static String channel;

    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static synchronized String getChannel(Context context, String defaultChannel) {
        // Only a found channel is cached. If none is found or the read fails, each later call
        // opens and scans the APK again.
        if (channel == null) {
            try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
                for (Enumeration<? extends ZipEntry> e = apk.entries(); e.hasMoreElements() && channel == null; ) {
                    String name = e.nextElement().getName();
                    // For an entry named META-INF/channel_abc the result is abc, and the loop
                    // stops at the first match.
                    if (name.startsWith(PREFIX)) channel = name.substring(PREFIX.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return channel == null ? defaultChannel : channel;
    }
}
