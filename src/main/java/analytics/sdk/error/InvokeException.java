/*
 * A checked exception that carries only a message.
 */
package analytics.sdk.error;

public class InvokeException extends Exception {
    public InvokeException(String message) {
        super(message);
    }
}
