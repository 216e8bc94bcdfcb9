// Stand-in for the bundled editing SDK's InvalidArgumentException.
package com.alvaza.exception;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
