/*
 * Runs the same five checks on each of the three screens that carry ads, each time opening the
 * screen after AppTestBase has set the static switches that decide which ad networks serve. The
 * tests cover the AdMob native card and banner, hidden asset views, the Facebook native fallback,
 * the loading dialog outliving its screen, and the six link rows. In the link-row test,
 * Robolectric's package manager is given a chooser and then Chrome, so the test sees both branches
 * of how a row opens its URL.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * The ad card, banner, Facebook fallback and link rows that the three screens with ads each run.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdScreensTest extends AppTestBase {

    /**
     * Row order matters: character i of each screen's links string in screens() describes
     * LINK_ROWS[i], so the two must be reordered together.
     */
    private static final int[] LINK_ROWS = {R.id.gameplay, R.id.cashwin, R.id.winplay, R.id.gamenew, R.id.gamelatest, R.id.moneyget};

    /**
     * The name pattern labels each parameterized run with its screen class, and each array row
     * feeds the constructor's two arguments.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Which link URL each row opens, in LINK_ROWS order: P urlPrimary, S urlSecondary.
        return Arrays.asList(new Object[][]{
                {RuI7iU_MainActivity.class, "PSSPSP"},
                {RuI7iU_Contests.class, "SPPSSP"},
                {Abouteleven.class, "SPPSPP"}});
    }

    private final Class<? extends Activity> screen;
    /**
     * One character per link row, 'P' or 'S', which url() turns into the expected URL.
     */
    private final String links;

    public AdScreensTest(Class<? extends Activity> screen, String links) {
        this.screen = screen;
        this.links = links;
    }

    @Test
    public void servedAdFillsTheCardAndTheBanner() {
        // Passing true gives a non-null green drawable, so the app icon view gets an image.
        serveAdMob("Headline", "Body", "Install", "Advertiser", true);
        Activity activity = open(screen);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adcard).getVisibility());
        // The native ad view is the first child of mRelativeFBAdmob, and the banner is the first
        // child of adView.
        View ad = ((ViewGroup) activity.findViewById(R.id.mRelativeFBAdmob)).getChildAt(0);
        assertTrue(ad instanceof UnifiedNativeAdView);
        assertEquals("Headline", text(ad, R.id.ad_headline));
        assertEquals("Body", text(ad, R.id.ad_body));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        assertEquals("Advertiser", text(ad, R.id.ad_advertiser));
        assertNotNull(((ImageView) ad.findViewById(R.id.ad_app_icon)).getDrawable());
        assertTrue(((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void missingAssetsAreHidden() {
        // Only a headline is served: the missing texts keep their space as INVISIBLE, while the
        // missing icon is GONE.
        serveAdMob("Headline", null, null, null, false);
        View ad = ((ViewGroup) open(screen).findViewById(R.id.mRelativeFBAdmob)).getChildAt(0);
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_advertiser).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void facebookAdFillsTemplateContainerWhenAdMobHasNone() {
        // With only Facebook serving, the AdMob card stays GONE and the Facebook native view
        // becomes the single child of templateContainer, carrying the fixed texts that
        // serveFacebook sets.
        serveFacebook();
        Activity activity = open(screen);
        ViewGroup container = activity.findViewById(R.id.templateContainer);
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertEquals("FB advertiser", text(ad, R.id.native_ad_title));
        assertEquals("FB body", text(ad, R.id.native_ad_body));
        assertEquals("FB action", text(ad, R.id.native_ad_call_to_action));
        assertEquals(View.GONE, activity.findViewById(R.id.adcard).getVisibility());
    }

    @Test
    public void loadingDialogClosesWithAScreenDestroyedWithinTwoSeconds() throws Exception {
        // The loading dialog is grabbed while showing, then the screen is destroyed well before
        // its two-second timer runs out.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        // As on a device, the windows still on the destroyed screen's token are removed after it.
        WindowManagerGlobal.getInstance().closeAll(controller.get().getActivityToken(), null, "Activity");
        // Waits 2100 ms of real time so the dialog's timer has passed; idle then runs what was
        // posted to the main looper, and the test passes only if that leaves the dialog closed
        // without a crash.
        Thread.sleep(2100);
        idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void linkRowsOpenChromeElseABrowserChooser() throws Exception {
        // The device has the system's chooser, and no activity outside it resolves unless installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that resolves nowhere throws, so the system
        // chooser must be installed for the first pass to start anything.
        install(new ComponentName("android", "com.android.internal.app.ChooserActivity"), new IntentFilter(Intent.ACTION_CHOOSER));
        Activity activity = open(screen);
        // The three link blocks show because AdConfig.enabledFlag is non-empty.
        for (int item : new int[]{R.id.item1, R.id.item2, R.id.item3}) {
            assertEquals(View.VISIBLE, activity.findViewById(item).getVisibility());
        }
        for (int i = 0; i < LINK_ROWS.length; i++) {
            activity.findViewById(LINK_ROWS[i]).performClick();
            // nextStarted removes the intent it returns, so each click is checked against its own
            // start.
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Select Browser", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // No browser is installed yet, so the VIEW intent inside the chooser names no package.
            assertNull(view.getPackage());
            assertEquals(url(i), view.getDataString());
        }

        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        // Once an https VIEW filter resolves to Chrome, each row must target that package directly
        // instead of going through a chooser.
        install(new ComponentName("com.android.chrome", "com.android.chrome.Main"), browser);
        for (int i = 0; i < LINK_ROWS.length; i++) {
            activity.findViewById(LINK_ROWS[i]).performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("com.android.chrome", view.getPackage());
            assertEquals(url(i), view.getDataString());
        }
    }

    /**
     * CATEGORY_DEFAULT is added because implicit startActivity resolution only matches filters
     * with that category; the activity must be registered before a filter can be attached to it.
     */
    private static void install(ComponentName activity, IntentFilter filter) throws Exception {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
    }

    private String url(int row) {
        // For example, Abouteleven's "SPPSPP" has 'P' at index 4, so gamelatest is expected to
        // open AdConfig.enabledFlag.
        return links.charAt(row) == 'P' ? AdConfig.enabledFlag : AdConfig.secondaryKey;
    }
}
