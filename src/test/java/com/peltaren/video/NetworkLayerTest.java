/*
 * Runs the app's presenters against a MockWebServer and records what reaches their view contracts.
 * setUp starts the server with an Answers dispatcher and points BasicConfigManager's base URL at
 * it, so the presenters' requests in a test go there. Answers gives each path its queued responses
 * and records every request; the tests read those requests to check the method, headers, JSON body
 * and how often a path was hit. Results arrive asynchronously, so each test waits with
 * AppHost.waitUntil until a view field is set. The last test adds a second server, reached through
 * the api.server system property, for the launch and app config requests.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NoDataException;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.response.AppConfigBean;
import com.peltaren.video.bean.response.BasicConfigBean;
import com.peltaren.video.bean.response.HotWordBean;
import com.peltaren.video.bean.response.VideoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.BasicConfigManager;
import app.presenter.AppConfigPresenter;
import app.presenter.BasicConfigPresenter;
import app.presenter.HotWordPresenter;
import app.presenter.VideoSearchPresenter;
import app.video.contract.AppConfigView;
import app.video.contract.BasicConfigView;
import app.video.contract.HotWordView;
import app.video.contract.list.PagedListView;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The MVP and network base (NetApiProvide, RetrofitModel, NetModel, NetPresenter) under the
 * app's own presenters, against a server of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * Answers matches paths exactly as RecordedRequest.getPath returns them, so the trailing slash
     * is part of the key.
     */
    private static final String HOT_WORDS = "/video2/hotSearchWords/";
    private final MockWebServer server = new MockWebServer();
    private final Answers answers = new Answers();

    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
        server.setDispatcher(answers);
        server.start();
        // server.url("/") is the root of the server on its chosen port; the presenters in this
        // test send their requests to this base.
        BasicConfigManager.getInstance().setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void searchPostsItsRequestBeanAsJsonAndThePageReachesTheView() throws Exception {
        // Answers use the envelope the app parses: sign 1 for success and the payload under d,
        // here a results array of two videos.
        answers.on("/video2/searchVideo/", json("{\"sign\":1,\"d\":{\"results\":[{\"id\":7,\"title\":\"山海\"},{\"id\":8,\"title\":\"列车\"}]}}"));
        Pages view = new Pages();
        VideoSearchPresenter presenter = new VideoSearchPresenter(new WorkerManager(), view);
        // The keyword is set before refresh, which sends the first page.
        presenter.setKeyword("山");
        presenter.refresh();

        // The refresh's page reaches the view through replaceItems, so the wait is for replaced.
        AppHost.waitUntil("the page", 5000, () -> view.replaced != null);
        RecordedRequest request = answers.requests("/video2/searchVideo/").get(0);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        // The body is parsed back as JSON to check the request bean's fields: the keyword, page 1
        // and a page size of 20.
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("山", body.get("keyword").getAsString());
        assertEquals(1, body.get("page").getAsInt());
        assertEquals(20, body.get("page_size").getAsInt());
        assertEquals("山海", view.replaced.get(0).getTitle());
        assertEquals(2, view.replaced.size());
    }

    @Test
    public void aFailingSignReachesTheViewWithTheServersMessage() throws Exception {
        // sign 0 marks a failure with the message under d; it should reach showHotWordMessage,
        // onRequestError should get an ApiException, and no words should arrive.
        answers.on(HOT_WORDS, json("{\"sign\":0,\"d\":{\"message\":\"搜索太频繁\"}}"));
        HotWords view = load();
        assertTrue(view.error instanceof ApiException);
        assertEquals("搜索太频繁", view.message);
        assertNull(view.words);
    }

    @Test
    public void anHttpErrorIsSentOnceMoreThenReachesTheErrorPath() throws Exception {
        // Answers repeats its single 500 for every request, so two recorded requests mean the
        // client sent the failing request once more before the view got the generic error message.
        answers.on(HOT_WORDS, new MockResponse().setResponseCode(500));
        HotWords view = load();
        assertEquals(2, answers.requests(HOT_WORDS).size());
        assertEquals("請求錯誤", view.message);
        // Total four: this load adds two more requests.
        load();   // the client's next failing request is sent once more too
        assertEquals(4, answers.requests(HOT_WORDS).size());
    }

    @Test
    public void anAnswerWithoutDataFailsWithNoDataException() throws Exception {
        // sign 1 without a d field gives the NoDataException path and its own message.
        answers.on(HOT_WORDS, json("{\"sign\":1}"));
        HotWords view = load();
        assertTrue(view.error instanceof NoDataException);
        assertEquals("数据請求錯誤", view.message);
    }

    @Test
    public void launchAndAppConfigHostsGoToTheApiServerAndOtherHostsAreLeftAlone() throws Exception {
        // A second server answers the launch and app config; the api.server property points the
        // client at it, and the finally block puts the property back and shuts this server down.
        MockWebServer apiServer = new MockWebServer();
        Answers config = new Answers();
        apiServer.setDispatcher(config);
        apiServer.start();
        String previous = System.getProperty("api.server");
        System.setProperty("api.server", "http://127.0.0.1:" + apiServer.getPort());
        try {
            // The launch config's api_host names the first server; once it is loaded the client's
            // base URL moves there.
            config.on("/config/launch", json("{\"sign\":1,\"d\":{\"api_host\":\"" + server.url("/") + "\"}}"));
            config.on("/config/app/", json("{\"sign\":1,\"d\":{\"email\":\"help@example.com\",\"hot_video_list\":[\"夜\"]}}"));
            Configs configs = new Configs();
            new BasicConfigPresenter(new WorkerManager(), configs).loadBasicConfig();
            AppHost.waitUntil("the launch config", 5000, () -> configs.basic != null);
            // The waits keep the two loads in order, so the app config is requested after the API
            // host has changed and, per the counts below, still reaches the config server.
            new AppConfigPresenter(new WorkerManager(), configs).loadAppConfig();
            AppHost.waitUntil("the app config", 5000, () -> configs.app != null);
            assertEquals(1, config.requests("/config/launch").size());
            assertEquals(1, config.requests("/config/app/").size());
            assertEquals("help@example.com", configs.app.getEmail());

            // the launch config named this test's server as the API host: later requests go there
            assertEquals(server.url("/").toString(), BasicConfigManager.getInstance().getBaseUrl());
            answers.on(HOT_WORDS, json("{\"sign\":1,\"d\":{\"results\":[{\"title\":\"夜\"}]}}"));
            HotWords words = load();
            assertEquals("夜", words.words.get(0).getTitle());
            // None of the hot word requests went to the config server.
            assertTrue(config.requests(HOT_WORDS).isEmpty());
        } finally {
            // The earlier value is restored, or the property is cleared if it was unset, since
            // System.setProperty rejects a null value.
            if (previous == null) {
                System.clearProperty("api.server");
            } else {
                System.setProperty("api.server", previous);
            }
            apiServer.shutdown();
        }
    }

    /** Answers each path with its responses in turn, the last one again and again; 404 elsewhere. */
    static class Answers extends Dispatcher {
        /**
         * Responses per path; the lists are copy-on-write because dispatch runs on the server's
         * thread while the test thread sets them.
         */
        private final Map<String, List<MockResponse>> responses = new ConcurrentHashMap<>();
        /**
         * Every request received, per path, in arrival order.
         */
        private final Map<String, List<RecordedRequest>> requests = new ConcurrentHashMap<>();

        /**
         * Replaces any responses set earlier for the same path.
         */
        void on(String path, MockResponse... answers) {
            responses.put(path, new CopyOnWriteArrayList<>(answers));
        }

        List<RecordedRequest> requests(String path) {
            // An unknown path gives a new empty list that isn't stored in the map.
            return requests.getOrDefault(path, new ArrayList<>());
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            // The request is recorded before the lookup, so a path answered 404 is counted too.
            requests.computeIfAbsent(request.getPath(), p -> new CopyOnWriteArrayList<>()).add(request);
            List<MockResponse> answers = responses.get(request.getPath());
            if (answers == null) {
                return new MockResponse().setResponseCode(404);
            }
            // With two or more responses the first is removed and returned, and the last stays for
            // every later request: on(p, a, b) answers a, then b, b, b.
            return answers.size() > 1 ? answers.remove(0) : answers.get(0);
        }
    }

    private static MockResponse json(String body) {
        // The content type declares UTF-8 for the Chinese text in the bodies.
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** Loads the hot words through HotWordPresenter and waits for its answer to reach the view. */
    private static HotWords load() throws InterruptedException {
        HotWords view = new HotWords();
        new HotWordPresenter(new WorkerManager(), view).loadHotWords();
        // Either field ends the wait, words on success and message on failure; an error alone does
        // not.
        AppHost.waitUntil("the hot words or their error", 10000, () -> view.words != null || view.message != null);
        return view;
    }

    /** The hot word view contract: what reaches it. */
    static class HotWords extends Recorder implements HotWordView {
        List<HotWordBean> words;
        String message;

        @Override
        public void showHotWords(List<HotWordBean> hotWordBeans) {
            words = hotWordBeans;
        }

        @Override
        public void showHotWordMessage(String message) {
            this.message = message;
        }
    }

    /** The paged list view contract: what reaches it. */
    static class Pages extends Recorder implements PagedListView<VideoBean> {
        List<VideoBean> replaced;
        final List<VideoBean> appended = new ArrayList<>();

        @Override
        public void appendItems(List<VideoBean> items, boolean isEnd, boolean isFirstPage) {
            appended.addAll(items);
        }

        @Override
        public void replaceItems(List<VideoBean> items, boolean isEnd, boolean isFirstPage) {
            // The view keeps its own copy of the page's list.
            replaced = new ArrayList<>(items);
        }

        @Override
        public void onLoadMoreFinished() {
        }

        @Override
        public void onRefreshFinished() {
        }
    }

    /**
     * One object records both config views, so the last test gives the same instance to both
     * presenters; the error-code callbacks do nothing.
     */
    static class Configs extends Recorder implements BasicConfigView, AppConfigView {
        BasicConfigBean basic;
        AppConfigBean app;

        @Override
        public void showBasicConfig(BasicConfigBean basicConfigBean) {
            basic = basicConfigBean;
        }

        @Override
        public void showBasicConfigErrorCode(int errorCode) {
        }

        @Override
        public void showAppConfig(AppConfigBean appConfigBean) {
            app = appConfigBean;
        }

        @Override
        public void showErrorCode(int errorCode) {
        }
    }

    /** A NetLeader that keeps the error it was told of. */
    static class Recorder {
        /**
         * The last throwable passed to onRequestError; the view recorders inherit it, and the
         * tests check its type.
         */
        Throwable error;

        public void onSuccess(ResData data, NetEvent event) {
        }

        public void onRequestError(NetEvent event, Throwable throwable) {
            error = throwable;
        }

        public void onEndEvevt(NetEvent event) {
        }

        public boolean onInterceptEvent(NetEvent event) {
            return false;
        }
    }
}
