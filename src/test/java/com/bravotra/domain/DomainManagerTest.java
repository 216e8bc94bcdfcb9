/*
 * Starts throwaway local HTTP servers as the primary and backup hosts, points the host list of the
 * domain at them, and runs the DomainManager probe. Each test then checks which URL is reported
 * and whether it is marked healthy. The host list of the singleton is changed in place and
 * restored after each test.
 */
package com.bravotra.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** DomainManager probes HEAD /health on the primary and backup host and keeps the healthy one, primary first. */
@RunWith(RobolectricTestRunner.class)
public class DomainManagerTest {
    private final List<HttpServer> servers = new ArrayList<>();
    /**
     * Copy of the domain's hosts, taken when the test instance is built and so before any test
     * edits the shared list.
     */
    private final List<String> hostsBefore = new ArrayList<>(DomainManager.INSTANCE.mDomains.get(DomainManager.Domain.certificate_yiyongcad_com.ordinal()));
    private static final DomainManager.Domain D = DomainManager.Domain.certificate_yiyongcad_com;

    /** A host answering HEAD /health with 200 and the given x-machineid (null: no header), after delayMs. */
    private String host(String machineId, long delayMs) throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress below.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/health", ex -> {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException ignored) {
            }
            if (machineId != null) ex.getResponseHeaders().add("x-machineid", machineId);
            // Only HEAD gets 200 and other methods get 405; the -1 sends no body.
            ex.sendResponseHeaders("HEAD".equals(ex.getRequestMethod()) ? 200 : 405, -1);
            ex.close();
        });
        s.start();
        servers.add(s);
        return "127.0.0.1:" + s.getAddress().getPort();
    }

    private String host(String machineId) throws Exception {
        return host(machineId, 0);
    }

    private Pair<String, Boolean> probe(String primary, String backup) throws Exception {
        DomainManager m = DomainManager.INSTANCE;
        ArrayList<String> hosts = m.mDomains.get(D.ordinal());
        // Overwrites the first two entries of the singleton's list in place, so the list must
        // already hold at least two.
        hosts.set(0, primary);
        hosts.set(1, backup);
        m.setHttps(false);
        m.setDomainTargets(D);
        CountDownLatch done = new CountDownLatch(1);
        // The callback counts down the latch, and await fails the test if probing takes more than
        // 10 seconds.
        m.startDomainTest(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return m.getDomainUrl(D);
    }

    @After
    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        // Collections.copy writes hostsBefore back over the first entries of the list.
        Collections.copy(DomainManager.INSTANCE.mDomains.get(D.ordinal()), hostsBefore); // the app's hosts for the next tests
    }

    @Test
    public void healthyPrimaryWins() throws Exception {
        // The primary answers 500 ms late yet still wins, so the result follows host order, not
        // speed.
        String primary = host("20-201", 500);
        Pair<String, Boolean> r = probe(primary, host("20-201"));
        assertEquals("http://" + primary, r.first);
        assertTrue(r.second);
    }

    @Test
    public void backupWhenPrimaryUnhealthy() throws Exception {
        String backup = host("20-201");
        // An x-machineid other than 20-201 counts as unhealthy.
        Pair<String, Boolean> r = probe(host("other"), backup);
        assertEquals("http://" + backup, r.first);
        assertTrue(r.second);
    }

    @Test
    public void noneWhenBothUnhealthy() throws Exception {
        String primary = host(null);
        // With no header on the primary and a wrong id on the backup, the primary URL comes back
        // with false.
        Pair<String, Boolean> r = probe(primary, host("other"));
        assertEquals("http://" + primary, r.first);
        assertFalse(r.second);
    }
}
