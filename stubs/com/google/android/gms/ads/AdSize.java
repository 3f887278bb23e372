// Stand-in for the AdMob SDK's AdSize (there is no ad service here).
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard banner. */
    public static final AdSize BANNER = new AdSize();
}
