package com.garsalix.capture.newui.domain

/**
 * The three domain fields hold defaults until a domain check replaces them with the reachable
 * URLs, so read them at use time rather than caching.
 */
object AppDomains {
    var channelName: String = ""
    var CERTIFICATE_YIYONGCAD_COM = pointed("https://certificate.capture-service.example/")
    var H5_DAOTUDASHI_COM = pointed("https://h5.capture-pages.example/")
    var VIDEOEDITOR_YIYONGCAD_COM = pointed("https://videoeditor.capture-service.example/")

    /**
     * The one setting for a local server (stubs/localserver): with -Dcapture.server=<url> set, a URL
     * keeps its path and query and goes to that server; unset, it stays as it is.
     */
    @JvmStatic
    fun pointed(url: String): String {
        val server = System.getProperty("capture.server") ?: return url
        return server.trimEnd('/') + url.replaceFirst(Regex("^https?://[^/]+"), "")
    }
}
