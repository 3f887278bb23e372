// Stand-in for the AdMob SDK's native ad (there is no ad service here): the assets that the
// StandIn switch names. Each short name is the same member as the long one beside it.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final StandIn assets;

    public UnifiedNativeAd(StandIn assets) {
        this.assets = assets;
    }

    public void destroy() {
    }

    public void a() {
        destroy();
    }

    public String getAdvertiser() {
        return assets.advertiser;
    }

    public String b() {
        return getAdvertiser();
    }

    public String getBody() {
        return assets.body;
    }

    public String c() {
        return getBody();
    }

    public String getCallToAction() {
        return assets.callToAction;
    }

    public String d() {
        return getCallToAction();
    }

    public String getHeadline() {
        return assets.headline;
    }

    public String e() {
        return getHeadline();
    }

    public Image getIcon() {
        return assets.icon == null ? null : new Image(assets.icon);
    }

    public Image f() {
        return getIcon();
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public VideoController k() {
        return getVideoController();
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

        public Drawable a() {
            return getDrawable();
        }
    }
}
