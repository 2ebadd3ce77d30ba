package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.cache.UserCache;

/**
 * Library names pointed at the real libraries. Views bound through ButterKnife's Utils in
 * the *_ViewBinding classes of real screens take their clicks to the screens' handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Before
    public void setUp() throws Exception {
        AppHost.armClicks();
    }

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void boundViewsTakeTheirClicksToTheScreensHandlers() throws Exception {
        MainActivity main = AppHost.launch();
        UserCache.getInstance().setHistorySearch(new ArrayList<>(Arrays.asList("列车", "山海")));
        // HomeFragment_ViewBinding: the search box opens the search screen
        AppHost.touch(main.homeFragment.getView().findViewById(R.id.ly_search));
        shadowOf(Looper.getMainLooper()).idle();
        Activity next = AppHost.startNext();
        assertTrue(String.valueOf(next), next instanceof SearchActivity);
        SearchActivity search = (SearchActivity) next;
        assertEquals(View.VISIBLE, search.rlHistory.getVisibility());
        assertTrue(AppHost.texts(search.rtlayoutHistory).containsAll(Arrays.asList("山海", "列车")));

        // SearchActivity_ViewBinding: the bin empties the search history
        AppHost.touch(search.findViewById(R.id.img_history_search_clear));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, search.rlHistory.getVisibility());
        assertTrue(UserCache.getInstance().getHistorySearch().isEmpty());
    }
}
