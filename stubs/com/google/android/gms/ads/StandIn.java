// Stand-in for the AdMob SDK (there is no ad service here): the test switch that makes it serve,
// and how every load is answered.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandIn {
    /** The ad every load is served; null, the default, answers "no fill". Only a test sets it. */
    public static StandIn serving;

    /** The native ad's assets; null stands for a missing one. */
    public final String headline, body, callToAction, advertiser;
    public final Drawable icon;

    public StandIn(String headline, String body, String callToAction, String advertiser, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.icon = icon;
    }

    /** Answers a load on the main looper: served with the ad, or "no fill" through the listener. */
    static void answer(AdListener listener, Consumer<StandIn> served) {
        StandIn ad = serving;
        post(() -> {
            if (ad != null) {
                served.accept(ad);
            } else {
                listener.onAdFailedToLoad(new LoadAdError("No fill."));
                listener.onAdFailedToLoad(3);
            }
        });
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
