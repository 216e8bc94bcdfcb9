package com.garsalix.capture.newui.domain

/**
 * The three domain fields hold defaults until a domain check replaces them with the reachable
 * URLs, so read them at use time rather than caching.
 */
object AppDomains {
    var channelName: String = ""
    var CERTIFICATE_YIYONGCAD_COM = "https://certificate.capture-service.example/"
    var H5_DAOTUDASHI_COM = "https://h5.capture-pages.example/"
    var VIDEOEDITOR_YIYONGCAD_COM = "https://videoeditor.capture-service.example/"
}
