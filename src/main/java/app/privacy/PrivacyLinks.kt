/*
 * Holds privacy page URLs, built from the server base URL when the object first loads, plus a
 * mutable accepted flag.
 */
package app.privacy

import com.garsalix.capture.BuildConfig
import com.garsalix.capture.newui.domain.DomainConfig

object PrivacyLinks {
    val privacyListUrl = "${DomainConfig.AB_SERVER_URL}/m/privacy/thirdList/?h=0&p=${BuildConfig.APPLICATION_ID}"
    val privacyBriefUrl = "${DomainConfig.AB_SERVER_URL}/m/privacy/abstract/?"
    val privacyFullUrl = "${DomainConfig.AB_SERVER_URL}/m/privacy/?"
    var accepted: Boolean = false
}
