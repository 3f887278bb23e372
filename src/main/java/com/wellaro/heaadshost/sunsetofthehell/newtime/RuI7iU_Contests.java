/*
 * Builds a contests menu screen that starts several ad loads in onCreate and routes menu taps
 * through them. It loads two AdMob interstitials, a Facebook interstitial, an AdMob native ad that
 * falls back to a Facebook native ad, and a banner, and it shows a loading dialog that a Timer
 * dismisses after two seconds. Practice and Private taps show whichever interstitial is loaded;
 * that ad's dismiss listener then opens RuI7iU_Details, using the shared selectedOption field to
 * pick the "position" extra on the shared detailsIntent. Cash opens the details screen directly.
 * When AdConfig.enabledFlag is non-empty, six more items open RuI7iU_MainActivity URLs in Chrome
 * or a chooser, and the back key routes through the main interstitial to RuI7iU_MainActivity4.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Ad objects, the dialog and the details intent are fields so that the anonymous listeners created
 * in onCreate and in the load methods can still reach them after onCreate has returned.
 */
public class RuI7iU_Contests extends AppCompatActivity {

    /**
     * Created in loadBannerAd; it enters the layout only once its ad has loaded.
     */
    public AdView adView;
    /**
     * These three items stay in their layout-defined visibility unless AdConfig.enabledFlag is
     * non-empty, in which case onCreate makes them visible.
     */
    private LinearLayout item1Layout, item2Layout, item3Layout;
    /**
     * Container for the Facebook native fallback, handed to loadFacebookNative when the AdMob
     * native load fails.
     */
    public LinearLayout templateContainer;
    /**
     * Shown only from onBackPressed; its close callback leads to RuI7iU_MainActivity4.
     */
    private com.google.android.gms.ads.InterstitialAd mainInterstitial;
    /**
     * Shown from the Practice and Private taps and requested again after each close, so it can
     * serve later taps.
     */
    public com.google.android.gms.ads.InterstitialAd choiceInterstitial;
    /**
     * Set in onCreate and dismissed by DismissDialogTask or onDestroy, whichever runs first.
     */
    public ProgressDialog loadingDialog;
    /**
     * One intent is reused for every tap, and each putExtra("position", ...) overwrites the
     * previous value, so only the most recent value is sent.
     */
    public Intent detailsIntent;
    /**
     * Read by both interstitial dismiss listeners: 0 maps to position 4, 1 to 5, 2 to 6. It starts
     * at 0 as an int field default.
     */
    public int selectedOption;
    /**
     * Holds the latest AdMob native ad so that the next load can destroy it before replacing it.
     */
    public UnifiedNativeAd nativeAd;

    // Facebook Interstitial
    public InterstitialAd interstitialAd;
    /**
     * Kept after loadFacebookInterstitial builds it so that onInterstitialDismissed can reload
     * with the same listener and cache flags.
     */
    public InterstitialAd.InterstitialLoadAdConfig loadAdConfig;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contests);

        // The ad requests start before the views are looked up. Their dismiss listeners read
        // detailsIntent, which is assigned later in this method, but those listeners run only
        // after a user tap.
        loadMainInterstitial();

        loadChoiceInterstitial();

        // Initialize Facebook Interstitial
        loadFacebookInterstitial();

        // These three lookups are used only by the enabledFlag branch at the end of onCreate.
        item1Layout = findViewById(R.id.item1);
        item2Layout = findViewById(R.id.item2);
        item3Layout = findViewById(R.id.item3);
        // Assigned before loadNativeAdMob, because that method's failure fallback reads this
        // field.
        templateContainer = findViewById(R.id.templateContainer);
        // On success the ad fills mRelativeFBAdmob; on failure a Facebook native ad fills
        // templateContainer instead.
        loadNativeAdMob();
        // The result of findViewById is inferred as a LinearLayout to match the parameter of
        // loadBannerAd.
        loadBannerAd(this, findViewById(R.id.adView));

        // Show loading dialog for 2 seconds
        loadingDialog = ProgressDialog.show(RuI7iU_Contests.this, "", "Loading...", true);
        // The dialog is dismissed 2000 ms after onCreate, or by onDestroy if that comes first,
        // whether or not any ad has loaded.
        Timer timer = new Timer();
        // The task runs once on the Timer's own background thread, not on the UI thread.
        timer.schedule(new DismissDialogTask(), 2000);

        // Initialize detailsIntent
        detailsIntent = new Intent(getApplicationContext(), RuI7iU_Details.class);

        // Set click listeners for each menu item
        LinearLayout practiceLayout = findViewById(R.id.practice);
        // Each listener constructor ignores its layout argument, so the argument only satisfies
        // the signature.
        practiceLayout.setOnClickListener(new PracticeClickListener(practiceLayout));

        LinearLayout cashLayout = findViewById(R.id.cash);
        // Cash has no ad step, so it opens the details screen immediately with position 5.
        cashLayout.setOnClickListener(new CashClickListener(cashLayout));

        LinearLayout privateLayout = findViewById(R.id.privat);
        // The layout id is spelled "privat", as the layout defines it.
        privateLayout.setOnClickListener(new PrivateClickListener(privateLayout));


        // The extra items and their link listeners are set up only when the flag string is
        // non-empty; otherwise the items stay as the layout sets them and have no listeners.
        if (!AdConfig.enabledFlag.equals("")) {
            item1Layout.setVisibility(View.VISIBLE);
            item2Layout.setVisibility(View.VISIBLE);
            item3Layout.setVisibility(View.VISIBLE);
            LinearLayout gameplay = findViewById(R.id.gameplay);
            gameplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // This item opens urlSecondary.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlSecondary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Pinning the package forces Chrome; if Chrome is not installed,
                        // startActivity throws ActivityNotFoundException.
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex2) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex2);
                            // Clearing the package lets the chooser list every app that can handle
                            // the link, not only Chrome.
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception ig) {
                    }
                }
            });

            // Uses the same Chrome-then-chooser steps as the gameplay item, but opens urlPrimary.
            LinearLayout cashwin = findViewById(R.id.cashwin);
            cashwin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlPrimary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex2) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex2);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception ig) {
                    }
                }
            });

            // Opens urlPrimary through the same Chrome-then-chooser steps.
            LinearLayout winplay = findViewById(R.id.winplay);
            winplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlPrimary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex2) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex2);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception ig) {
                    }
                }
            });

            // Opens urlSecondary through the same Chrome-then-chooser steps.
            LinearLayout gamenew = findViewById(R.id.gamenew);
            gamenew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlSecondary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex2) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex2);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception ig) {
                    }
                }
            });

            // Opens urlSecondary through the same Chrome-then-chooser steps.
            LinearLayout gamelatest = findViewById(R.id.gamelatest);
            gamelatest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlSecondary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex2) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex2);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception ig) {
                    }
                }
            });

            // Opens urlPrimary through the same Chrome-then-chooser steps.
            LinearLayout moneyget = findViewById(R.id.moneyget);
            moneyget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlPrimary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex2) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex2);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception ig) {
                    }

                }
            });

        }
    }

    /**
     * Scheduled once from onCreate. The null check matters only if the field is cleared; as shown,
     * the field is always set before the timer is scheduled.
     */
    public class DismissDialogTask extends TimerTask {
        @Override
        public void run() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Sends the user to details position 6, going through an interstitial when one is ready.
     */
    public class PrivateClickListener implements View.OnClickListener {

        /**
         * The layout argument is not stored.
         */
        public PrivateClickListener(LinearLayout mLayout) {

        }

        @Override
        public void onClick(View v) {
            // The listener set in loadChoiceInterstitial reads selectedOption to choose the
            // "position" extra, so it is set before show() is called. Practice (0) and Private (2)
            // use the same order: the choice interstitial first, then the Facebook interstitial,
            // then the details screen directly.
            if (choiceInterstitial != null && choiceInterstitial.isLoaded()) {
                selectedOption = 2; // Set the selected option to Private
                choiceInterstitial.show();
            } else {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    selectedOption = 2; // Set the selected option to Private
                    interstitialAd.show();
                } else {
                    // With neither ad loaded, selectedOption is left unchanged and the position is
                    // put directly: 6 for Private.
                    detailsIntent.putExtra("position", 6);
                    startActivity(detailsIntent);
                }
            }
        }
    }

    /**
     * The only menu item that never shows an ad before the details screen.
     */
    public class CashClickListener implements View.OnClickListener {

        public CashClickListener(LinearLayout mLayout) {

        }

        @Override
        public void onClick(View v) {
            // The details screen is started with position 5, whatever value an earlier tap left on
            // the shared intent.
            detailsIntent.putExtra("position", 5);
            startActivity(detailsIntent);
        }
    }

    /**
     * Follows the same ad-first order as PrivateClickListener, with option 0 and position 4.
     */
    public class PracticeClickListener implements View.OnClickListener {

        public PracticeClickListener(LinearLayout mLayout) {

        }

        @Override
        public void onClick(View v) {
            if (choiceInterstitial != null && choiceInterstitial.isLoaded()) {
                selectedOption = 0; // Set the selected option to Practice
                choiceInterstitial.show();
            } else {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    selectedOption = 0; // Set the selected option to Practice
                    interstitialAd.show();
                } else {
                    // With no ad ready, Practice maps directly to position 4, the same value the
                    // dismiss listeners derive from option 0.
                    detailsIntent.putExtra("position", 4);
                    startActivity(detailsIntent);
                }
            }
        }
    }

    /**
     * Builds an AdMob native request. On success the ad is rendered into mRelativeFBAdmob; on
     * failure the Facebook native path fills templateContainer.
     */
    private void loadNativeAdMob() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), AdConfig.admobNativeAdUnitId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // This log line fires on load, not on click, despite its text.
                Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");

                // The ad held from an earlier load is destroyed before the field is replaced, so
                // nativeAd only ever refers to the newest ad.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;

                RelativeLayout mRelativeFBAdmob = findViewById(R.id.mRelativeFBAdmob);

                CardView adcard = findViewById(R.id.adcard);
                // The card and the relative layout are made visible only here, so they appear only
                // after an AdMob native ad arrives.
                adcard.setVisibility(View.VISIBLE);

                mRelativeFBAdmob.setVisibility(View.VISIBLE);
                // Inflated without a parent; it is added to mRelativeFBAdmob a few lines below.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.admob_native_advanced, null);
                // Assets are bound before the view is attached, so the ad is never shown with
                // empty fields.
                populateNativeAdView(ad, unifiedNativeAdView);
                // Clearing first means each load replaces the previous ad view rather than
                // stacking a second one.
                mRelativeFBAdmob.removeAllViews();
                mRelativeFBAdmob.addView(unifiedNativeAdView);
            }
        });

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        // Default video options are passed so that video native ads can be returned.
        adOptions.setVideoOptions(new VideoOptions.Builder().build());
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            // This is the only path that triggers the Facebook native fallback, and it passes this
            // activity as the Context.
            @Override
            public void onAdFailedToLoad(int i) {
                // Fall back to a Facebook native ad
                loadFacebookNative(RuI7iU_Contests.this, templateContainer);
            }
        });
        AdLoader nativeAdLoader = builder.build();
        // A single request; nothing in this class asks for another native ad after a failure or a
        // close.
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called once from loadMainInterstitial; no reload follows a close, because the close finishes
     * this activity.
     */
    private void requestMainInterstitial() {
        mainInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates the back-key interstitial and requests its first ad.
     */
    public void loadMainInterstitial() {
        // If setting up the ad unit or listener throws, the trace is printed and no request is
        // made. mainInterstitial is still non-null, so onBackPressed falls through to its else
        // branch whenever isLoaded() is false.
        mainInterstitial = new com.google.android.gms.ads.InterstitialAd(RuI7iU_Contests.this);
        try {
            mainInterstitial.setAdUnitId(AdConfig.mainAdUnitId);
            mainInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    // After the ad closes, the main screen is started and this activity is
                    // finished, completing the back navigation that onBackPressed deferred.
                    startActivity(new Intent(RuI7iU_Contests.this, RuI7iU_MainActivity4.class));
                    finish();
                }
            });
            requestMainInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the Practice/Private interstitial with AdConfig.detailsAdUnitId and requests its
     * first ad. If setup throws, the object stays non-null but unloaded, so the taps fall through
     * to the Facebook ad or the direct start.
     */
    public void loadChoiceInterstitial() {
        choiceInterstitial = new com.google.android.gms.ads.InterstitialAd(RuI7iU_Contests.this);
        try {
            choiceInterstitial.setAdUnitId(AdConfig.detailsAdUnitId);
            choiceInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    // Set the intent data based on the selected option
                    if (selectedOption == 0) {
                        detailsIntent.putExtra("position", 4); // Practice option
                    } else if (selectedOption == 1) {
                        detailsIntent.putExtra("position", 5); // Cash option
                    } else if (selectedOption == 2) {
                        detailsIntent.putExtra("position", 6); // Private option
                    }
                    // If selectedOption held a value other than 0, 1 or 2, no branch runs and the
                    // intent keeps whatever position an earlier tap left on it.
                    startActivity(detailsIntent); // Start the activity
                    // Reloaded after every close so that a later tap can show it again.
                    requestChoiceInterstitial();
                }
            });
            requestChoiceInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the Facebook interstitial used as the second choice for Practice and Private. Its
     * dismiss path mirrors the AdMob choice listener.
     */
    public void loadFacebookInterstitial() {
        // Instantiate the interstitial ad
        interstitialAd = new InterstitialAd(this, AdConfig.interstitialAdUnitId);

        try {
            // Configure the listener for handling interstitial ad events
            InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig();
            builder.withAdListener(new InterstitialAdExtendedListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    // Redirect to the selected layout
                    // Set the intent data based on the selected option
                    if (selectedOption == 0) {
                        detailsIntent.putExtra("position", 4); // Practice option
                    } else if (selectedOption == 1) {
                        detailsIntent.putExtra("position", 5); // Cash option
                    } else if (selectedOption == 2) {
                        detailsIntent.putExtra("position", 6); // Private option
                    }
                    // The "position" extra was set just above from selectedOption, which the click
                    // listener assigned before calling show().
                    startActivity(detailsIntent); // Start the activity

                    // Reload the interstitial
                    interstitialAd.loadAd(loadAdConfig);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("fbnativeerrore", adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

                @Override
                public void onInterstitialActivityDestroyed() {

                }

                @Override
                public void onRewardedAdCompleted() {

                }

                @Override
                public void onRewardedAdServerSucceeded() {

                }

                @Override
                public void onRewardedAdServerFailed() {

                }
            });

            // Set the advanced options for the ad load config
            EnumSet<CacheFlag> cacheFlags = EnumSet.of(CacheFlag.VIDEO);
            // Asks the SDK to cache video assets as part of the load.
            builder.withCacheFlags(cacheFlags);

            // Build the ad config
            loadAdConfig = builder.build();

            // Load the ad
            interstitialAd.loadAd(loadAdConfig);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a Facebook native ad and, once loaded, inflates fbad_unit into the given container.
     * The container parameter shadows the field of the same name.
     */
    public void loadFacebookNative(Activity activity, LinearLayout templateContainer) {
        // Final so that the anonymous listener can read it. Each call creates a new ad object, and
        // nothing else keeps a reference to it.
        final NativeAd mFbNative = new NativeAd(activity, AdConfig.nativeAdUnitId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (mFbNative.isAdLoaded()) {
                    mFbNative.unregisterView();
                }

                // A throwaway LinearLayout parent supplies layout params for inflation;
                // attachToRoot is false, so the view is added to the container by hand.
                LinearLayout adView = (LinearLayout) LayoutInflater.from(activity)
                        .inflate(R.layout.fbad_unit, new LinearLayout(activity), false);
                // Emptying the container first means only one native ad view is ever shown in it.
                templateContainer.removeAllViews();
                templateContainer.addView(adView);
                adView.setVisibility(View.VISIBLE);

                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                // This field is named for social context but bound to the native_ad_body view and
                // filled with the ad's body text.
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(mFbNative.getAdvertiserName());
                nativeAdSocialContext.setText(mFbNative.getAdBodyText());
                nativeAdCallToAction.setText(mFbNative.getAdCallToAction());

                // Only the title and the call-to-action button are registered as clickable.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // The icon view is cast to ImageView to match this registration overload.
                mFbNative.registerViewForInteraction(adView, nativeAdMedia, (ImageView) adView.findViewById(R.id.native_ad_icon), clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        NativeAd.NativeAdLoadConfigBuilder builder = mFbNative.buildLoadAdConfig();
        builder.withAdListener(nativeAdListener);
        // The listener is attached through the load config, so it must be set before this loadAd
        // call.
        mFbNative.loadAd(builder.build());
    }

    /**
     * Maps each asset view in admob_native_advanced to the ad. Every view is registered with
     * adView before it is filled, and setNativeAd comes after all the assets are bound.
     */
    public void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Hide the asset views the ad has no content for.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout; the icon below uses GONE, which
            // collapses its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // A missing icon is removed from the layout entirely, unlike the other missing assets.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the ad with its view so that the SDK can handle clicks and impressions for the
        // views set above.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Video callbacks are attached only when the ad has video. onVideoEnd only calls the
        // superclass, so it changes no behaviour.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Used for both the first choice-interstitial request and each reload after a close.
     */
    public void requestChoiceInterstitial() {
        choiceInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates a BANNER-size AdMob view and requests an ad. The view is put into adContainer only
     * after a successful load, so the container shows nothing until then.
     */
    public void loadBannerAd(final Context context, final LinearLayout adContainer) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                // Moves the loaded banner into the container, replacing any placeholder children.
                adContainer.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the error message is logged, and the container stays as emptied
                // below.
                Log.e("Aderror", loadAdError.getMessage());
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns before the ad arrives, so the clear below runs before onAdLoaded.
        adView.loadAd(adRequest);
        if (adContainer != null) {
            // Empties the container right after the request, removing any placeholder from the
            // layout while the ad loads.
            adContainer.removeAllViews();
        }
    }

    /**
     * Back is routed through the main interstitial when possible.
     */
    @Override
    public void onBackPressed() {
        // When isLoaded() reports true, show() is called and this activity is not finished here.
        // The listener from loadMainInterstitial starts RuI7iU_MainActivity4 in onAdClosed() and
        // finishes this one. Otherwise the main screen is started directly, and super finishes this
        // one.
        if (mainInterstitial != null && mainInterstitial.isLoaded()) {
            mainInterstitial.show();
        } else {
            // The main screen is started before super.onBackPressed() finishes this activity, so
            // the user lands on RuI7iU_MainActivity4 rather than on the previous screen.
            startActivity(new Intent(this, RuI7iU_MainActivity4.class));
            super.onBackPressed();
        }
    }

    /**
     * Dismisses the loading dialog when it is still showing, before the activity's window goes
     * away.
     */
    @Override
    protected void onDestroy() {
        // A dialog still showing goes with this screen's window; a later dismiss does nothing.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        super.onDestroy();
    }


}
