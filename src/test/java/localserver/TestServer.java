/*
 * Starts the local server once per JVM and gives the same instance to every caller.
 */
package localserver;

import java.io.IOException;
import java.net.URI;

/**
 * The one local server of a test run, on the port of the capture.server setting that the build
 * gives every test (pom.xml), so the app's classes point at it whenever they load. A test whose
 * code calls the server starts it first; the test classes share it.
 */
public final class TestServer {
    private static LocalServer server;

    private TestServer() {
    }

    /**
     * synchronized so that callers on different threads still share one server.
     */
    public static synchronized LocalServer start() throws IOException {
        if (server == null) {
            // The port is read from the capture.server URI; if the property is missing, URI.create
            // throws NullPointerException.
            server = LocalServer.start(URI.create(System.getProperty("capture.server")).getPort());
        }
        return server;
    }
}
