/*
 * Drives the mine tab of a launched MainActivity through taps and checks what each entry does. The
 * agreement entry starts the web screen on the server's agreement page, the contact entry shows a
 * dialog whose copy button fills the clipboard, and the rating entry starts the store URI. The
 * update entry depends on the version in the server's app config. Each test runs between
 * MineAndStartHelper.freshProcess and endProcess, so activities, event bus subscribers and hint
 * timers of one test don't reach the next.
 */
package com.peltaren.video;

import static com.peltaren.video.MineAndStartHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's agreement, contact, rating and update entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Runs before each test. Hint timers of home screens left by the last test are stopped and its
     * late answers run before AppHost.newProcess resets the cache, subscribers and click debounce.
     */
    @Before
    public void freshProcess() throws Exception {
        MineAndStartHelper.freshProcess();
    }

    /**
     * Closes every activity started through the helper, newest first, so no timer or answer of
     * this test lands in the next one.
     */
    @After
    public void endProcess() {
        MineAndStartHelper.endProcess();
    }

    @Test
    public void agreementOpensInTheWebScreen() throws Exception {
        View mine = mineTab(MineAndStartHelper.launch());
        // The result of this call is unused; the assertions in the other tests compare a later
        // call's list with a single store URI, and this test calls it in the same way before its
        // tap.
        StartRulesTest.startedUris();
        tap(mine.findViewById(R.id.ly_mine_xy));
        // startNext returns null when the tap started nothing, and that would fail when
        // web.webView is read.
        WebActivity web = (WebActivity) MineAndStartHelper.startNext();
        assertEquals(AppHost.server.url() + "/agreement.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void contactDialogCopiesTheEmail() throws Exception {
        View mine = mineTab(MineAndStartHelper.launch());
        tap(mine.findViewById(R.id.ly_mine_lx));
        // The dialog is checked as shown before the copy tap and as hidden after it, so the copy
        // button is proven to dismiss it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_copy));
        assertFalse(dialog.isShowing());
        // The copied text is read back from the first item of the application clipboard's primary
        // clip.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@stand-in.test", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        View mine = mineTab(main);
        StartRulesTest.startedUris();
        tap(mine.findViewById(R.id.ly_pffk));
        assertEquals("[" + StartRulesTest.MARKET + "]", StartRulesTest.startedUris().toString());

        // With checkActivities(true) the shadow application rejects a start that no activity
        // resolves, as on a phone with no store app; the only check is that the main screen is not
        // finishing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // a phone with no store app
        tap(mine.findViewById(R.id.ly_pffk));
        assertFalse(main.isFinishing());
    }

    @Test
    public void updateEntryOffersTheNewerVersion() throws Exception {
        // The server's app config gets version_data.version 1.1.0 instead of the v1.0.0 the other
        // tests show, so launch raises the update prompt.
        MainActivity main = MineAndStartHelper.launchWith("{\"version_data\": {\"version\": \"1.1.0\"}}");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_update_close));   // the prompt at the start
        View mine = mineTab(main);
        TextView update = mine.findViewById(R.id.tv_mine_update);
        // With a newer version the update text shows and the version number is hidden;
        // currentVersionShowsItsNumberAndNoUpdate checks the reverse.
        assertEquals(View.VISIBLE, update.getVisibility());
        assertEquals("发现新版本", update.getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mine_version).getVisibility());
        StartRulesTest.startedUris();
        tap(mine.findViewById(R.id.ly_mine_update));
        // The update entry shows the prompt again; its update icon starts the same store URI as
        // the rating entry.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_update));
        assertEquals("[" + StartRulesTest.MARKET + "]", StartRulesTest.startedUris().toString());
    }

    @Test
    public void currentVersionShowsItsNumberAndNoUpdate() throws Exception {
        View mine = mineTab(MineAndStartHelper.launch());
        assertEquals("v1.0.0", ((TextView) mine.findViewById(R.id.tv_mine_version)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mine_update).getVisibility());
        tap(mine.findViewById(R.id.ly_mine_update));
        // No dialog was shown in this test, so the latest dialog is still null after the update
        // entry's tap.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Opens the mine tab and returns its view once it is shown. */
    private static View mineTab(MainActivity main) throws Exception {
        // The tab's content is placed in frameLayout, possibly after a delay, so the wait polls
        // for the agreement entry inside it before returning the frame.
        tap(main.findViewById(R.id.ly_mine));
        View frame = main.findViewById(R.id.frameLayout);
        AppHost.waitUntil("the mine tab", 10000, () -> frame.findViewById(R.id.ly_mine_xy) != null);
        return frame;
    }
}
