/*
 * Shows results for a search keyword in a refreshable list, lets the user run new searches, and
 * opens a video's detail screen on tap. The keyword arrives as the "content" extra from launch and
 * fills the search box. It is then handed to a VideoSearchPresenter, whose results reach the
 * screen through a SearchResultObserver that shares videoList, the adapter and the refresh layout
 * with this activity. Pull to refresh and load more go straight to the presenter, and
 * performSearch changes the keyword and then triggers a refresh. Favourite changes reported
 * through showError and showData are written into the adapter's videos by id.
 */
package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.StringUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.SearchResultAdapter;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.cache.UserCache;
import app.presenter.CollectionPresenter;
import app.presenter.VideoSearchPresenter;
import app.ui.base.BaseListObserver;
import app.ui.base.SearchPlaceholderView;
import app.video.contract.DataView;
import app.video.listener.SearchQueryWatcher;
import app.video.listener.SearchEditorActionListener;
import app.video.listener.SearchResultObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements OnRefreshLoadMoreListener, SearchResultAdapter.OnItemClickListener, DataView {

    public EditText edtSearch;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public LinearLayout ly_net_error;
    public LinearLayout lottie;
    public ImageView ivCloseSearch;
    public TextView tv_netnotice;
    public TextView mTvPlaceholder;

    public SearchResultAdapter adapter;
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    /**
     * The same instance is passed to the adapter and to the observer, and onItemClick reads tapped
     * positions from it, so it is final and must never be replaced.
     */
    public final List<VideoBean> videoList = new ArrayList<>();
    public Unbinder unbinder;
    /**
     * Set once from the intent; later searches pass their keyword to the presenter and the adapter
     * without changing this field.
     */
    public String keyword;
    public CollectionPresenter presenterHelper;
    public VideoSearchPresenter searchPresenter;
    public BaseListObserver<VideoBean> listDataSource;

    // Entry point for the search box listeners.
    public static void triggerSearch(SearchResultActivity activity) {
        activity.performSearch();
    }

    /**
     * fillKeywordFromIntent reads the "content" extra back; a missing extra gives a null keyword
     * and an empty search box.
     */
    public static void launch(Context activity, String content) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public int statusBarColor() {
        return R.color.c_main_000000;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Binding comes first because each init step below reads views that the generated binding
        // fills in.
        unbinder = ButterKnife.bind(this);
        fillKeywordFromIntent();
        // initViews must run before initPresenters. It creates the adapter that the observer is
        // given, and it registers this activity as the refresh listener that the autoRefresh call
        // relies on.
        initViews();
        initPresenters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate stopped before binding, and unbind throws if it is called
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public final void fillKeywordFromIntent() {
        keyword = getIntent().getStringExtra("content");
        edtSearch.setText(keyword);
    }

    public final void initPresenters() {
        presenterHelper = new CollectionPresenter(this, getWorkerManager(), this);
        SearchPlaceholderView placeholderText = new SearchPlaceholderView(mTvPlaceholder);
        listDataSource = new SearchResultObserver(
                this,
                this,
                smartRefreshLayout,
                adapter,
                videoList,
                placeholderText
        );
        searchPresenter = new VideoSearchPresenter(
                getWorkerManager(),
                listDataSource
        );
        searchPresenter.setKeyword(keyword);
        // autoRefresh starts the first load through onRefresh and so through
        // searchPresenter.refresh, which is why the presenter and its keyword are set just above.
        smartRefreshLayout.autoRefresh();
    }

    public final void initViews() {
        // The icon depends on whether the box already holds the keyword from the intent. For
        // example, "cat" gives ic_video_include, and an empty or missing extra gives
        // ic_home_search.
        if (!TextUtils.isEmpty(edtSearch.getText())) {
            ivCloseSearch.setImageResource(R.mipmap.ic_video_include);
        } else {
            ivCloseSearch.setImageResource(R.mipmap.ic_home_search);
        }
        edtSearch.addTextChangedListener(new SearchQueryWatcher(this));
        edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        AnalyticsLogger.logEvent(this, "Sousuo_jieguuoye", "搜索结果界面");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        adapter = new SearchResultAdapter(videoList, keyword);
        adapters.clear();
        adapters.add(adapter);
        adapter.setClickListener(this);
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setLayoutManager(virtualLayoutManager);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public final void performSearch() {
        // The filtered text is kept in a local that shadows the keyword field. Input that filters
        // down to empty takes the toast branch and starts no search.
        String keyword = StringUtils.specialFilter(edtSearch.getText().toString());
        if (!TextUtils.isEmpty(keyword)) {
            adapter.setKeyword(keyword);
            List<String> historySearch = UserCache.getInstance().getHistorySearch();
            if (historySearch == null) historySearch = new ArrayList<>();
            historySearch.add(keyword);
            // The round trip through a HashSet drops duplicates: searching "a" with history [a, b]
            // stores two entries, not three. The stored order then follows the set's iteration,
            // not the order of searches.
            HashSet<String> hashSet = new HashSet<>(historySearch);
            historySearch = new ArrayList<>(hashSet);
            UserCache.getInstance().setHistorySearch(historySearch);
            searchPresenter.setKeyword(keyword);
            // Jumps back to the top only when old results exist, so the new results start in view.
            if (videoList != null && videoList.size() > 0) {
                recyclerView.scrollToPosition(0);
            }
            // peekDecorView returns null when the window has no decor yet; the keyboard is hidden
            // only when a window token can be obtained.
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            smartRefreshLayout.autoRefresh();
        } else {
            ToastUtils.makeShortToast("请输入要搜索的内容");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter built on videoList, so a tap maps straight to the
        // VideoBean at that index.
        VideoBean videoBean = videoList.get(position);
        // An is_for_google value of 1 picks GoActVideoDetailsActivity. Any other value, including
        // 0, opens VideoDetailsActivity with the same title, cover and id.
        if(videoBean.getIs_for_google()==1){
            GoActVideoDetailsActivity.start(this, videoBean.getTitle(), videoBean.getCover(), videoBean.getId());
        }else {
            VideoDetailsActivity.startDetailActivityWithId(
                    this,
                    videoBean.getTitle(),
                    videoBean.getCover(),
                    videoBean.getId());
        }

    }

    public void netErrorClick(View view) {
        // The lottie view is made visible before the retry so it shows while the presenter
        // reloads; this method does not hide it again.
        lottie.setVisibility(View.VISIBLE);

        searchPresenter.refresh();
    }

    public void onButterKnifeClick(View view) {
        // Ids not listed here are ignored. The close icon clears the box only when it has text, so
        // an empty box is not rewritten.
        switch (view.getId()) {
            case R.id.img_act_search_search:
                if (!TextUtils.isEmpty(edtSearch.getText())) {
                    edtSearch.setText("");
                }
                break;
            case R.id.tv_act_search_cancel:
                performSearch();
                break;
            case R.id.iv_back:
                // Calls BaseActivity's back handling directly; this class declares no
                // onBackPressed override of its own.
                super.onBackPressed();
                break;
        }
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        searchPresenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        searchPresenter.loadMore();
    }

    @Override
    public void showError(Object data) {
        // The object is cast to VideoBean, so any other type throws ClassCastException. Only the
        // first video with the same id gets is_fav 1, and then the whole list is redrawn.
        VideoBean videoBean=(VideoBean)data;
        for (int i = 0; i < adapter.getVideos().size(); i++) {
            if(videoBean.getId()== adapter.getVideos().get(i).getId()){
                adapter.getVideos().get(i).setIs_fav(1);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showData(Object data) {
        // Mirror of showError: the first video with a matching id gets is_fav 0, followed by a
        // full redraw.
        VideoBean videoBean=(VideoBean)data;
        for (int i = 0; i < adapter.getVideos().size(); i++) {
            if(videoBean.getId()== adapter.getVideos().get(i).getId()){
                adapter.getVideos().get(i).setIs_fav(0);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
