/*
 * Gathers device facts (OS name and version, network class and SIM operator) and builds the
 * privacy page URLs from the bases in DoubleListConfig. The two list pages go through
 * infoToHttpUrl, which appends the package, the status bar height, an optional version and the
 * PersonalInformationBean. That bean is turned into JSON, then Base64, then URL-encoded.
 * thirdPartyInfoToHttpUrl appends only the package and the optional version. The object holds no
 * state: each call reads system services or reflection again, and the reflection lookups return
 * defaults instead of throwing.
 */
package com.bravotra.compliance

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Base64
import com.google.gson.Gson
import java.net.URLEncoder

object DoubleListUtil {
    /**
     * Reads a system property through reflection on the hidden android.os.SystemProperties class.
     * An empty value, or any failure such as a missing class or method, yields default. The class
     * is passed as the receiver, which a static method ignores.
     */
    private fun getProp(key: String, default: String): String {
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertiesClass.getDeclaredMethod("get", String::class.java)
            val property = getMethod.invoke(systemPropertiesClass, key) as String
            return property.ifEmpty { default }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return default
        }
    }

    /**
     * True only when the reflected OS brand equals Harmony, ignoring case. Any reflection failure
     * gives false, including the ClassNotFoundException thrown where the class does not exist.
     */
    fun isHarmonyOs(): Boolean {
        return try {
            val c = Class.forName("com.huawei.system.BuildEx")
            val osBrand = c.getMethod("getOsBrand").invoke(c)
            osBrand.toString().equals("Harmony", ignoreCase = true)
        } catch (throwable: Throwable) {
            false
        }
    }

    /**
     * Returns an empty string when the property is unset or unreadable, so sdkIntToText then
     * yields "HarmonyOS " with a trailing space.
     */
    fun getHarmonyVersion(): String {
        return getProp("hw_sc.build.platform.version", "")
    }

    /**
     * 获取网络类型
     */
    @SuppressLint("NewApi")
    fun getNetworkType(context: Context): String {
        // Classifies the active connection. It returns an empty string when there is no active
        // network, when it is not connected, or when it is neither Wi-Fi nor mobile. Wi-Fi returns
        // WIFI, and mobile maps its subtype to a generation label. Reading activeNetworkInfo needs
        // the ACCESS_NETWORK_STATE permission.
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return ""
        if (!activeNetworkInfo.isConnected) {
            return ""
        }
        if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
            return "WIFI"
        }
        if (activeNetworkInfo.type != ConnectivityManager.TYPE_MOBILE) {
            return ""
        }
        var currentNetType = ""
        val networkName = activeNetworkInfo.subtypeName
        when (activeNetworkInfo.subtype) {
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GPRS -> {
                currentNetType = "2G"
            }

            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_UMTS -> {
                currentNetType = "3G"
            }

            TelephonyManager.NETWORK_TYPE_LTE -> {
                currentNetType = "4G"
            }

            // NETWORK_TYPE_NR exists only from API 29; the @SuppressLint("NewApi") on this method
            // silences that lint check.
            TelephonyManager.NETWORK_TYPE_NR -> {
                currentNetType = "5G"
            }

            else -> {
                //中国移动   联通   电信  三种 3G制式
                if (networkName.equals("TD-SCDMA", ignoreCase = true) ||
                    networkName.equals("WCDMA", ignoreCase = true) ||
                    networkName.equals("CDMA2000", ignoreCase = true)
                ) {
                    currentNetType = "3G"
                } else {
                    currentNetType = networkName
                }
            }
        }
        return currentNetType
    }

    /**
     * A HarmonyOS device skips the SDK level entirely. Otherwise known API levels map to release
     * names; for example, 33 gives "Android 13", and 31 and 32 both give "Android 12". Levels
     * below 19 or above 34 come back as the bare number, so 35 gives "35".
     */
    fun sdkIntToText(sdkInt: Int): String {
        if (isHarmonyOs()) return "HarmonyOS ${getHarmonyVersion()}"
        return when (sdkInt) {
            19 -> "Android 4.4"
            20 -> "Android 4.4W"
            21 -> "Android 5.0"
            22 -> "Android 5.1"
            23 -> "Android 6.0"
            24 -> "Android 7.0"
            25 -> "Android 7.1.1"
            26 -> "Android 8.0"
            27 -> "Android 8.1"
            28 -> "Android 9.0"
            29 -> "Android 10"
            30 -> "Android 11"
            31, 32 -> "Android 12"
            33 -> "Android 13"
            34 -> "Android 14"
            else -> "$sdkInt"
        }
    }


    /**
     * Substitutes "/" when the operator name is null or empty, so the result is never null despite
     * the nullable return type.
     */
    fun getSimOperatorName(context: Context): String? {
        val systemService = context.getSystemService(Context.TELEPHONY_SERVICE)
        val manager = systemService as TelephonyManager //TELEPHONY_SERVICE  电话服务（返回TelephonyManager）
        var operatorName = manager.simOperatorName
        if (null == operatorName || operatorName.isEmpty()) operatorName = "/"
        return operatorName
    }

    /**
     * 隐私政策
     * @param packageInfo 包名
     * @param statusBarHeight 状态栏高度
     * @param personalBean 包含列表
     * @param version SDK版本号
     * @return 域名地址+包名+状态栏高度+列表
     */
    fun privacyPolicyToHttpUrl(
        packageInfo: String,
        statusBarHeight: Int = 0,
        personalBean: PersonalInformationBean,
        version: String = ""
    ): String {
        // Differs from personalInfoToHttpUrl only in the base URL that it passes to infoToHttpUrl.
        return infoToHttpUrl(
            DoubleListConfig.PRIVACY_POLICY_ABSTRACT_URL,
            packageInfo,
            statusBarHeight,
            personalBean,
            version
        )
    }
    /**
     * 个人信息收集清单
     * @param packageInfo 包名
     * @param statusBarHeight 状态栏高度
     * @param personalBean 包含列表
     * @param version SDK版本号
     * @return 域名地址+包名+状态栏高度+列表
     */
    fun personalInfoToHttpUrl(
        packageInfo: String,
        statusBarHeight: Int = 0,
        personalBean: PersonalInformationBean,
        version: String = ""
    ): String {
        return infoToHttpUrl(
            DoubleListConfig.PERSONAL_INFO_URL,
            packageInfo,
            statusBarHeight,
            personalBean,
            version
        )
    }
    /**
     * 使用说明
     * @param packageInfo 包名
     * @return 域名地址+包名
     */
    fun thirdPartyInfoToHttpUrl(packageInfo: String, version: String = ""): String {
        // Appends only p and the optional v, with no h or d. The base already ends in '?', so
        // package com.x and version 1.2 give the base followed by "p=com.x&v=1.2". packageInfo is
        // appended without URL encoding.
        val urlBuilder = StringBuilder()
        urlBuilder.append(DoubleListConfig.THIRD_PARTY_INFO_URL)
        urlBuilder.append("p=").append(packageInfo)
        if (version.isNotEmpty()) {
            urlBuilder.append("&v=").append(version)
        }
        return urlBuilder.toString()
    }

    /**
     * 数值转换
     * @param httpUrl 访问的域名
     * @param packageInfo 包名
     * @param statusBarHeight 状态栏高度
     * @param personalBean 包含列表
     * @param version SDK版本号。
     * @return 域名地址+包名+状态栏高度+列表。
     */
    fun infoToHttpUrl(
        httpUrl: String,
        packageInfo: String,
        statusBarHeight: Int = 0,
        personalBean: PersonalInformationBean,
        version: String = ""
    ): String {
        val urlBuilder = StringBuilder()
        urlBuilder.append(httpUrl)
        urlBuilder.append("p=").append(packageInfo)
        // 状态栏高度
        urlBuilder.append("&h=").append(statusBarHeight)

        // Gson writes the bean's fields by name, so the JSON holds user and infos with their short
        // keys k, v, p and s. Gson's default settings leave out null fields.
        val data = Gson().toJson(personalBean)
        // toByteArray uses UTF-8, and NO_WRAP keeps the Base64 on one line. Base64 can contain
        // '+', '/' and '=', which the next step escapes, so '+' becomes "%2B".
        val encodedData = Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)
        val encodedData2 = URLEncoder.encode(encodedData, "UTF-8")

        // Both branches put d last, so the order is always p, h, then v if present, then d. For
        // example, version "2" gives "...&h=0&v=2&d=...", and an empty version gives
        // "...&h=0&d=...".
        if (version.isNotEmpty()) {
            urlBuilder.append("&v=").append(version).append("&d=").append(encodedData2)
        } else {
            urlBuilder.append("&d=").append(encodedData2)
        }

        return urlBuilder.toString()
    }

}
