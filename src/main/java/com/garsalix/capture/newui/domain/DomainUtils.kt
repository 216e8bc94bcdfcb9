/*
 * Runs a domain availability check through DomainManager and copies each usable result into
 * AppDomains. It then rebuilds the shared Retrofit client and notifies the caller on the main
 * thread. HTTPS and the headers are set before the targets and the start, so the test runs with
 * them. AppDomains is updated before setBaseUrl reads DomainConfig.SERVER_URL, so the rebuilt
 * client uses the checked domain.
 */
package com.garsalix.capture.newui.domain

import android.util.Log
import com.bravotra.domain.DomainManager
import com.garsalix.common.network.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object DomainUtils {

    fun startCheckDomain(productId: String, version: String, credits: String, channelName: String, listener: CheckListener) {
        DomainManager.INSTANCE.setHttps(true)
        DomainManager.INSTANCE.addHeader("X-Product", productId)
        DomainManager.INSTANCE.addHeader("X-Version", version)
        DomainManager.INSTANCE.addHeader("X-Credits", credits)
        DomainManager.INSTANCE.addHeader("X-Channel", channelName)
        DomainManager.INSTANCE.setDomainTargets(*domainList())
        DomainManager.INSTANCE.startDomainTest {
            domainList().forEach { domain ->
                val data = DomainManager.INSTANCE.getDomainUrl(domain)
                // Only results flagged usable overwrite a base URL. Otherwise the previous value,
                // by default the pointed URL, stays.
                if (data.second) {
                    when (domain) {
                        DomainManager.Domain.h5_daotudashi_com -> AppDomains.H5_DAOTUDASHI_COM = data.first
                        DomainManager.Domain.videoeditor_yiyongcad_com -> AppDomains.VIDEOEDITOR_YIYONGCAD_COM = data.first
                        DomainManager.Domain.certificate_yiyongcad_com -> AppDomains.CERTIFICATE_YIYONGCAD_COM = data.first
                        else -> {}
                    }
                    Log.d("DomainUtils", "useful=${data.second} domain=${data.first}")
                }
            }
            // The shared client (the photo API) was built at consent on the default domain: follow the check.
            val shared = RetrofitManager.instance()
            // The client is rebuilt only if it was already built. If not, it will pick up
            // SERVER_URL whenever it is first built.
            if (shared.mRetrofit != null) shared.setBaseUrl(DomainConfig.SERVER_URL).build()
            // Blocks until the listener has been notified on the main thread
            runBlocking {
                withContext(Dispatchers.Main) {
                    listener.onCheckFinish()
                }
            }
        }
    }

    /**
     * Builds a new array each call. The same three domains are registered as targets and then read
     * back.
     */
    private fun domainList() = arrayOf(
        DomainManager.Domain.certificate_yiyongcad_com,
        DomainManager.Domain.videoeditor_yiyongcad_com,
        DomainManager.Domain.h5_daotudashi_com,
    )


    interface CheckListener {
        fun onCheckFinish()
    }
}
