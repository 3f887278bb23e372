/*
 * Drives RuI7iU_MainActivity through its launcher entry, loading dialog, start button, close,
 * share and back paths, with different ad switches set per test. It reads the screen's
 * progressDialog, templateContainer and interstitialAd fields directly, so those fields must stay
 * visible to this package. Where an interstitial is involved, the test checks that nothing starts
 * until idle runs the ad's posted callbacks.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void launcherOpensMainScreenWhoseLoadingDialogGoesAfterTwoSeconds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must resolve to RuI7iU_MainActivity.
        assertEquals(RuI7iU_MainActivity.class.getName(), launch.getComponent().getClassName());
        long opened = System.nanoTime();
        RuI7iU_MainActivity main = Robolectric.buildActivity(RuI7iU_MainActivity.class, launch).setup().get();
        idle();
        assertTrue(main.progressDialog.isShowing());
        // Polls every 20 ms; the 10-second cap stops the loop from hanging if the dialog never
        // closes.
        while (main.progressDialog.isShowing() && System.nanoTime() - opened < 10_000_000_000L) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(main.progressDialog.isShowing());
        // Also fails if the dialog closed in under two seconds.
        assertTrue(System.nanoTime() - opened >= 2_000_000_000L);
        // No ad was served: the card stays hidden and both ad slots stay empty.
        assertEquals(View.GONE, main.findViewById(R.id.adcard).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());
        assertEquals(0, main.templateContainer.getChildCount());
    }

    @Test
    public void startOpensMainActivity2Directly() {
        RuI7iU_MainActivity main = open(RuI7iU_MainActivity.class);
        main.findViewById(R.id.start).performClick();
        assertEquals(RuI7iU_MainActivity2.class.getName(), startedClass());
        assertFalse(main.isFinishing());
    }

    @Test
    public void startGoesThroughAdMobThenFacebookInterstitialAndFinishesAfterIt() {
        serveAdMob("Headline", null, null, null, false);
        serveFacebook();
        RuI7iU_MainActivity main = open(RuI7iU_MainActivity.class);
        main.findViewById(R.id.start).performClick();
        // AdMob is served, so the move waits for that interstitial's callbacks, which only idle
        // runs.
        assertNull(nextStarted());
        idle();
        assertEquals(RuI7iU_MainActivity2.class.getName(), startedClass());
        assertTrue(main.isFinishing());
        // The Facebook interstitial is still loaded, so it was not the one shown while AdMob had
        // an ad.
        assertTrue(main.interstitialAd.isAdLoaded());

        // Clearing the switch only affects screens opened from here on; this fresh screen loads
        // only the Facebook interstitial and leaves through it.
        com.google.android.gms.ads.StandIn.serving = null;
        RuI7iU_MainActivity withFacebookOnly = open(RuI7iU_MainActivity.class);
        withFacebookOnly.findViewById(R.id.start).performClick();
        assertNull(nextStarted());
        idle();
        assertEquals(RuI7iU_MainActivity2.class.getName(), startedClass());
        assertTrue(withFacebookOnly.isFinishing());
    }

    @Test
    public void closeHidesTheLinkBlock() {
        RuI7iU_MainActivity main = open(RuI7iU_MainActivity.class);
        main.findViewById(R.id.close).performClick();
        // fullqureka is set GONE, not INVISIBLE, so the link block gives up its space.
        assertEquals(View.GONE, main.findViewById(R.id.fullqureka).getVisibility());
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        RuI7iU_MainActivity main = open(RuI7iU_MainActivity.class);
        main.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
        // The store link is built from the package name and followed by a newline in the shared
        // text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.wellaro.heaadshost.sunsetofthehell.newtime\n"));
    }

    @Test
    public void backOpensExitDialogWhoseCancelClosesItAndOkayLeadsToThank() {
        RuI7iU_MainActivity main = open(RuI7iU_MainActivity.class);
        main.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Its own ad did not load, so its card is hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.adcard).getVisibility());
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertNull(nextStarted());

        main.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        Intent thanks = nextStarted();
        assertEquals(thank.class.getName(), thanks.getComponent().getClassName());
        thank screen = Robolectric.buildActivity(thank.class, thanks).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // thank's layout root is expected to be the text view showing R.string.thank_you.
        assertEquals(screen.getString(R.string.thank_you), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void exitDialogShowsItsOwnAdAndOkayLeavesThroughTheExitInterstitial() {
        serveAdMob("Exit headline", null, null, null, false);
        RuI7iU_MainActivity main = open(RuI7iU_MainActivity.class);
        main.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.adcard).getVisibility());
        View ad = ((ViewGroup) exit.findViewById(R.id.mRelativeFBAdmob)).getChildAt(0);
        assertEquals("Exit headline", text(ad, R.id.ad_headline));
        // Missing assets: body and call to action keep their space, the icon gives it up.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());

        exit.findViewById(R.id.btn_okay).performClick();
        // Nothing starts until idle runs the interstitial's posted callbacks.
        assertNull(nextStarted());
        idle();
        assertEquals(thank.class.getName(), startedClass());
    }
}
