/*
 * Builds the app's web and API addresses from the mutable base URLs in AppDomains. Each getter
 * reads those bases at call time, so a URL fetched after the domain check reflects any switched
 * domain. The privacy and agreement pages carry the app name, package and version from
 * H_App.instance as query parameters. getAvailableUrl chooses between these online pages and
 * bundled asset copies depending on network state.
 */
package com.garsalix.capture.newui.domain

import android.content.Context
import com.garsalix.capture.app.H_App
import com.garsalix.common.network.NetWorkUtil
import com.nirvana.tools.core.AppUtils

object DomainConfig {
    val TEST_URL = "http://certificate.alitest.capture-service.example/"

    val ABTEST_URL = "http://abtest.alitest.capture-service.example/"
    val BACKUP_URL = "https://beian.miit.gov.cn/"
    /**
     * A getter, so AppDomains.pointed runs on every read and honours the capture.server property
     * at that moment.
     */
    val SERVER_OAID_CERTIFICATE
        get() = AppDomains.pointed("https://oss.capture-files.example/android_cloud_json/certs/oaid/com.garsalix.capture.cert.pem")

    val AB_SERVER_URL: String
        get() {
            return AppDomains.H5_DAOTUDASHI_COM
        }

    val AGREEMENT_URL: String
        get() {
            return "${AppDomains.H5_DAOTUDASHI_COM}/wap_pay/privacy/weidu/zh/user-agreement.html?soft_name=${
                AppUtils.getAppName(
                    H_App.instance
                )
            }&packageId=${AppUtils.getPackageName(H_App.instance)}&platform=android&version=${
                AppUtils.getVersionName(
                    H_App.instance
                )
            }"
        }

    val APP_HTTP: String
        get() {
            return AppDomains.VIDEOEDITOR_YIYONGCAD_COM
        }

    fun getAvailableUrl(context: Context, isNeedPrivacy: Boolean): String {
        return if (NetWorkUtil.isNetworkAvailable(context)) {
            if (isNeedPrivacy) PRIVACY_URL else AGREEMENT_URL
        } else {
            val localUrl = if (isNeedPrivacy) "privacy.html" else "user-agreement.html"
            "file:///android_asset/localUrl/$localUrl"
        }
    }

    val CUSTOMER_SERVICE_URL: String
        get() {
            return "${AppDomains.H5_DAOTUDASHI_COM}/tools/qiyukf/?package_id=${AppUtils.getPackageName(H_App.instance)}"
        }

    val FEEDBACK_URL: String
        get() {
            return "${AppDomains.H5_DAOTUDASHI_COM}/feedback?softname=${AppUtils.getAppName(H_App.instance)}"
        }

    fun getLoginUrl(isOnlyDomain: Boolean = false): String {
        return if (isOnlyDomain) SERVER_URL.replace("https://", "", false).replace("http://", "", false).replace("/", "", false)
        else SERVER_URL
    }

    val LOGOUT_URL: String
        get() {
            return "${AppDomains.H5_DAOTUDASHI_COM}/user/account_login_out.html"
        }

    val PRIVACY_URL: String
        get() {
            return "${AppDomains.H5_DAOTUDASHI_COM}/wap_pay/privacy/weidu/zh/privacy.html?soft_name=${
                AppUtils.getAppName(
                    H_App.instance
                )
            }&packageId=${AppUtils.getPackageName(H_App.instance)}&platform=android&version=${
                AppUtils.getVersionName(
                    H_App.instance
                )
            }"
        }

    val SERVER_URL: String
        get() {
            return AppDomains.CERTIFICATE_YIYONGCAD_COM
        }
}
