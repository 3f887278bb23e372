// Stand-in for the Facebook Audience Network SDK's NativeAd (there is no ad service here): once
// loaded, it hands out the assets that the StandIn switch names.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private StandIn assets;

    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        StandIn.answer(this, config.listener, ad -> {
            assets = ad;
            config.listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return assets != null;
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return assets.advertiser;
    }

    public String getAdBodyText() {
        return assets.body;
    }

    public String getAdCallToAction() {
        return assets.callToAction;
    }

    /**
     * This stub does nothing here, unlike the SDK, which makes the given views clickable and
     * records impressions for them.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
