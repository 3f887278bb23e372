// Stand-in for the AdMob SDK's AdListener (there is no ad service here). J() and onAdLoaded() are
// one callback under two names, as are C() and onAdClosed(): the stand-in calls the long name, whose
// default passes the event on to the short one, so it reaches whichever of the two is overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
        J();
    }

    public void J() {
    }

    public void onAdClosed() {
        C();
    }

    public void C() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
