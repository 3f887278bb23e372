// Stand-in for the AdMob SDK's InterstitialAd (there is no ad service here). A shown ad
// reports closed, and is not loaded again until its next load.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener to = listener;
        StandIn.answer(to, ad -> {
            loaded = true;
            to.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            StandIn.post(listener::onAdClosed);
        }
    }
}
