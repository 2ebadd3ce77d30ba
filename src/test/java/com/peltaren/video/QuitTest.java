/*
 * Tests the double back press that quits the main screen. A first press only warns with a toast. A
 * second press soon after finishes the activity and sends one quit statistic, while a press more
 * than three seconds after the first only warns again and sends nothing. MineAndStartHelper gives
 * each test a fresh process and ends it afterwards.
 */
package com.peltaren.video;

import static com.peltaren.video.MineAndStartHelper.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltaren.video.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Leaving the app with a second back press, which reports the quit to the server. */
@RunWith(RobolectricTestRunner.class)
public class QuitTest {

    @Before
    public void freshProcess() throws Exception {
        MineAndStartHelper.freshProcess();
    }

    @After
    public void endProcess() {
        MineAndStartHelper.endProcess();
    }

    @Test
    public void secondBackPressSendsTheQuitAndCloses() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        main.onBackPressed();
        // The first press must only warn and must leave the activity running.
        assertEquals("再按壹次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The quit is sent in the background, so the count is polled for up to ten seconds.
        AppHost.waitUntil("the quit statistic", 10000, () -> AppHost.server.count("statistics/quit") == 1);
    }

    @Test
    public void backPressAfterThreeSecondsOnlyWarnsAgain() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        main.onBackPressed();
        // 3100 ms is just past the three-second window the test name gives, so this press counts
        // as a new first press.
        Thread.sleep(3100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // Gives any quit request time to reach the server before checking that none arrived.
        settle(300);
        assertEquals(0, AppHost.server.count("statistics/quit"));
    }
}
