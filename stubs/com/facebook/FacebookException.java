// Stand-in for the Facebook SDK's FacebookException (not served): only what this app uses.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
