/*
 * A checked exception for TLS setup, carrying only a message.
 */
package analytics.sdk.net;

public class SslConfigException extends Exception {
    public SslConfigException(String message) {
        super(message);
    }
}
