/*
 * Constant request paths, all under api/v4. One fetches the server UTC time, two read the user's
 * profile data, and three submit basic-info, photo and nickname changes.
 */
package com.hd.rectificationlib.api;

/** Paths of the rectification requests, relative to AppConfig's base URL. */
public class NewApiService {
    public static final String getUTCTime = "api/v4/getutctime";
    public static final String getUserInfo = "api/v4/memprofile";
    public static final String getPersonalInfo = "api/v4/getbasicinfo";
    public static final String changeBasicInfo = "api/v4/changebasicinfo";
    public static final String changephoto = "api/v4/changephoto";
    public static final String changenick = "api/v4/changenick";
}
