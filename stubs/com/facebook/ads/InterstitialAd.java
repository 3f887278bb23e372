// Stand-in for the Facebook Audience Network SDK's InterstitialAd (there is no ad service here). A
// shown ad reports displayed, then dismissed, and is not loaded again until its next load.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private InterstitialAdExtendedListener listener;
    private boolean loaded;

    /**
     * This stub ignores the placement id, unlike the SDK, which requests an ad for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        StandIn.answer(this, listener, ad -> {
            loaded = true;
            config.listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            StandIn.post(() -> {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            });
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdExtendedListener listener;

        private InterstitialLoadAdConfig(InterstitialAdExtendedListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdExtendedListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdExtendedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub ignores the flags, unlike the SDK, which uses them to choose what to cache.
         */
        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
