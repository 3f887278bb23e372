/*
 * Follows the menu chain with no ads served: RuI7iU_MainActivity2's next row starts
 * RuI7iU_MainActivity4. That screen is then built from the very intent that was started, and its
 * contests and about rows each start their own screen.
 */
package com.wellaro.heaadshost.sunsetofthehell.newtime;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTestBase {

    @Test
    public void mainActivity2LeadsOnToContestsAndAbout() {
        open(RuI7iU_MainActivity2.class).findViewById(R.id.next).performClick();
        Intent next = nextStarted();
        assertEquals(RuI7iU_MainActivity4.class.getName(), next.getComponent().getClassName());
        RuI7iU_MainActivity4 menus = Robolectric.buildActivity(RuI7iU_MainActivity4.class, next).setup().get();
        menus.findViewById(R.id.contests).performClick();
        assertEquals(RuI7iU_Contests.class.getName(), startedClass());
        menus.findViewById(R.id.about).performClick();
        assertEquals(Abouteleven.class.getName(), startedClass());
    }
}
