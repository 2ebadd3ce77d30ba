package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.fragment.MovieFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.cache.UserCache;
import stubs.server.StandInServer;

/** Search with hot words, history chips, paged results and a new search on the results screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Launches the app and taps the home search box; returns the search screen with its hot words. */
    private ActivityController<SearchActivity> openSearch() throws Exception {
        // The hot words load after the screen starts, so openSearch only returns once one of them
        // is drawn.
        ActivityController<SearchActivity> search = tapSearchBox(AppHost.launch());
        AppHost.waitUntil("the hot words", 10000, () -> shown(search).contains("小镇"));
        return search;
    }

    private static ActivityController<SearchActivity> tapSearchBox(MainActivity main) throws InterruptedException {
        AppHost.touch(main.findViewById(R.id.ly_search));
        // null as the screen below, because the main activity is never driven through its stop.
        return next(null, SearchActivity.class);
    }

    /** Starts the activity the app asked for (as the system would), after stopping the one below. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> below, Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once with the actual intent, which may be null, rather than building the wrong
        // screen.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected a start of " + type.getSimpleName() + ", got " + intent);
        }
        if (below != null) {
            // Paused and stopped before the new screen is set up, the order the system uses when
            // one activity covers another.
            below.pause().stop();
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the back arrow of the top screen and comes back to the one below. */
    private static void back(ActivityController<?> top, ActivityController<?> below) throws InterruptedException {
        AppHost.touch(top.get().findViewById(R.id.iv_back));
        // The arrow must finish the top screen by itself; the destroy below only completes what
        // the system would do next.
        assertTrue(top.get().isFinishing());
        top.pause().stop().destroy();
        // restart runs onRestart before start and resume, the path a stopped screen takes when it
        // comes back; the history chips are checked only after this.
        below.restart().start().resume();
        // Lets the work posted on the way back run before the caller reads the screen.
        BrowseScreens.settle();
    }

    private static List<String> shown(ActivityController<?> screen) {
        return AppHost.texts(screen.get().getWindow().getDecorView());
    }

    private static void type(ActivityController<?> screen, String text) {
        ((EditText) screen.get().findViewById(R.id.edt_act_search)).setText(text);
    }

    /** The history chips of the search screen, in order. */
    private static List<String> chips(ActivityController<SearchActivity> search) {
        // Reads the drawn texts of the history layout, so the order is the order on screen.
        return AppHost.texts(search.get().rtlayoutHistory);
    }

    private static List<String> results(ActivityController<SearchResultActivity> result) {
        // Built from the activity's data list, so results can be compared even for rows not drawn.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < result.get().videoList.size(); i++) {
            titles.add(result.get().videoList.get(i).getTitle());
        }
        return titles;
    }

    private static ActivityController<SearchResultActivity> awaitResults(ActivityController<SearchResultActivity> result,
                                                                          List<String> titles) throws InterruptedException {
        // Both conditions must hold: the data list equals the titles exactly and in order, and
        // each title is drawn; data that has loaded but is not yet drawn keeps the wait going.
        AppHost.waitUntil("the results " + titles, 10000,
                () -> results(result).equals(titles) && shown(result).containsAll(titles));
        return result;
    }

    @Before
    public void freshProcess() throws Exception {
        BrowseScreens.freshProcess();
        // Clears the stored history, so a test starts with no history heading and no chips,
        // whatever earlier tests searched.
        UserCache.getInstance().setHistorySearch(null);
    }

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void typedWordShowsItsResultsAndJoinsTheHistory() throws Exception {
        ActivityController<SearchActivity> search = openSearch();
        assertTrue(shown(search).containsAll(List.of("热门搜索", "山海", "列车", "小镇", "夜")));
        assertFalse(shown(search).contains("历史搜索"));

        type(search, "列车");
        AppHost.touch(search.get().findViewById(R.id.tv_act_search_cancel));
        // next stops the search screen first, so back can restart it later and its history shows
        // the new word.
        ActivityController<SearchResultActivity> result = awaitResults(next(search, SearchResultActivity.class), List.of("夜行列车"));
        assertEquals(1, AppHost.server.count("video2/searchVideo"));
        assertTrue(AppHost.showsItsStart(AppHost.find(result.get().recyclerView, "夜行列车")));
        BrowseScreens.tap(result.get().recyclerView, "夜行列车");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("videoId", 0));

        back(result, search);
        // The history heading appears only once there is a word to show.
        assertTrue(shown(search).contains("历史搜索"));
        assertEquals(List.of("列车"), chips(search));
    }

    @Test
    public void hotWordAndHistoryChipSearchTheirWord() throws Exception {
        ActivityController<SearchActivity> search = openSearch();
        BrowseScreens.tap(search.get().rvHot, "小镇");
        // Each hot word and chip tap is one search, so after the chip tap the count is 2.
        back(awaitResults(next(search, SearchResultActivity.class), List.of("小镇来客")), search);
        assertEquals(List.of("小镇"), chips(search));

        BrowseScreens.tap(search.get().rtlayoutHistory, "小镇");
        back(awaitResults(next(search, SearchResultActivity.class), List.of("小镇来客")), search);
        assertEquals(2, AppHost.server.count("video2/searchVideo"));
        // Searching a word already in the history does not add a second chip.
        assertEquals(List.of("小镇"), chips(search));

        BrowseScreens.tap(search.get().rvHot, "列车");
        back(awaitResults(next(search, SearchResultActivity.class), List.of("夜行列车")), search);
        BrowseScreens.tap(search.get().rvHot, "山海");
        back(awaitResults(next(search, SearchResultActivity.class), List.of("山海之间")), search);
        // Chips are newest first: 山海, then 列车, then 小镇.
        assertEquals(List.of("山海", "列车", "小镇"), chips(search));   // the newest word first
    }

    @Test
    public void aNewSearchOnTheResultsScreenReplacesTheResults() throws Exception {
        ActivityController<SearchActivity> search = openSearch();
        type(search, "列车");
        AppHost.touch(search.get().findViewById(R.id.tv_act_search_cancel));
        ActivityController<SearchResultActivity> result = awaitResults(next(search, SearchResultActivity.class), List.of("夜行列车"));

        type(result, "陈默");
        ((EditText) result.get().findViewById(R.id.edt_act_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitResults(result, List.of("夜行列车", "海港故事"));
        // Two requests in all: one from the search screen and one from the results screen.
        assertEquals(2, AppHost.server.count("video2/searchVideo"));
        back(result, search);
        // Compared as a set, because this test does not fix the order of the two chips.
        assertEquals(java.util.Set.of("列车", "陈默"), new java.util.HashSet<>(chips(search)));
    }

    @Test
    public void anEmptyPageEndsTheResultsAndAnEmptyFirstPageSaysSo() throws Exception {
        ActivityController<SearchActivity> search = openSearch();
        type(search, "陈默");
        AppHost.touch(search.get().findViewById(R.id.tv_act_search_cancel));
        ActivityController<SearchResultActivity> result = awaitResults(next(search, SearchResultActivity.class), List.of("夜行列车", "海港故事"));

        result.get().smartRefreshLayout.autoLoadMore();
        AppHost.waitUntil("the end of the results", 10000, () -> shown(result).contains("没有更多数据了"));
        // Two requests: the first page and the empty second one.
        assertEquals(2, AppHost.server.count("video2/searchVideo"));
        // Once the end is reached autoLoadMore returns false, and the two first-page results stay.
        assertFalse(result.get().smartRefreshLayout.autoLoadMore());
        assertEquals(List.of("夜行列车", "海港故事"), results(result));

        type(result, "没有这部片");
        AppHost.touch(result.get().findViewById(R.id.tv_act_search_cancel));
        // A word with no matches shows the empty notice and leaves the data list empty.
        AppHost.waitUntil("the empty notice", 10000, () -> shown(result).contains("没有找到相关影片"));
        assertEquals(List.of(), results(result));
    }

    @Test
    public void anEmptyFieldSearchesNothingOrTheHomeHintWord() throws Exception {
        MainActivity main = AppHost.launch();
        AppHost.touch(main.findViewById(R.id.ly_movie));
        BrowseScreens.settle();
        MovieFragment movie = (MovieFragment) main.getSupportFragmentManager().findFragmentByTag("movieFrament");
        AppHost.touch(movie.getView().findViewById(R.id.iv_search));
        ActivityController<SearchActivity> plain = next(null, SearchActivity.class);
        // The search screen opened from this tab's icon is expected to have an empty field and no
        // hint word to fall back on, so pressing search only shows a toast and starts nothing.
        AppHost.touch(plain.get().findViewById(R.id.tv_act_search_cancel));
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHost.touch(plain.get().findViewById(R.id.iv_back));
        BrowseScreens.settle();

        AppHost.touch(main.findViewById(R.id.ly_home));
        BrowseScreens.settle();
        ActivityController<SearchActivity> search = tapSearchBox(main);
        // The hint read from the home search box's field is the word an empty field searches, so
        // it is also the expected result title.
        String hint = ((EditText) search.get().findViewById(R.id.edt_act_search)).getHint().toString();
        AppHost.touch(search.get().findViewById(R.id.tv_act_search_cancel));
        ActivityController<SearchResultActivity> result = awaitResults(next(search, SearchResultActivity.class), List.of(hint));

        // Reset so the assertion below sees a toast raised by this search, not the earlier one
        // with the same text.
        ShadowToast.reset();
        type(result, " ");
        AppHost.touch(result.get().findViewById(R.id.tv_act_search_cancel));
        BrowseScreens.settle();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // A field holding only a space makes no request: the count stays at 1 and the earlier
        // results stay.
        assertEquals(1, AppHost.server.count("video2/searchVideo"));
        assertEquals(List.of(hint), results(result));
    }

    @Test
    public void historyKeepsTheLastTenWordsOnceEach() throws Exception {
        ActivityController<SearchActivity> search = openSearch();
        // Twelve searches, with "三" repeated last, so the history must drop its oldest words and
        // keep one chip for the repeat.
        List<String> words = List.of("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "三");
        for (String word : words) {
            type(search, word);
            AppHost.touch(search.get().findViewById(R.id.tv_act_search_cancel));
            back(next(search, SearchResultActivity.class), search);
        }
        List<String> chips = chips(search);
        assertEquals(chips.toString(), 10, chips.size());
        assertEquals(10, new java.util.HashSet<>(chips).size());
        // The drawn chips must match the stored history, which shows the screen draws what is
        // saved.
        assertEquals(chips, UserCache.getInstance().getHistorySearch());
    }

    @Test
    public void whileTheServerIsAwaySearchesFailAndOnceBackANewSearchAndTheRetryLoad() throws Exception {
        MainActivity main = AppHost.launch();
        int port = java.net.URI.create(AppHost.server.url()).getPort();
        // The port is read first so a new server can take the same address the app already uses.
        AppHost.server.stop();
        ActivityController<SearchActivity> search = tapSearchBox(main);
        AppHost.waitUntil("the hot words' error notice", 10000, () -> search.get().ly_net_error.getVisibility() == View.VISIBLE);
        type(search, "列车");
        AppHost.touch(search.get().findViewById(R.id.tv_act_search_cancel));
        // The results screen is still started while the server is down; only its request fails.
        ActivityController<SearchResultActivity> result = next(search, SearchResultActivity.class);
        AppHost.waitUntil("the results' error notice", 10000, () -> result.get().ly_net_error.getVisibility() == View.VISIBLE);

        // A new server on the same port serves the app's next requests.
        AppHost.server = new StandInServer(port).start();
        type(result, "小镇");
        AppHost.touch(result.get().findViewById(R.id.tv_act_search_cancel));
        // A new search on the same results screen must load and hide the error view.
        awaitResults(result, List.of("小镇来客"));
        assertEquals(View.GONE, result.get().ly_net_error.getVisibility());
        back(result, search);
        // The retry button on the search screen must reload the hot words that failed at first.
        AppHost.touch(search.get().findViewById(R.id.iv_flash));
        AppHost.waitUntil("the hot words", 10000, () -> shown(search).contains("小镇"));
        assertEquals(View.GONE, search.get().ly_net_error.getVisibility());
    }
}
