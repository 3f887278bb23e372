// Stand-in for the Facebook Audience Network SDK's AdListener (there is no ad service here): the
// callbacks that native and interstitial listeners share.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
