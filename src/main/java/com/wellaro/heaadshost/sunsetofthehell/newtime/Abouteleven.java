/*
 * Shows an info screen whose three entries open RuI7iU_Details with a "position" extra of 7, 8 or
 * 9, and, when AdConfig.enabledFlag is not empty, extra link rows that open
 * RuI7iU_MainActivity.urlPrimary or urlSecondary in a browser. onCreate starts every ad load: a
 * native ad (AdMob first, with a Facebook native ad in templateContainer if that fails), a banner,
 * two AdMob interstitials and one Facebook interstitial. It also shows a loading dialog for two
 * seconds. Click listeners and interstitial dismiss handlers share selectedItem and detailsIntent:
 * a click records which entry was chosen and shows an ad, and the ad's close handler later adds
 * the matching position and opens the details screen. Back shows interstitial A when it is ready,
 * and its close handler moves on to RuI7iU_MainActivity4.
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity behind R.layout.activity_abouteleven; every ad object it creates is held in a field so
 * callbacks and later clicks can reach it.
 */
public class Abouteleven extends AppCompatActivity {
    /**
     * Entry chosen before an interstitial is shown: 0, 1 or 2. Both dismiss handlers map it to
     * position 7, 8 or 9. Any other value adds no extra, so the intent keeps whatever position it
     * last carried.
     */
    public int selectedItem;
    public AdView bannerAd;
    /**
     * Target for the Facebook native ad, used only when the AdMob native request fails; it must be
     * assigned before loadAdMobNativeAd runs.
     */
    public LinearLayout templateContainer;
    /**
     * Created in onCreate; closed by DismissDialogTask or by onDestroy, whichever comes first.
     */
    public ProgressDialog loadingDialog;
    
    // AdMob Interstitial Ad
    private com.google.android.gms.ads.InterstitialAd adMobInterstitialA;
    /**
     * Interstitial shown by the entry clicks; its close handler opens detailsIntent and requests
     * the next ad.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitialB;
    /**
     * Facebook fallback interstitial, shown only when interstitial B is not loaded.
     */
    public InterstitialAd fbInterstitial;
    /**
     * Kept after the first load so the dismiss handler can reload with the same listener and cache
     * flags.
     */
    public InterstitialAd.InterstitialLoadAdConfig interstitialLoadConfig;

    /**
     * Current AdMob native ad, held so a newer ad can destroy it before replacing it.
     */
    public UnifiedNativeAd adMobNativeAd;
    /**
     * A single intent reused by every path to RuI7iU_Details. Each putExtra("position", ...)
     * replaces the previous value under that key, so only the last value set is sent.
     */
    public Intent detailsIntent;

    /**
     * The three item rows are set visible only when AdConfig.enabledFlag is not empty.
     */
    private LinearLayout firstItemLayout;
    private LinearLayout secondItemLayout;
    private LinearLayout thirdItemLayout;

    /**
     * Requests one AdMob native ad. On success it reveals the ad card and puts a filled
     * UnifiedNativeAdView in mRelativeFBAdmob. On failure it hands off to loadFacebookNativeAd,
     * which fills templateContainer.
     */
    private void loadAdMobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), AdConfig.admobNativeAdUnitId);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");

                // Destroying the old ad before replacing the reference releases it, because
                // nothing else keeps a handle to it.
                if (adMobNativeAd != null) {
                    adMobNativeAd.destroy();
                }
                adMobNativeAd = nativeAd;
                // The card and its container become visible only after an ad has arrived, so no
                // empty frame appears when loading fails.
                RelativeLayout admob = findViewById(R.id.mRelativeFBAdmob);
                CardView cardView = findViewById(R.id.adcard);
                cardView.setVisibility(View.VISIBLE);
                admob.setVisibility(View.VISIBLE);

                // Inflated with no parent; it is attached to the container just below, after it
                // has been filled.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.admob_native_advanced, null);
                populateUnifiedNativeAdView(nativeAd, adView);

                // Clearing first keeps a later ad from stacking beside an earlier one.
                admob.removeAllViews();
                admob.addView(adView);

            }
        });

        // Default video options; no autoplay or mute settings are changed.
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(new VideoOptions.Builder().build());

        builder.withNativeAdOptions(adOptions.build());

        // Only the failure callback acts; closing a native ad does nothing here.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fallback path: a failed AdMob native request becomes a Facebook native request
                // in templateContainer.
                loadFacebookNativeAd(Abouteleven.this, templateContainer);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        builder.build().loadAd(adRequest);

    }

    /**
     * Requires adMobInterstitialA to be assigned; it is called only from setupAdMobInterstitialA
     * after construction.
     */
    private void loadFirstAdMobInterstitial() {
        adMobInterstitialA.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds interstitial A, sets its unit id and close handler, then starts the first load. Any
     * exception is printed, so onCreate carries on with A perhaps unloaded, and onBackPressed then
     * takes its no-ad branch.
     */
    public void setupAdMobInterstitialA() {
        adMobInterstitialA = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            adMobInterstitialA.setAdUnitId(AdConfig.mainAdUnitId);
            adMobInterstitialA.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the ad is dismissed.
                    Intent intent = new Intent(Abouteleven.this, RuI7iU_MainActivity4.class);
                    // Closing A is the only way back navigation finishes this activity when an ad
                    // was shown, because onBackPressed does not finish in that branch.
                    startActivity(intent);
                    finish();
                }
            });

            loadFirstAdMobInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as interstitial A, but closing this ad opens the details page chosen by
     * selectedItem instead of RuI7iU_MainActivity4.
     */
    public void setupAdMobInterstitialB() {
        // Assigned before the try, so requestAdMobInterstitialB always has an object to call even
        // if a later step throws.
        adMobInterstitialB = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            adMobInterstitialB.setAdUnitId(AdConfig.detailsAdUnitId);
            adMobInterstitialB.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the ad is dismissed.
                    if (selectedItem == 0) {
                        detailsIntent.putExtra("position", 7);
                    } else if (selectedItem == 1) {
                        detailsIntent.putExtra("position", 8);
                    } else if (selectedItem == 2) {
                        detailsIntent.putExtra("position", 9);
                    }
                    startActivity(detailsIntent);
                    // Requests a fresh ad after each close so the next click can show one again;
                    // the activity itself stays open.
                    requestAdMobInterstitialB();
                }
            });

            // First load, made right after the listener is attached so the close handler is in
            // place before the ad can be shown.
            requestAdMobInterstitialB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Facebook Interstitial Ads
    public void loadFacebookInterstitial() {
        // Instantiate an InterstitialAd object.
        fbInterstitial = new InterstitialAd(this, AdConfig.interstitialAdUnitId);
        // Any exception while building or loading is printed only, leaving fbInterstitial created
        // but possibly never loaded, so the click listeners skip it.
        try {
            // Create listeners for the Interstitial Ad
            InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
                @Override
                public void onInterstitialActivityDestroyed() {
                    // Code here executes immediately after the ad Activity has completely destroyed
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Same selectedItem-to-position mapping as interstitial B's close handler, so
                    // a click gives the same details page whichever network's ad was shown.
                    if (selectedItem == 0) {
                        detailsIntent.putExtra("position", 7);
                    } else if (selectedItem == 1) {
                        detailsIntent.putExtra("position", 8);
                    } else if (selectedItem == 2) {
                        detailsIntent.putExtra("position", 9);
                    }
                    startActivity(detailsIntent);
                    // Reuses the stored config so the reload keeps this listener; the next dismiss
                    // then runs this handler again.
                    fbInterstitial.loadAd(interstitialLoadConfig);    // load next ad
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Interstitial ad failed to load
                    Log.e("fbnativeerrore", adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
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
                public void onRewardedAdCompleted() {
                    // Rewarded Ad Completed callback
                }

                @Override
                public void onRewardedAdServerSucceeded() {
                    // Rewarded Ad Server Succeeded callback
                }

                @Override
                public void onRewardedAdServerFailed() {
                    // Rewarded Ad Server Failed callback
                }
            };

            // Built once and stored in a field. The VIDEO cache flag asks the SDK to cache video
            // assets before reporting the ad as loaded.
            interstitialLoadConfig = fbInterstitial.buildLoadAdConfig()
                    .withAdListener(listener)
                    .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                    .build();

            // load the ad
            fbInterstitial.loadAd(interstitialLoadConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Facebook Native Ads
    public void loadFacebookNativeAd(Activity activity, LinearLayout containerView) {
        // Final so the anonymous listener can read the same ad object that made the request.
        final NativeAd nativeAd = new NativeAd(activity, AdConfig.nativeAdUnitId);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd.isAdLoaded()) nativeAd.unregisterView();
                // Inflating against a throwaway LinearLayout with attachToRoot false applies the
                // XML root's layout params without attaching the view to that dummy parent.
                LinearLayout adContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fbad_unit, new LinearLayout(activity), false);


                // Replaces anything already in the container, whether an earlier Facebook ad or
                // other content.
                containerView.removeAllViews();
                containerView.addView(adContainer);
                adContainer.setVisibility(View.VISIBLE);


                TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
                TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);

                Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());


                // Only the title and call-to-action button react to clicks; the media and icon
                // views are passed to the SDK separately.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                ImageView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
                // Registration binds impression and click tracking to adContainer and fills the
                // media and icon views from the ad.
                nativeAd.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    /**
     * Registers each asset view with adView, fills the text and icon from nativeAd, and hides any
     * view whose asset is missing. setNativeAd is called only after every view is registered and
     * filled.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body, call to action or advertiser is hidden with INVISIBLE, which keeps its
        // space. A missing icon uses GONE, which collapses it.
        if (nativeAd.getBody() == null) {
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
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }



        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hands the ad to the view; this is the step that links the registered views to the ad for
        // click and impression handling.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // Callbacks are attached only when the ad has video; the end callback adds nothing beyond
        // the default.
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
     * Precondition: setupAdMobInterstitialB has run. It is called from that method and from B's
     * own close handler.
     */
    public void requestAdMobInterstitialB() {
        adMobInterstitialB.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates a new banner AdView on every call and puts it in the container only once it has
     * loaded; a failed load just logs the SDK message.
     */
    public void loadAdMobBanner(Context context, LinearLayout container) {
        bannerAd = new AdView(context);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(AdConfig.bannerAdUnitId);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("Aderror", loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clears any earlier banner before adding this one, so repeated loads do not
                // stack.
                if (container != null) {
                    container.removeAllViews();
                }
                container.addView(bannerAd);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        // Runs right after the request starts, so the container stays empty until onAdLoaded adds
        // the banner.
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onBackPressed() {
        // When interstitial A is ready, back shows it and this activity is not finished here. Its
        // close handler then opens RuI7iU_MainActivity4 and finishes this one.
        if (adMobInterstitialA != null && adMobInterstitialA.isLoaded()) {
            adMobInterstitialA.show();
        } else {
            // With no ad ready, RuI7iU_MainActivity4 is started first, then the default back handling
            // finishes this activity.
            Intent intent = new Intent(Abouteleven.this, RuI7iU_MainActivity4.class);
            startActivity(intent);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing goes with this screen's window; a later dismiss does nothing.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Order matters: the content view comes before any findViewById, and templateContainer is
     * assigned before loadAdMobNativeAd because that request's failure path reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abouteleven);

        firstItemLayout = findViewById(R.id.item1);
        secondItemLayout = findViewById(R.id.item2);
        thirdItemLayout = findViewById(R.id.item3);

        templateContainer = findViewById(R.id.templateContainer);

        // Loading starts before the dialog appears; each ad fills its own view whenever it
        // arrives.
        loadAdMobNativeAd();

        // AdMob Banner Ads
        loadAdMobBanner(this, findViewById(R.id.adView));

        // Setup AdMob Interstitial Ad
        setupAdMobInterstitialA();
        // Both AdMob interstitials are set up before the Facebook one, which matches the order the
        // click listeners check them in: B first, then Facebook.
        setupAdMobInterstitialB();

        // Load Facebook Interstitial Ad
        loadFacebookInterstitial();


        //Show ProgressDialog
        loadingDialog = ProgressDialog.show(this, "", "Loading...", true);
        //After two seconds dismiss dialog
        Timer timer = new Timer();
        // The loading dialog is dismissed after a fixed 2000 ms, or by onDestroy if that comes
        // first, whether or not any ad has finished loading.
        timer.schedule(new DismissDialogTask(), 2000);

        // detailsIntent is read only by click and ad-close callbacks, which run after onCreate
        // returns, so creating it here, after the ad setup, is early enough.
        detailsIntent = new Intent(getApplicationContext(), RuI7iU_Details.class);

        /** HowToButton **/

        LinearLayout howToButton = findViewById(R.id.howto);
        // Each listener receives its button, but its constructor does not use the argument.
        howToButton.setOnClickListener(new HowToClickListener(howToButton));

        /** RulesButton **/

        LinearLayout rulesButton = findViewById(R.id.rules);
        rulesButton.setOnClickListener(new RulesClickListener(rulesButton));

        /** WithdrawButton **/

        LinearLayout withdrawButton = findViewById(R.id.withdraw);
        withdrawButton.setOnClickListener(new WithdrawClickListener(withdrawButton));


        // When AdConfig.enabledFlag is empty, the item rows keep their layout visibility and none
        // of the six link buttons below gets a listener.
        if (!AdConfig.enabledFlag.equals("")) {
            firstItemLayout.setVisibility(View.VISIBLE);
            secondItemLayout.setVisibility(View.VISIBLE);
            thirdItemLayout.setVisibility(View.VISIBLE);

            LinearLayout gameplayButton = findViewById(R.id.gameplay);
            gameplayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The outer try catches every other exception from building or starting the
                    // intent, so a failed open leaves the click with no effect and no log.
                    try {
                        // The gameplay and gamenew buttons open RuI7iU_MainActivity.urlSecondary. The
                        // other link buttons open RuI7iU_MainActivity.urlPrimary.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlSecondary));
                        // A new-task flag is added so the browser opens as its own task rather
                        // than on top of this activity's stack.
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Aims the view intent at the package com.android.chrome first; the nested
                        // catch clears the package and offers a chooser when that package has no
                        // matching activity.
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome browser presumably not installed so allow user to choose instead
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception e) {

                    }


                }
            });

            // Same open-in-browser pattern as gameplay, but with RuI7iU_MainActivity.urlPrimary.
            LinearLayout cashwinButton = findViewById(R.id.cashwin);
            cashwinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlPrimary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome browser presumably not installed so allow user to choose instead
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Same pattern and same URL as cashwin.
            LinearLayout winplayButton = findViewById(R.id.winplay);
            winplayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlPrimary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome browser presumably not installed so allow user to choose instead
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Same pattern as gameplay, using RuI7iU_MainActivity.urlSecondary.
            LinearLayout gamenewButton = findViewById(R.id.gamenew);
            gamenewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlSecondary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome browser presumably not installed so allow user to choose instead
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Same pattern, using RuI7iU_MainActivity.urlPrimary.
            LinearLayout gamelatestButton = findViewById(R.id.gamelatest);
            gamelatestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlPrimary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome browser presumably not installed so allow user to choose instead
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Last link row; same pattern, using RuI7iU_MainActivity.urlPrimary.
            LinearLayout moneygetButton = findViewById(R.id.moneyget);
            moneygetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RuI7iU_MainActivity.urlPrimary));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome browser presumably not installed so allow user to choose instead
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            browserIntent.setPackage(null);
                            startActivity(Intent.createChooser(browserIntent, "Select Browser"));
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }


    }


    /**
     * Runs once, 2000 ms after onCreate, on the Timer's own thread; the null check covers a dialog
     * that was never assigned.
     */
    public class DismissDialogTask extends TimerTask {
        @Override
        public void run() {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
    }

    /**
     * Entry 0: shows interstitial B if loaded, otherwise the Facebook interstitial if loaded,
     * otherwise opens position 7 at once. Whichever ad is shown, its close handler turns
     * selectedItem 0 into the same position 7.
     */
    public class HowToClickListener implements View.OnClickListener {


        public HowToClickListener(LinearLayout howToButton) {
        }

        @Override
        public void onClick(View v2) {
            // selectedItem is set before show() because the close handler reads it after the ad is
            // dismissed.
            if (adMobInterstitialB != null && adMobInterstitialB.isLoaded()) {
                selectedItem = 0;
                adMobInterstitialB.show();
            } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                selectedItem = 0;
                fbInterstitial.show();
            } else {
                // No ad ready, so navigation happens at once and selectedItem is left unchanged.
                detailsIntent.putExtra("position", 7);
                startActivity(detailsIntent);
            }


        }

    }

    /**
     * Entry 1 opens position 8 directly and never shows an interstitial, so it never sets
     * selectedItem.
     */
    public class RulesClickListener implements View.OnClickListener {


        public RulesClickListener(LinearLayout rulesButton) {
        }

        @Override
        public void onClick(View v2) {
            detailsIntent.putExtra("position", 8);
            startActivity(detailsIntent);

        }

    }

    /**
     * Entry 2 follows the same order as HowToClickListener: B, then Facebook, then direct.
     * selectedItem 2 maps to position 9 on close, which matches the direct branch.
     */
    public class WithdrawClickListener implements View.OnClickListener {


        public WithdrawClickListener(LinearLayout withdrawButton) {
        }

        @Override
        public void onClick(View v2) {
            // Requires setupAdMobInterstitialB to have assigned B; the null check also covers a
            // Facebook setup that never ran.
            if (adMobInterstitialB != null && adMobInterstitialB.isLoaded()) {
                selectedItem = 2;
                adMobInterstitialB.show();
            } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                selectedItem = 2;
                fbInterstitial.show();
            } else {
                detailsIntent.putExtra("position", 9);
                startActivity(detailsIntent);
            }
        }

    }
}
