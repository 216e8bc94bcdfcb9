// Stand-in for the QQ SDK's BaseApi channel flags.
package com.tencent.connect.common;

public class BaseApi {
    public static boolean isOEM;
    public static String registerChannel;
    public static String installChannel;
    public static String businessId;
}
