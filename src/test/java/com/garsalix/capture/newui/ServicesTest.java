/*
 * Checks start-up background work against the shared local server. After launch, the server's
 * recorded entries must gain a certificate fetch, the channel request and an activation report.
 * The domain probe must leave Retrofit's base URL on the local server both when every probed host
 * fails and when the certificate domain does. probeHosts rewrites the host lists of every
 * DomainManager domain, and the @After method points them back at the live server.
 */
package com.garsalix.capture.newui;

import static com.garsalix.capture.newui.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravotra.domain.DomainManager;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.common.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServer;

/** The background services of the app's start: OAID and channel reports, and the domain check. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void afterConsentTheOaidCertificateAndTheChannelReportReachTheServer() throws Exception {
        // Only entries recorded after this index count, because the server is shared and earlier
        // tests may already have logged the same paths.
        int before = AppStart.server().reports().size();
        AppStart.launch();
        // Waits only for the channel request, so the certificate and activation entries must
        // already be in the slice taken at that moment.
        await(() -> AppStart.server.reports().stream().anyMatch(r -> r.startsWith("common/get_utm_source")));
        List<String> reports = AppStart.server.reports().subList(before, AppStart.server.reports().size());
        // Passing the slice as the message prints every recorded path when an assertion fails.
        assertTrue(reports.toString(), reports.stream().anyMatch(r -> r.endsWith("com.garsalix.capture.cert.pem")));
        assertTrue(reports.toString(), reports.stream().anyMatch(r -> r.startsWith("ocpc/activity") && r.contains("hd_event_type=1")));
    }

    /**
     * Runs after every test, so the port-1 hosts set by aFailedHealthProbeKeepsTheDefaultDomain do
     * not reach later tests.
     */
    @After
    public void restoreHosts() throws Exception {
        probeHosts("127.0.0.1:" + AppStart.server().port());
    }

    static void probeHosts(String host) {
        for (DomainManager.Domain d : DomainManager.Domain.values()) {
            if (DomainManager.INSTANCE.mDomains.get(d.ordinal()) == null) continue;
            DomainManager.INSTANCE.mDomains.get(d.ordinal()).set(0, host);
            DomainManager.INSTANCE.mDomains.get(d.ordinal()).set(1, host);
        }
    }

    @Test
    public void aFailedHealthProbeKeepsTheDefaultDomain() throws Exception {
        LocalServer server = AppStart.server();
        probeHosts("127.0.0.1:1");
        AppStart.launch();
        // With every probe failing, both the certificate domain and Retrofit's base URL must still
        // equal the local server's base URL.
        assertEquals(server.baseUrl(), AppDomains.INSTANCE.getCERTIFICATE_YIYONGCAD_COM());
        assertEquals(server.baseUrl(), RetrofitManager.instance().mRetrofit.baseUrl().toString());
    }

    @Test
    public void aHealthyDomainReachesThePhotoApi() throws Exception {
        LocalServer server = AppStart.server();
        // The certificate domain points at port 1 while the probed hosts point at the live server,
        // so Retrofit can only end on the server's base URL through a probed host.
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM("http://127.0.0.1:1/");
        probeHosts("127.0.0.1:" + server.port());
        AppStart.launch();
        assertEquals(server.baseUrl(), RetrofitManager.instance().mRetrofit.baseUrl().toString());
    }
}
