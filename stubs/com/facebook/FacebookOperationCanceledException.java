// Stand-in for the Facebook SDK's FacebookOperationCanceledException (not served): only what this app uses.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
