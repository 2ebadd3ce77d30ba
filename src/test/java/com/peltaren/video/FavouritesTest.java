/*
 * Robolectric tests of the favourites list, both in the main screen's collection tab and on
 * CollectionActivity, opened from the mine tab. They cover selecting, select-all, batch delete and
 * the per-row delete from a popup. Each test runs between MineAndStartHelper.freshProcess and
 * endProcess. post sends requests straight to the test server, as another device on the same
 * account would, so the app only sees them when it loads the list. favouriteIds reads the server's
 * current ids with its own request, so assertions check the server's state rather than only what
 * the screen shows.
 */
package com.peltaren.video;

import static com.peltaren.video.MineAndStartHelper.row;
import static com.peltaren.video.MineAndStartHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.mine.CollectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The favourites kept by the server, listed, selected and deleted several at once. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void freshProcess() throws Exception {
        MineAndStartHelper.freshProcess();
    }

    @After
    public void endProcess() {
        MineAndStartHelper.endProcess();
    }

    @Test
    public void collectionTabDeletesTheSelectedFavourites() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        // A favAction with action_type 0 adds the id in front of the list the server holds: [2]
        // becomes [5, 2], then [1, 5, 2].
        post("video2/favAction/", "{\"id\":5,\"action_type\":0}");
        post("video2/favAction/", "{\"id\":1,\"action_type\":0}");   // the server keeps 1, 5, 2
        // The favourites are posted before the tab opens, so the tab's first load already includes
        // them.
        View root = collectionTab(main);
        AppHost.waitUntil("the favourites", 10000,
                () -> AppHost.texts(root).containsAll(List.of("山海之间", "海港故事", "夜行列车")));
        assertTrue(AppHost.showsItsStart(AppHost.find(root, "山海之间")));

        tap(main.findViewById(R.id.ly_collection_edit));
        tap(main.findViewById(R.id.tv_collection_select_all));
        tap(main.findViewById(R.id.ly_collection_edit));   // 完成: edit mode ends and its selection with it
        tap(main.findViewById(R.id.ly_collection_edit));
        // After edit mode is left and entered again, select-all must start unchecked.
        assertFalse(((CheckBox) main.findViewById(R.id.tv_collection_select_all)).isChecked());
        assertTrue(AppHost.texts(root).contains("完成"));
        tap(row(root, "山海之间"));
        tap(row(root, "夜行列车"));
        TextView delete = main.findViewById(R.id.tv_collection_delete);
        // Tapping two rows in edit mode makes the delete label count 2.
        assertEquals("取消收藏(2)", delete.getText().toString());
        tap(delete);

        // A count of at least 2 list requests means the first load plus the reload after the
        // delete. 海港故事, id 5, is the one favourite that remains, so its presence shows the
        // reloaded list was drawn.
        AppHost.waitUntil("the list reloaded after the delete", 10000,
                () -> AppHost.server.count("video2/getFavList") >= 2 && AppHost.texts(root).contains("海港故事"));
        // Both rows are removed with a single deleteFavActionAll request.
        assertEquals(1, AppHost.server.count("video2/deleteFavActionAll"));
        assertEquals("[5]", favouriteIds());
        assertFalse(AppHost.texts(root).contains("山海之间"));
        assertFalse(AppHost.texts(root).contains("夜行列车"));
        // The bottom bar is hidden after the delete, which means the screen has left edit mode.
        assertEquals(View.GONE, main.findViewById(R.id.ll_act_collection_bottom).getVisibility());
    }

    @Test
    public void collectionScreenSelectAllEmptiesTheListAndEditThenRefuses() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        // The server now holds 6 and 2, the two titles awaited below.
        post("video2/favAction/", "{\"id\":6,\"action_type\":0}");
        tap(main.findViewById(R.id.ly_mine));
        View mine = main.findViewById(R.id.frameLayout);
        // ly_mine_xy is present once the mine tab's layout has been inflated, and only then can
        // its collection entry be tapped.
        AppHost.waitUntil("the mine tab", 10000, () -> mine.findViewById(R.id.ly_mine_xy) != null);
        tap(mine.findViewById(R.id.ly_collection));
        CollectionActivity screen = (CollectionActivity) MineAndStartHelper.startNext();
        View root = screen.getWindow().getDecorView();
        AppHost.waitUntil("the favourites", 10000,
                () -> AppHost.texts(root).containsAll(List.of("星期六的厨房", "夜行列车")));
        assertTrue(AppHost.showsItsStart(AppHost.find(root, "星期六的厨房")));

        tap(screen.findViewById(R.id.ly_collection_edit));
        tap(screen.findViewById(R.id.tv_collection_select_all));
        // Select-all checks both rows, so the label counts 2.
        assertEquals("取消收藏(2)", ((TextView) screen.findViewById(R.id.tv_collection_delete)).getText().toString());
        tap(screen.findViewById(R.id.tv_collection_delete));

        AppHost.waitUntil("the empty list from the server", 10000,
                () -> AppHost.server.count("video2/getFavList") >= 2 && AppHost.texts(root).contains("暂无收藏"));
        assertEquals(1, AppHost.server.count("video2/deleteFavActionAll"));
        assertEquals("[]", favouriteIds());
        tap(screen.findViewById(R.id.ly_collection_edit));
        // With the list empty, edit mode is refused with a toast, and the bottom bar and
        // select-all stay cleared.
        assertEquals("内容为空不可编辑", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_act_collection_bottom).getVisibility());
        assertFalse(((CheckBox) screen.findViewById(R.id.tv_collection_select_all)).isChecked());
    }

    @Test
    public void rowDeleteRemovesOneFavouriteOnTheServer() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        post("video2/favAction/", "{\"id\":3,\"action_type\":0}");
        View root = collectionTab(main);
        AppHost.waitUntil("the favourites", 10000, () -> AppHost.texts(root).containsAll(List.of("小镇来客", "夜行列车")));

        tap(row(root, "小镇来客").findViewById(R.id.iv_more));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The row's more icon opens a popup, found as Robolectric's latest popup window. Its
        // ly_includeshow item removes this favourite.
        tap(popup.getContentView().findViewById(R.id.ly_includeshow));

        // The row disappears at once, while the server's removal is only polled until the list
        // reads [2].
        assertFalse(AppHost.texts(root).contains("小镇来客"));
        AppHost.waitUntil("the removal on the server", 10000, () -> favouriteIds().equals("[2]"));
    }

    /** Opens the favourites tab and returns its view (the movie tab, with the same titles, stays below). */
    private static View collectionTab(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.ly_collection));
        // The fragment's view is null until the fragment has been created, so the test waits for
        // it before returning.
        AppHost.waitUntil("the favourites tab", 10000, () -> main.collectionFragment.getView() != null);
        return main.collectionFragment.getView();
    }

    /** The ids of the favourites the server keeps now, from a fresh request. */
    static String favouriteIds() {
        List<Integer> ids = new ArrayList<>();
        // The ids are read from d.results in the response. Only the first page is requested, so at
        // most 20 ids are read.
        for (JsonElement v : JsonParser.parseString(post("video2/getFavList/", "{\"page\":1,\"page_size\":20}"))
                .getAsJsonObject().getAsJsonObject("d").getAsJsonArray("results")) {
            ids.add(v.getAsJsonObject().get("id").getAsInt());
        }
        return ids.toString();
    }

    /** A request to the server from outside the app (the same account on another device). */
    static String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.url() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // Closing the body stream finishes the request body before the response is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The exception is wrapped as unchecked so that favouriteIds can be called inside the
            // waitUntil lambda without declaring IOException.
            throw new UncheckedIOException(e);
        }
    }
}
