// Stand-in for the AdMob SDK's banner view (there is no ad service here): an empty frame that
// reports loaded while the StandIn switch is on, and "no fill" otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener to = listener;
        StandIn.answer(to, ad -> to.onAdLoaded());
    }
}
