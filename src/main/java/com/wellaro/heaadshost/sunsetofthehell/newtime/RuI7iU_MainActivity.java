/*
 * Main screen of the app: onCreate loads several ads, wires the buttons and shows a loading dialog
 * that a timer closes after 2000 ms. Ads come from AdMob and Facebook: a native ad with a Facebook
 * fallback, two AdMob interstitials, one Facebook interstitial and a banner. The start button
 * shows whichever interstitial is ready, and that ad's close callback opens RuI7iU_MainActivity2;
 * with no ad ready it navigates at once. Back opens an exit dialog with its own native ad, and
 * showExitDialog repoints the shared adcard and mRelativeFBAdmob fields at the dialog's views.
 * Optional link buttons open urlPrimary or urlSecondary in Chrome, or in any browser the user
 * picks.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

public class RuI7iU_MainActivity extends AppCompatActivity {

    /**
     * Panel with id fullqureka; the close button hides it and nothing in this class shows it
     * again.
     */
    public LinearLayout fullLayout;
    /**
     * Made visible only when AdConfig.enabledFlag is non-empty; otherwise they keep their layout
     * visibility and the link buttons get no listeners.
     */
    private LinearLayout item1Layout, item2Layout, item3Layout;
    /**
     * Facebook interstitial, the start button's second choice; after it is dismissed it reloads
     * with interstitialConfig.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    /**
     * AdMob interstitial shown from the exit dialog's okay button; closing it opens the thank
     * screen.
     */
    private com.google.android.gms.ads.InterstitialAd exitInterstitial;
    /**
     * AdMob interstitial that the start button tries first; closing it opens RuI7iU_MainActivity2
     * and finishes this screen.
     */
    private com.google.android.gms.ads.InterstitialAd nextInterstitial;
    /**
     * Latest AdMob native ad for the main screen; loadTemplateNativeAd destroys the previous one
     * before storing a new one, so only one is held.
     */
    public UnifiedNativeAd nativeAd;
    public LinearLayout templateContainer;
    /**
     * Static fields read AdConfig once, when the class is initialised; the same enabledFlag value
     * also decides in onCreate whether the link items appear.
     */
    public static String urlPrimary = AdConfig.enabledFlag;
    public static String urlSecondary = AdConfig.secondaryKey;
    public ProgressDialog progressDialog;
    private ImageView close;
    /**
     * Both fields start out as the main layout's views but showExitDialog reassigns them to the
     * exit dialog's views, and showExitNativeAd writes through whatever they point to at that
     * moment.
     */
    public CardView adcard;
    public RelativeLayout mRelativeFBAdmob;

    /**
     * Replaces the default finish with the exit dialog; each press builds a new dialog and sends a
     * new native ad request.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing goes with this screen's window; a later dismiss does nothing.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Sets up views, ads, the loading dialog and click listeners; every ad is requested here so an
     * interstitial may be ready by the time start is tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        templateContainer = findViewById(R.id.templateContainer);
        mRelativeFBAdmob = findViewById(R.id.mRelativeFBAdmob);
        fullLayout = findViewById(R.id.fullqureka);
        close = findViewById(R.id.close);
        item1Layout = findViewById(R.id.item1);
        item2Layout = findViewById(R.id.item2);
        item3Layout = findViewById(R.id.item3);
        // Safe to call before adcard is assigned, because its callback looks up adcard and the
        // container by id itself rather than through the fields.
        loadTemplateNativeAd();

        adcard = findViewById(R.id.adcard);
        // The setup methods assign their fields before any try block, so the null checks in the
        // start listener only matter if a setup call throws first.
        setupExitInterstitial();
        setupNextInterstitial();
        setupFacebookInterstitial();
        // The layout with id adView is only a holder; loadBannerAd clears it and later adds the
        // AdView it creates.
        loadBannerAd(RuI7iU_MainActivity.this, findViewById(R.id.adView));
        // The indeterminate dialog blocks the screen and is dismissed by DismissDialogTask after
        // 2000 ms, or by onDestroy if that comes first, whether or not any ad has loaded.
        progressDialog = ProgressDialog.show(this, "", "Loading...", true);
        new Timer().schedule(new DismissDialogTask(), 2000);

        LinearLayout start = findViewById(R.id.start);
        // Only one path runs per tap: a loaded AdMob ad, else a loaded Facebook ad, else direct
        // navigation. Both ad paths navigate from their close or dismiss callbacks and finish this
        // screen; the direct path leaves it on the back stack.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nextInterstitial != null && nextInterstitial.isLoaded()) {
                    nextInterstitial.show();
                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(RuI7iU_MainActivity.this, RuI7iU_MainActivity2.class));
                }
            }
        });
        // Hiding uses GONE, so the panel's space is released to the rest of the layout.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullLayout.setVisibility(View.GONE);
            }
        });
        // Gates the six link buttons. gameplay, gamenew and moneyget open urlPrimary; cashwin,
        // winplay and gamelatest open urlSecondary.
        if (!AdConfig.enabledFlag.equals("")) {
            item1Layout.setVisibility(View.VISIBLE);
            item2Layout.setVisibility(View.VISIBLE);
            item3Layout.setVisibility(View.VISIBLE);
            LinearLayout gameplay = findViewById(R.id.gameplay);
            gameplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The intent is first pinned to Chrome. If Chrome is not installed,
                        // startActivity throws ActivityNotFoundException, and the inner catch
                        // clears the package and offers a chooser over every app that can view the
                        // URL.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPrimary));

                        // setting the mFlag to launch in browser
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Without the package the system could pick any handler; with it, only
                        // Chrome may take the intent, which is why the fallback must clear it.
                        i.setPackage("com.android.chrome");

                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);

                            // Didn't find Chrome! Just let Android resolve and open the URL.
                            i.setPackage(null);
                            // The outer catch swallows everything else, including a failing
                            // chooser, so a bad URL or a missing handler makes the tap do nothing
                            // visible.
                            startActivity(Intent.createChooser(i, "Select Browser"));
                        }
                    } catch (Exception ex) {
                    }


                }
            });

            LinearLayout cashwin = findViewById(R.id.cashwin);
            cashwin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same Chrome-then-chooser flow as gameplay, with urlSecondary as the
                        // target.
                        Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSecondary));

                        // setting the mFlag to launch in browser
                        i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        i1.setPackage("com.android.chrome");

                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i1);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);

                            // Didn't find Chrome! Just let Android resolve and open the URL.
                            i1.setPackage(null);
                            startActivity(Intent.createChooser(i1, "Select Browser"));
                        }
                    } catch (Exception ex) {
                    }


                }
            });

            LinearLayout winplay = findViewById(R.id.winplay);
            winplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same flow as cashwin; both buttons open urlSecondary.
                        Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSecondary));

                        // setting the mFlag to launch in browser
                        i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        i2.setPackage("com.android.chrome");

                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i2);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);

                            // Didn't find Chrome! Just let Android resolve and open the URL.
                            i2.setPackage(null);
                            startActivity(Intent.createChooser(i2, "Select Browser"));
                        }
                    } catch (Exception ex) {
                    }


                }
            });

            LinearLayout gamenew = findViewById(R.id.gamenew);
            gamenew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same flow as gameplay, again opening urlPrimary.
                        Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPrimary));

                        // setting the mFlag to launch in browser
                        i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        i3.setPackage("com.android.chrome");

                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i3);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);

                            // Didn't find Chrome! Just let Android resolve and open the URL.
                            i3.setPackage(null);
                            startActivity(Intent.createChooser(i3, "Select Browser"));
                        }
                    } catch (Exception ex) {
                    }
                }
            });
            LinearLayout gamelatest = findViewById(R.id.gamelatest);
            gamelatest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same flow, opening urlSecondary.
                        Intent i4 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSecondary));

                        // setting the mFlag to launch in browser
                        i4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        i4.setPackage("com.android.chrome");

                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i4);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);

                            // Didn't find Chrome! Just let Android resolve and open the URL.
                            i4.setPackage(null);
                            startActivity(Intent.createChooser(i4, "Select Browser"));
                        }
                    } catch (Exception ex) {
                    }


                }
            });
            LinearLayout moneyget = findViewById(R.id.moneyget);
            moneyget.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // Same flow, opening urlPrimary; this listener lacks @Override, which
                        // changes nothing at runtime.
                        Intent i5 = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPrimary));

                        // setting the mFlag to launch in browser
                        i5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        i5.setPackage("com.android.chrome");

                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i5);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);

                            // Didn't find Chrome! Just let Android resolve and open the URL.
                            i5.setPackage(null);
                            startActivity(Intent.createChooser(i5, "Select Browser"));
                        }
                    } catch (Exception ex) {
                    }


                }
            });
        }
        LinearLayout share = findViewById(R.id.share);
        // Registered whatever the enabledFlag value is, unlike the link buttons above.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // Appends the runtime getPackageName() to the store URL, so the shared link
                    // follows the installed application id rather than the Java package above.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Any failure, such as no app accepting ACTION_SEND, is caught and ignored.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Builds a fresh dialog on each call. It can't be cancelled by back or an outside touch, so
     * btn_cancel is the only in-dialog way to close it; btn_okay leaves it open while another
     * screen or ad takes over.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(RuI7iU_MainActivity.this);
        dialog.setContentView(R.layout.alert_exit);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Wrap-content size and a transparent window background let the alert_exit layout's own
        // shape define what is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        // Must come before showExitNativeAd, whose callbacks show, hide and fill these two fields;
        // the main screen's views are no longer reachable through them afterwards.
        mRelativeFBAdmob = dialog.findViewById(R.id.mRelativeFBAdmob);
        adcard = dialog.findViewById(R.id.adcard);

        showExitNativeAd();

        // btn_okay leaves through the exit interstitial or the thank screen; btn_cancel only closes
        // the dialog.
        LinearLayout okay = dialog.findViewById(R.id.btn_okay);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitInterstitial != null && exitInterstitial.isLoaded()) {
                    exitInterstitial.show();
                } else {
                    startActivity(new Intent(RuI7iU_MainActivity.this, thank.class));
                }

            }
        });

        LinearLayout cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Loads the AdMob native ad for the main screen. On failure it falls back to a Facebook native
     * ad. Only one UnifiedNativeAd is kept in nativeAd; the previous one is destroyed before
     * being replaced.
     */
    private void loadTemplateNativeAd() {
        // Uses the application context, so the loader does not hold this activity; the callbacks
        // still reach it through the anonymous listener.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), AdConfig.admobNativeAdUnitId);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                Log.d("adss", "--------------------------------------------------google-clicked-------------------------------------");
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                // This local shadows the field and is looked up from the activity layout each
                // time, so the ad lands on the main screen even after the exit dialog has
                // repointed the field.
                RelativeLayout mRelativeFBAdmob = findViewById(R.id.mRelativeFBAdmob);
                findViewById(R.id.adcard).setVisibility(View.VISIBLE);
                mRelativeFBAdmob.setVisibility(View.VISIBLE);
                // Inflated with no parent; the view only gets layout params when it is added to
                // the container below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.admob_native_advanced, null);
                populateAdView(unifiedNativeAd, adView);
                // Clearing first keeps exactly one native ad view in the container if this
                // callback fires more than once.
                mRelativeFBAdmob.removeAllViews();
                mRelativeFBAdmob.addView(adView);
            }

        });

        NativeAdOptions.Builder config = new NativeAdOptions.Builder();
        config.setVideoOptions(new VideoOptions.Builder().build());
        builder.withNativeAdOptions(config.build());

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            // Uses the int-code failure callback. Any failure hands off to a Facebook native ad
            // placed in templateContainer, which is a different container from mRelativeFBAdmob.
            @Override
            public void onAdFailedToLoad(int errorCode) {

                loadFacebookNative(RuI7iU_MainActivity.this, templateContainer);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Needs setupExitInterstitial to have assigned exitInterstitial first, and it is only called
     * from there.
     */
    private void loadExitInterstitial() {
        exitInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Needs setupNextInterstitial to have assigned nextInterstitial first, and it is only called
     * from there.
     */
    private void loadNextInterstitial() {
        nextInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates the exit interstitial, sets its unit id and listener, then requests an ad; this
     * order has the listener in place before any load callback can fire.
     */
    public void setupExitInterstitial() {
        exitInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            exitInterstitial.setAdUnitId(AdConfig.mainAdUnitId);
            exitInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Opens the thank screen without finishing this activity.
                    startActivity(new Intent(RuI7iU_MainActivity.this, thank.class));
                }
            });
            loadExitInterstitial();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as setupExitInterstitial, with the details unit id and a close handler that
     * moves on to RuI7iU_MainActivity2.
     */
    public void setupNextInterstitial() {
        nextInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            nextInterstitial.setAdUnitId(AdConfig.detailsAdUnitId);
            nextInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    startActivity(new Intent(RuI7iU_MainActivity.this, RuI7iU_MainActivity2.class));
                    // Finishing removes the main screen, so back from RuI7iU_MainActivity2 does
                    // not return here.
                    finish();
                }
            });
            loadNextInterstitial();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stored in a field because the dismiss callback reloads the interstitial with this same
     * config.
     */
    public InterstitialAd.InterstitialLoadAdConfig interstitialConfig;

    public void setupFacebookInterstitial() {

        // Constructed outside the try, so interstitialAd is non-null even if building the config
        // throws.
        interstitialAd = new InterstitialAd(this, AdConfig.interstitialAdUnitId);
        try {
            // Set a listener to get notified on changes or when the user interact with the ad.
            interstitialConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdExtendedListener() {
                        @Override
                        public void onInterstitialActivityDestroyed() {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            {
                                // After a dismissal the user moves on and this activity finishes,
                                // then a new load starts on the same instance.
                                startActivity(new Intent(RuI7iU_MainActivity.this, RuI7iU_MainActivity2.class));
                                finish();
                                interstitialAd.loadAd(interstitialConfig);
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Errors are only logged; isAdLoaded then stays false, and the start
                            // button falls through to direct navigation.
                            Log.e("fbnativeerrore", adError.getErrorMessage());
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
                    }).withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                    .build();
            // Only this first load happens here; later loads come only from the dismiss callback.
            interstitialAd.loadAd(interstitialConfig);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests a native ad for whichever views adcard and mRelativeFBAdmob point to at call time,
     * which after showExitDialog are the dialog's. A successful load shows the card; a failure
     * hides both views.
     */
    public void showExitNativeAd() {
        try {

            // Takes the activity as context because the inflater below is fetched from this
            // activity's system service.
            AdLoader.Builder builder = new AdLoader.Builder(RuI7iU_MainActivity.this, AdConfig.admobNativeAdUnitId);


            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    adcard.setVisibility(View.VISIBLE);
                    mRelativeFBAdmob.setVisibility(View.VISIBLE);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.ad_gnativegridlayout1, null);
                    populateExitAdView(unifiedNativeAd, adView);
                    // Clearing first leaves exactly one ad view in the container each time an ad
                    // arrives.
                    mRelativeFBAdmob.removeAllViews();
                    mRelativeFBAdmob.addView(adView);
                }
            });

            NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
            // Video in the exit ad starts muted; the main-screen native ad uses default video
            // options.
            adOptions.setVideoOptions(new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build());
            builder.withNativeAdOptions(adOptions.build());

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    mRelativeFBAdmob.setVisibility(View.GONE);
                    adcard.setVisibility(View.GONE);


                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // Errors thrown while building or starting the request are printed and the dialog
            // shows without an ad.
            e.printStackTrace();
        }
    }

    /**
     * Loads a Facebook native ad and, once it arrives, builds its view into container. This local
     * nativeAd shadows the AdMob field of the same name, which it leaves unchanged.
     */
    public void loadFacebookNative(Activity activity, final LinearLayout container) {

        final NativeAd nativeAd = new NativeAd(activity, AdConfig.nativeAdUnitId);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Unregistering first drops any earlier view registration before
                // registerViewForInteraction binds the new view.
                if (nativeAd.isAdLoaded()) {
                    nativeAd.unregisterView();
                }

                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflating against a throwaway parent with attachToRoot false gives the root
                // proper layout params without attaching it anywhere.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fbad_unit, new LinearLayout(activity), false);
                // With a null container the view is still filled and registered but never shown.
                if (container != null) {
                    container.removeAllViews();
                    container.addView(adView);
                }
                adView.setVisibility(View.VISIBLE);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        (ImageView) adView.findViewById(R.id.native_ad_icon),
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad advertisement) {
            }


        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Registers each asset view with the UnifiedNativeAdView first, then fills them through its
     * getters, so the layout's ids and view types must match the casts used here.
     */
    public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // The store view is registered but never filled here.
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets may be missing, so check before trying to display them.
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // The lifecycle callback only calls super, so no extra action is taken when a video ends.
        if (vc.hasVideoContent()) {
            // Pass a VideoLifecycleCallbacks object to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();


                }
            });


        }

    }

    /**
     * Same steps as populateAdView for the exit dialog layout, without advertiser or store views,
     * and wrapped in a try. An exception leaves the view partly filled, and the caller still adds
     * it to the container.
     */
    public void populateExitAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        try {

            // Set the media view.
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getHeadlineView()).setSelected(true);


            // These assets may be missing, so check before trying to display them.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                ((TextView) adView.getBodyView()).setSelected(true);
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

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);

            // Get the video controller for the ad.
            VideoController vc = nativeAd.getVideoController();

            // As in populateAdView, the video callback only calls super.
            if (vc.hasVideoContent()) {
                // Pass a VideoLifecycleCallbacks object to the VideoController.
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();


                    }
                });


            }
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Creates a new AdView on each call and stores it in bannerAd. The container is emptied right
     * after the request starts, and filled only when an ad loads.
     */
    public void loadBannerAd(final Context context, final LinearLayout container) {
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
                // Clears the container again before adding, so a later load never leaves two
                // children in it.
                if (container != null)
                    container.removeAllViews();

                container.addView(bannerAd);
            }
        });
        bannerAd.loadAd(new AdRequest.Builder().build());
        // Removes the layout's placeholder content at once instead of waiting for an ad to arrive.
        if (container != null)
            container.removeAllViews();
    }

    /**
     * Scheduled once from onCreate with a 2000 ms delay; run executes on the Timer's own thread,
     * not the main thread.
     */
    public class DismissDialogTask extends TimerTask {
        @Override
        public void run() {
            // progressDialog is assigned before the timer is scheduled, so this check only guards
            // a null field.
            if (progressDialog != null)
                progressDialog.dismiss();

        }
    }

}
