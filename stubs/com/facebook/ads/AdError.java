// Stand-in for the Facebook Audience Network SDK's AdError (there is no ad service here).
package com.facebook.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
