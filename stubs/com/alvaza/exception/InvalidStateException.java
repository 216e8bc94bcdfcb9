// Stand-in for the bundled editing SDK's InvalidStateException.
package com.alvaza.exception;

public class InvalidStateException extends Exception {
    public InvalidStateException(String message) {
        super(message);
    }
}
