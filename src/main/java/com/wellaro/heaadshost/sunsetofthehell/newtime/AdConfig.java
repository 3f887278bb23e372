package com.wellaro.heaadshost.sunsetofthehell.newtime;

/**
 * The app's link and ad settings. enabledFlag and secondaryKey are the two link URLs that
 * RuI7iU_MainActivity.urlPrimary and urlSecondary copy; a non-empty enabledFlag also shows the
 * link rows. The rest are the ad unit ids.
 */
public class AdConfig {
    public static String enabledFlag = "https://www.example.com/";
    public static String secondaryKey = "https://www.example.org/";
    public static String admobNativeAdUnitId = "admob-native";
    public static String bannerAdUnitId = "admob-banner";
    public static String mainAdUnitId = "admob-main-interstitial";
    public static String detailsAdUnitId = "admob-details-interstitial";
    public static String interstitialAdUnitId = "facebook-interstitial";
    public static String nativeAdUnitId = "facebook-native";
}
