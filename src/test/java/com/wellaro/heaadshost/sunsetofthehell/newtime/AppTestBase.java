/*
 * Helpers that every screen test inherits: setting or clearing the static StandIn.serving switches
 * for AdMob and Facebook, building and starting activities, draining the main looper, and reading
 * started intents. The switches are static and outlive a test, so the @After step nulls them;
 * otherwise one test's ads would reach the next.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the app's tests share: the ad networks' switches, the main looper and the started screens.
 */
abstract class AppTestBase {

    @After
    public void stopServingAndCloseDialogs() {
        com.google.android.gms.ads.StandIn.serving = null;
        com.facebook.ads.StandIn.serving = null;
        // A loading dialog's timer may still dismiss it after the test; a closed one stays closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    static void serveAdMob(String headline, String body, String callToAction, String advertiser, boolean icon) {
        // A false icon passes null, which the screens treat as a missing icon and hide.
        com.google.android.gms.ads.StandIn.serving = new com.google.android.gms.ads.StandIn(
                headline, body, callToAction, advertiser, icon ? new ColorDrawable(Color.GREEN) : null);
    }

    static void serveFacebook() {
        com.facebook.ads.StandIn.serving = new com.facebook.ads.StandIn("FB advertiser", "FB body", "FB action");
    }

    /**
     * setup runs create, start and resume and makes the window visible; idle then runs what those
     * steps posted to the main looper.
     */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes and returns one recorded start, or null when none is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass() {
        // Throws NullPointerException if no activity was started.
        return nextStarted().getComponent().getClassName();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
