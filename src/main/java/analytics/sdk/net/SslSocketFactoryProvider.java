/*
 * Builds a TLS SSLContext and hands out its socket factory.
 */
package analytics.sdk.net;

import android.content.Context;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;

/** TLS socket factory trusting the system's CA store. */
public class SslSocketFactoryProvider {
    public static SocketFactory getSocketFactory(Context context) {
        try {
            SSLContext ssl = SSLContext.getInstance("TLS");
            // Null managers and a null random select the platform defaults, so the default trust
            // store decides trust.
            ssl.init(null, null, null);
            return ssl.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure reaches callers as null rather than as an exception.
            return null;
        }
    }
}
