/*
 * Drives SearchResultActivity's paging against a MockWebServer whose dispatcher builds each page
 * from the request body. For page p of size s it returns matches (p-1)*s+1 to min(25, p*s), each
 * titled with the keyword and its number. pages records every page answered, so the tests check
 * the sequence, and failing turns every answer into a 500. setUp arms clicks, starts the server
 * and points BasicConfigManager's base URL at it before any screen opens. The tests start refresh
 * and load-more through the SmartRefreshLayout and wait for videoList to reach a size.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.BasicConfigManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Paging (app/paging/PagingPresenter) on the search results screen: the pages it asks for, its end,
 * and a failed refresh. The test's server holds 25 matches and answers each page it is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    /**
     * With 20 a page, the 25 matches give a page of 20, then one of 5, then an empty page 3.
     */
    private static final int MATCHES = 25;

    private final MockWebServer server = new MockWebServer();
    /** The page of each search request, in order. */
    private final List<Integer> pages = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the test thread sets it while the server's thread reads it in dispatch.
     */
    private volatile boolean failing;

    @Before
    public void setUp() throws Exception {
        AppHost.armClicks();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // While failing, every path gets a 500; otherwise only the search path is answered
                // and any other path gets 404.
                if (failing || !request.getPath().equals("/video2/searchVideo/")) {
                    return new MockResponse().setResponseCode(failing ? 500 : 404);
                }
                JsonObject req = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                int page = req.get("page").getAsInt();
                int size = req.get("page_size").getAsInt();
                // Only answered searches are recorded, so failed requests leave pages unchanged.
                pages.add(page);
                JsonArray results = new JsonArray();
                // For size 20, page 1 takes i 0 to 19 (ids 1 to 20), page 2 takes i 20 to 24 (ids
                // 21 to 25), and page 3 starts at 40, past 25, so its results are empty.
                for (int i = (page - 1) * size; i < Math.min(MATCHES, page * size); i++) {
                    JsonObject video = new JsonObject();
                    video.addProperty("id", i + 1);
                    video.addProperty("title", req.get("keyword").getAsString() + " " + (i + 1));
                    // Cover URLs point back at this server, which answers them 404 since only the
                    // search path is served.
                    video.addProperty("cover", server.url("/covers/" + (i + 1) + ".png").toString());
                    results.add(video);
                }
                JsonObject d = new JsonObject();
                d.add("results", results);
                JsonObject envelope = new JsonObject();
                envelope.addProperty("sign", 1);
                envelope.add("d", d);
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(envelope.toString());
            }
        });
        server.start();
        BasicConfigManager.getInstance().setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anEmptyPageEndsLoadingMoreAndRefreshStartsAgainAtPageOne() throws Exception {
        SearchResultActivity screen = open("剧");
        AppHost.waitUntil("page 1", 10000, () -> screen.videoList.size() == 20);
        // autoLoadMore's boolean result is asserted: true when a load-more was started.
        assertTrue(screen.smartRefreshLayout.autoLoadMore());
        AppHost.waitUntil("page 2", 10000, () -> screen.videoList.size() == MATCHES);
        assertTrue(screen.smartRefreshLayout.autoLoadMore());
        // The wait also needs loading to have stopped, so the next autoLoadMore sees the state
        // after the empty page.
        AppHost.waitUntil("the empty page 3", 10000, () -> pages.size() == 3 && !screen.smartRefreshLayout.isLoading());
        // The empty page 3 marked the end, so autoLoadMore starts nothing and the 25 items stay.
        assertFalse("loading more has ended", screen.smartRefreshLayout.autoLoadMore());
        assertEquals(MATCHES, screen.videoList.size());

        // A refresh asks for page 1 again and replaces the 25 items with its 20, starting again
        // from the first match.
        assertTrue(screen.smartRefreshLayout.autoRefresh());
        AppHost.waitUntil("the refresh", 10000, () -> pages.size() == 4 && !screen.smartRefreshLayout.isRefreshing());
        assertEquals(20, screen.videoList.size());
        assertEquals("剧 1", screen.videoList.get(0).getTitle());
        // The refresh clears the end, so load-more starts again and asks for page 2, giving the
        // sequence 1, 2, 3, 1, 2.
        assertTrue("loading more starts again", screen.smartRefreshLayout.autoLoadMore());
        AppHost.waitUntil("page 2 again", 10000, () -> pages.size() == 5);
        assertEquals(Arrays.asList(1, 2, 3, 1, 2), pages);
    }

    @Test
    public void aFailedSearchEndsItsRefreshSoTheNextSearchGoesOut() throws Exception {
        failing = true;
        SearchResultActivity screen = open("剧");
        // After the failed search the error panel shows and refreshing has stopped, so a new
        // search can go out.
        AppHost.waitUntil("the error panel", 10000, () -> screen.ly_net_error.getVisibility() == View.VISIBLE);
        assertFalse(screen.smartRefreshLayout.isRefreshing());

        failing = false;
        screen.edtSearch.setText("剧集");
        // Touching tv_act_search_cancel with the new text sends the search again, and its results
        // hide the error panel.
        AppHost.touch(screen.findViewById(R.id.tv_act_search_cancel));
        AppHost.waitUntil("the results", 10000, () -> screen.videoList.size() == 20);
        assertEquals("剧集 1", screen.videoList.get(0).getTitle());
        assertEquals(View.GONE, screen.ly_net_error.getVisibility());
    }

    @Test
    public void loadingMoreAfterAFailedFirstSearchAsksForPageOne() throws Exception {
        failing = true;
        SearchResultActivity screen = open("剧");
        AppHost.waitUntil("the error panel", 10000, () -> screen.ly_net_error.getVisibility() == View.VISIBLE);

        failing = false;
        // No page had loaded, so load-more asks for page 1; pages holds only that 1 because the
        // failed request was not recorded.
        assertTrue(screen.smartRefreshLayout.autoLoadMore());
        AppHost.waitUntil("the first page", 10000, () -> screen.videoList.size() == 20);
        assertEquals(Arrays.asList(1), pages);
    }

    /** Opens the results screen with the extra that SearchResultActivity.launch gives it. */
    private static SearchResultActivity open(String keyword) {
        // The keyword goes in the content extra, the one SearchResultActivity.launch sets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", keyword);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }
}
