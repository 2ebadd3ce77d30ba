/*
 * Shows search history and hot words, and starts searches. History is re-read from UserCache on
 * every resume and shown as tags in a FlowTagLayout. Hot words come from HotWordPresenter through
 * showHotWords, or showHotWordMessage on failure. performSearch takes the typed text, or falls
 * back to the keyword passed in the intent, saves the history without duplicates, and opens
 * SearchResultActivity. Listener classes receive this activity and reach its state through the
 * static accessors and triggerSearch.
 */
package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.StringUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.SearchHotAdapter;
import com.peltaren.video.bean.response.HotWordBean;
import com.peltaren.video.widget.FlowTagLayout;

import app.ui.indicator.SearchHistoryAdapter;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.cache.UserCache;
import app.video.contract.HotWordView;
import app.video.listener.SearchEditorActionListener2;
import app.video.listener.SearchHistoryItemClickListener;
import app.video.listener.SearchHotWordClickListener;
import app.video.listener.SearchTextWatcher;
import app.presenter.HotWordPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchActivity extends BaseActivity implements HotWordView {

    public LinearLayout ly_net_error;
    public TextView tv_netnotice;
    public EditText edtSearch;
    public RelativeLayout rlHistory;
    public ImageView ivCloseSearch;
    public FlowTagLayout rtlayoutHistory;
    public RecyclerView rvHot;

    public Unbinder butterKnifeUnbinder;

    /**
     * Replaced, not mutated, by loadHistory and setHistory, so holders of an old reference do not
     * see the new list.
     */
    public List<String> historyList = new ArrayList<>();
    public List<HotWordBean> hotWords = new ArrayList<>();

    /**
     * Set from the intent extra in initView; it may be null when the screen was opened with
     * start(). It serves as the hint and as the fallback query.
     */
    public String keyword;
    /**
     * Created during field initialisation and attached again on every refreshHistory.
     */
    public FlowTagLayout.OnTagClickListener tagClickListener = new SearchHistoryItemClickListener(SearchActivity.this);

    public SearchHotAdapter hotAdapter;
    public HotWordPresenter hotWordPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        butterKnifeUnbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        butterKnifeUnbinder.unbind();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void startWithKeyword(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * Static accessors let listener classes reach these fields. setHistory replaces the list
     * and returns it.
     */
    public static List getHotWords(SearchActivity activity) {
        // After showHotWords this is the presenter's list rather than the one created at field
        // initialisation.
        return activity.hotWords;
    }

    public static List getHistory(SearchActivity activity) {
        return activity.historyList;
    }

    public static List setHistory(SearchActivity activity, List list) {
        activity.historyList = list;
        return list;
    }

    public static void triggerSearch(SearchActivity activity) {
        activity.performSearch();
    }

    public void onButterKnifeClick(View view) {
        // The search icon clears typed text and the clear icon wipes the history. The
        // tv_act_search_cancel view runs a search instead of closing the screen.
        switch (view.getId()) {
            case R.id.img_act_search_search:
                if (!TextUtils.isEmpty(edtSearch.getText())) {
                    edtSearch.setText("");
                }
                break;
            case R.id.img_history_search_clear:
                // The list is emptied in place and the same, now empty, object is saved to the
                // cache.
                while (historyList.size() > 0) {
                    historyList.remove(0);
                }
                UserCache.getInstance().setHistorySearch(historyList);
                hideHistory();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_act_search_cancel:
                performSearch();
                break;
            default:
        }
    }

    @Override
    public void showHotWordMessage(String msg) {
        // The message is not shown; only the error panel appears, and netErrorClick dismisses it
        // and retries.
        ly_net_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded on each resume, so an entry saved by performSearch before opening
        // the results appears when the user returns.
        refreshHistory();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike MainActivity, this screen registers itself for backstage ads on every start.
        AdManager.saveBackstageActivity(this);
    }

    @Override
    public void showHotWords(List<HotWordBean> hotWords) {
        ly_net_error.setVisibility(View.GONE);
        // The adapter is given the same list that getHotWords later returns.
        this.hotWords = hotWords;
        hotAdapter.setNewData(this.hotWords);
    }

    public final void performSearch() {
        String s;
        // Typed text wins. When the field is empty the intent keyword is used; both pass through
        // specialFilter, and an empty result only shows a toast.
        if (TextUtils.isEmpty(edtSearch.getText())) {
            s = StringUtils.specialFilter(keyword);
        } else {
            s = StringUtils.specialFilter(edtSearch.getText().toString());
        }
        if (TextUtils.isEmpty(s)) {
            ToastUtils.makeShortToast("请输入要搜索的内容");
        } else {
            // The in-memory list keeps the duplicate, while the saved copy is deduplicated in
            // HashSet order, not insertion order. For example, [a, b] plus a becomes [a, b, a] in
            // memory and {a, b} in the cache, until the next refreshHistory reloads it.
            historyList.add(s);
            HashSet h = new HashSet(historyList);
            List<String> list = new ArrayList<>(h);
            UserCache.getInstance().setHistorySearch(list);
            SearchResultActivity.launch(this, s);
        }
    }

    public final void hideHistory() {
        rlHistory.setVisibility(View.GONE);
        rtlayoutHistory.setVisibility(View.GONE);
    }

    public final void initView() {
        // A missing extra leaves keyword null, and the field then has no hint.
        keyword = getIntent().getStringExtra("keyword");
        edtSearch.setHint(keyword);
        // The icon reflects whether the field already holds text when the screen is built.
        if (!TextUtils.isEmpty(edtSearch.getText().toString())) {
            ivCloseSearch.setImageResource(R.mipmap.ic_video_include);
        } else {
            ivCloseSearch.setImageResource(R.mipmap.ic_movie_search);
        }
        AnalyticsLogger.logEvent(this, "Home_ sousuo", "搜索界面");

        // History is loaded before the hot-word list is configured; onResume then reloads it
        // again.
        refreshHistory();
        hotWordPresenter = new HotWordPresenter(getWorkerManager(), this);
        rvHot.setLayoutManager(new LinearLayoutManager(this));

        hotAdapter = new SearchHotAdapter(hotWords);
        rvHot.setAdapter(hotAdapter);

        hotAdapter.setOnItemClickListener(new SearchHotWordClickListener(this));
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
        edtSearch.setOnEditorActionListener(new SearchEditorActionListener2(this));
        // The result arrives through showHotWords or showHotWordMessage.
        hotWordPresenter.loadHotWords();
    }

    public final void loadHistory() {
        // A null result from the cache is replaced by an empty list, so the size checks in
        // refreshHistory and performSearch can run.
        historyList = UserCache.getInstance().getHistorySearch();
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
    }

    /**
     * A new adapter is built on each call from the freshly loaded list. The section is hidden when
     * the list is empty and shown otherwise.
     */
    public final void refreshHistory() {
        loadHistory();
        SearchHistoryAdapter adapter;
        rtlayoutHistory.setTagCheckedMode(0);
        adapter = new SearchHistoryAdapter(
                SearchActivity.this.getApplicationContext(), historyList);
        rtlayoutHistory.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rtlayoutHistory.setOnTagClickListener(tagClickListener);
        if (historyList.size() == 0) {
            hideHistory();
        } else {
            showHistory();
        }
    }

    public final void showHistory() {
        rlHistory.setVisibility(View.VISIBLE);
        rtlayoutHistory.setVisibility(View.VISIBLE);
    }

    public void questinoclick(View v) {
        QuestionActivity.launch(this);
    }

    public void netErrorClick(View view) {
        // The error panel is hidden before the retry; it reappears if showHotWordMessage is called
        // again.
        ly_net_error.setVisibility(View.GONE);
        hotWordPresenter.loadHotWords();
    }

    @Override
    public int statusBarColor() {
        return R.color.c_main_000000;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }
}
