// Stand-in for the AdMob SDK's native ad (there is no ad service here): the assets that the
// StandIn switch names.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.VideoController;

/**
 * Serves the StandIn switch's assets as given, not assets fetched from an ad service.
 */
public class UnifiedNativeAd {
    private final StandIn assets;

    public UnifiedNativeAd(StandIn assets) {
        this.assets = assets;
    }

    public void destroy() {
    }

    public String getAdvertiser() {
        return assets.advertiser;
    }

    public String getBody() {
        return assets.body;
    }

    public String getCallToAction() {
        return assets.callToAction;
    }

    public String getHeadline() {
        return assets.headline;
    }

    public Image getIcon() {
        return assets.icon == null ? null : new Image(assets.icon);
    }

    /**
     * A new controller on each call, which here never reports video.
     */
    public VideoController getVideoController() {
        return new VideoController();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
