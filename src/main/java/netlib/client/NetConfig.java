/*
 * Abstract host-app settings; a null result from getHeaders means no headers are added.
 */
package netlib.client;

import java.util.Map;

/**
 * Settings of the host app for the HTTP client: base URL and headers added to every request.
 */
public abstract class NetConfig {
    public abstract String getBaseUrl();

    public abstract Map<String, String> getHeaders();
}
