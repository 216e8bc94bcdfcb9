/*
 * Builds three privacy page URLs from the mutable BASE_URL on every read, each ending in '?' so
 * that callers can append query parameters.
 */
package com.bravotra.compliance

object DoubleListConfig {

    var BASE_URL = com.garsalix.capture.newui.domain.AppDomains.pointed("https://h5.privacy-list.example")

    val PERSONAL_INFO_URL
        get() = "$BASE_URL/m/privacy/?"

    val PRIVACY_POLICY_ABSTRACT_URL
        get() = "$BASE_URL/m/privacy/abstract/?"

    val THIRD_PARTY_INFO_URL
        get() = "$BASE_URL/m/privacy/thirdList/?"
}
