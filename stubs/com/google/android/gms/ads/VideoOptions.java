// Stand-in for the AdMob SDK's VideoOptions (there is no ad service here). a() and build() are one
// member under two names.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        /** Whether videos start muted. */
        public Builder b(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }

        public VideoOptions a() {
            return build();
        }
    }
}
