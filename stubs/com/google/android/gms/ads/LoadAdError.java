// Stand-in for the AdMob SDK's LoadAdError (there is no ad service here).
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
