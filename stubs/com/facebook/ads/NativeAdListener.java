// Stand-in for the Facebook Audience Network SDK's NativeAdListener (there is no ad service here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
