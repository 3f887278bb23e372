// Stand-in for the Facebook Audience Network SDK (there is no ad service here): the test switch
// that makes it serve, and how every load is answered.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandIn {
    /** The ad every load is served; null, the default, answers "no fill". Only a test sets it. */
    public static StandIn serving;

    /** The native ad's assets; null stands for a missing one. */
    public final String advertiser, body, callToAction;

    public StandIn(String advertiser, String body, String callToAction) {
        this.advertiser = advertiser;
        this.body = body;
        this.callToAction = callToAction;
    }

    /** Answers a load on the main looper: served with the ad, or "no fill" through onError. */
    static void answer(Ad ad, AdListener listener, Consumer<StandIn> served) {
        StandIn assets = serving;
        post(() -> {
            if (assets != null) {
                served.accept(assets);
            } else {
                listener.onError(ad, new AdError("No fill"));
            }
        });
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
