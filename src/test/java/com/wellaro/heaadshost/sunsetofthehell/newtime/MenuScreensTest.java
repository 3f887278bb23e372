/*
 * Runs the same checks on RuI7iU_Contests and Abouteleven, each parameter row giving the screen,
 * its three row ids, the details positions those rows must send, and a reader for the screen's
 * Facebook interstitial field. The tests check which rows wait for an interstitial before opening
 * RuI7iU_Details, and how a back press reaches RuI7iU_MainActivity4 with and without an ad.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * RuI7iU_Contests and Abouteleven: three rows onto the details pages, the first and last through an
 * interstitial when one is ready, and back onto RuI7iU_MainActivity4.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MenuScreensTest extends AppTestBase {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // The two screens keep their Facebook interstitial in differently named fields, so each
        // run gets a function that reads the right one.
        Function<RuI7iU_Contests, InterstitialAd> contestsFacebook = contests -> contests.interstitialAd;
        Function<Abouteleven, InterstitialAd> aboutFacebook = about -> about.fbInterstitial;
        return Arrays.asList(new Object[][]{
                {RuI7iU_Contests.class, new int[]{R.id.practice, R.id.cash, R.id.privat}, new int[]{4, 5, 6}, contestsFacebook},
                {Abouteleven.class, new int[]{R.id.howto, R.id.rules, R.id.withdraw}, new int[]{7, 8, 9}, aboutFacebook}});
    }

    private final Class<? extends Activity> screen;
    private final int[] rows;
    private final int[] positions;
    private final Function<Activity, InterstitialAd> facebookInterstitial;

    public MenuScreensTest(Class<? extends Activity> screen, int[] rows, int[] positions,
                           Function<Activity, InterstitialAd> facebookInterstitial) {
        this.screen = screen;
        this.rows = rows;
        this.positions = positions;
        this.facebookInterstitial = facebookInterstitial;
    }

    @Test
    public void rowsOpenTheirDetailsPages() {
        Activity menu = open(screen);
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            Intent details = nextStarted();
            assertEquals(RuI7iU_Details.class.getName(), details.getComponent().getClassName());
            assertEquals(positions[i], details.getIntExtra("position", -1));
            RuI7iU_Details page = Robolectric.buildActivity(RuI7iU_Details.class, details).setup().get();
            String label = ((TextView) ((LinearLayout) menu.findViewById(rows[i])).getChildAt(0)).getText().toString();
            assertEquals(label, text(page.getWindow().getDecorView(), R.id.title));
            assertEquals(page.getResources().getStringArray(R.array.details_texts)[positions[i] - 4],
                    text(page.getWindow().getDecorView(), R.id.text));
        }
    }

    @Test
    public void firstAndLastRowsGoThroughAdMobThenFacebookOntoTheirPages() {
        serveAdMob("Headline", null, null, null, false);
        serveFacebook();
        Activity menu = open(screen);
        for (int i : new int[]{0, 2}) {
            menu.findViewById(rows[i]).performClick();
            assertNull(nextStarted());
            idle();
            assertEquals(positions[i], nextStarted().getIntExtra("position", -1));
            assertTrue(facebookInterstitial.apply(menu).isAdLoaded());
        }

        // With AdMob cleared, a fresh screen shows the Facebook interstitial: show() unloads it at
        // once, and the details page opens once idle runs its dismissal.
        com.google.android.gms.ads.StandIn.serving = null;
        Activity withFacebookOnly = open(screen);
        for (int i : new int[]{0, 2}) {
            withFacebookOnly.findViewById(rows[i]).performClick();
            assertFalse(facebookInterstitial.apply(withFacebookOnly).isAdLoaded());
            assertNull(nextStarted());
            idle();
            assertEquals(positions[i], nextStarted().getIntExtra("position", -1));
        }
    }

    @Test
    public void middleRowSkipsAReadyInterstitial() {
        serveAdMob("Headline", null, null, null, false);
        serveFacebook();
        open(screen).findViewById(rows[1]).performClick();
        assertEquals(positions[1], nextStarted().getIntExtra("position", -1));
    }

    @Test
    public void backReturnsToMainActivity4DirectlyOrThroughTheAd() {
        Activity menu = open(screen);
        menu.onBackPressed();
        assertEquals(RuI7iU_MainActivity4.class.getName(), startedClass());
        assertTrue(menu.isFinishing());

        serveAdMob("Headline", null, null, null, false);
        Activity withAd = open(screen);
        withAd.onBackPressed();
        assertNull(nextStarted());
        assertFalse(withAd.isFinishing());
        idle();
        assertEquals(RuI7iU_MainActivity4.class.getName(), startedClass());
    }
}
