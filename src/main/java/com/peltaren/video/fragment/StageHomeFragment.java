/*
 * Shows one home tab as a stacked list of sections built with vlayout. VideoHomePresenter and
 * CollectionPresenter call back into the view methods. showAdvertisements and showNavBars only
 * store their lists, and showNewVideos rebuilds every section from those lists plus the video
 * groups. Advertisements and nav bars therefore appear only if they arrived before showNewVideos.
 * Pull-to-refresh and autoRefresh ask homePresenter for fresh videos, and showHomeMessage ends a
 * refresh as failed. Scroll events feed updateHeadAlpha, which turns the scroll offset into an
 * opacity for a registered HeadAlphaListener when the first section is the advertisement head.
 */
package com.peltaren.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.BaseFragment;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.HomeStageAdapter;
import com.peltaren.video.adapter.StageHeadAdapter;
import com.peltaren.video.adapter.StageHomeBottomAdapter;
import com.peltaren.video.adapter.StageHomeCardAdapter;
import com.peltaren.video.adapter.StageHomeItemAdapter;
import com.peltaren.video.adapter.StageHomeOrderAdapter;
import com.peltaren.video.adapter.StageHomeRankingAdapter;
import com.peltaren.video.adapter.StageHomeTopSingleBigItemAdapter;
import com.peltaren.video.adapter.StageHomeTwolineRvAdapter;
import com.peltaren.video.adapter.StageNarBarAdapter;
import com.peltaren.video.bean.response.AdvertisementBean;
import com.peltaren.video.bean.response.NarBarListBean;
import com.peltaren.video.bean.response.NewVideoHomeBean;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ads.AdManager;
import app.video.contract.DataView;
import app.video.contract.HomeView;
import app.ui.listener.StageHomeScrollListener;
import app.presenter.CollectionPresenter;
import app.presenter.VideoHomePresenter;
import app.ads.helper.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StageHomeFragment extends BaseFragment implements OnRefreshListener, HomeStageAdapter.OnStageItemClickListener, DataView, HomeView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Ordered sections handed to delegateAdapter; showNewVideos replaces it with a fresh list, and
     * its first entry decides whether head fading applies.
     */
    public ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public final List<VideoBean> videos = new ArrayList<>();


    public View rootView;

    public DelegateAdapter delegateAdapter;

    public VirtualLayoutManager layoutManager;

    public StageHeadAdapter headAdapter;

    public StageNarBarAdapter narBarAdapter;
    public StageHomeBottomAdapter bottomAdapter;

    public TabBean tabBean;

    public CollectionPresenter advertisementPresenter;

    /**
     * Last video groups shown; null or empty means nothing is loaded yet, which gates the cached
     * load in onCreateView and autoRefresh.
     */
    public List<NewVideoHomeBean> homeBeans;

    public VideoHomePresenter homePresenter;

    public LinearLayout lyLoding;
    public TextView tvPlace;

    public LinearLayout lyNetError;
    public TextView tv_netnotice;


    /**
     * Stored by showAdvertisements and showNavBars and only used on the next showNewVideos.
     */
    public List<AdvertisementBean> advertisements;
    public List<NarBarListBean> narBars;

    public Unbinder unbinder;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments supply the tab under "title", the index under "tag" and the 110dp head height
        // in pixels; without arguments headHeight stays 0.
        if (getArguments() != null) {
            tabBean = (TabBean) getArguments().getSerializable("title");
            tabIndex = getArguments().getInt("tag");
            headHeight = DensityUtils.dp2px(Objects.requireNonNull(getActivity()),110);
        }
        // The inflated view is kept across view recreation, so a returning fragment rebinds the
        // same hierarchy instead of inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_stage, null, false);
        }

        // Binding must come before initRecyclerView, which reads viewHead, recyclerView and
        // smartRefreshLayout; initRecyclerView also needs tabBean set above.
        unbinder = ButterKnife.bind(this, rootView);
        lyLoding.setVisibility(View.GONE);
        initRecyclerView();

        advertisementPresenter = new CollectionPresenter(getActivity(), getWorkerManager(), this);
        homePresenter = new VideoHomePresenter(getWorkerManager(), this);

        smartRefreshLayout.setPrimaryColorsId(new int[]{android.R.color.transparent, R.color.gray_8d8c94});
        // Requests the cached home data for this tab whatever its index.
        homePresenter.loadCachedHome(tabBean);
        // 仅首个 tab 且尚无数据时加载一次
        if (getArguments().getInt("indext") == 0) {
            if (homeBeans == null || homeBeans.size() == 0) {
                homePresenter.loadCachedHomeWithRefresh(lyLoding, smartRefreshLayout, tabBean);
            }
        }

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran; a second unbind on the same binding would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public int tabIndex = 0;
    
    /** 头部高度（110dp 换算的像素），变色阈值为其两倍 */
    public int headHeight = 0;
    /** 首次调用 updateHeadAlpha 时只计数，不变色 */
    public int scrollEventCount = 0;
    public float headAlpha = 0;

    public float getHeadAlpha() { return headAlpha; }

    /** 获取当前头部类型：0=首项为 StageHeadAdapter, 1=其他 */
    public int getHeadType() {
        // Also returns 1 when layoutManager is still null, that is before initRecyclerView.
        if (layoutManager != null && adapters != null
                && adapters.size() > 0
                && adapters.get(0) instanceof StageHeadAdapter) {
            return 0;
        }
        return 1;
    }

    /** 获取当前 tab */
    public TabBean getTabBean() {
        return tabBean;
    }

    /** 获取 RecyclerView 实际滚动的量 */
    public final int getScrollOffset() {
        // Estimates scrolled distance by treating every item above as having the first visible
        // child's height: with firstPos 2, height 300 and top -50 it returns 600 + 50 = 650.
        // Returns 0 when no child is laid out.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPos = llm.findFirstVisibleItemPosition();
        View child = llm.findViewByPosition(firstPos);
        if (child == null) return 0;
        int childHeight = child.getHeight();
        int top = child.getTop();
        return childHeight * firstPos - top;
    }

    public final void initRecyclerView() {
        // The fallback head view starts hidden; showNewVideos shows it only when there is no
        // advertisement head.
        viewHead.setVisibility(View.GONE);
        layoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(layoutManager);
        headAdapter = new StageHeadAdapter();
        narBarAdapter = new StageNarBarAdapter();

        // Tab id 0 gets bottom style 0, every other tab style 1.
        int type = tabBean.getId() == 0 ? 0 : 1;
        bottomAdapter = new StageHomeBottomAdapter(type);


        // Registers the still-empty list so the RecyclerView has an adapter before data arrives.
        delegateAdapter.setAdapters(adapters);

        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // Each scroll event reaches updateHeadAlpha through this listener.
        recyclerView.addOnScrollListener(new StageHomeScrollListener(this));
        // Load-more is disabled, so the page only refreshes as a whole.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    public View viewHead;

    /**
     * 变色逻辑：入口
     * 第一次调用只计数，不变色
     */
    public final void updateHeadAlpha() {
        // The call at the end of showNewVideos counts too, so if it comes first it only arms the
        // counter and leaves headAlpha untouched.
        if (scrollEventCount == 0) {
            scrollEventCount = 1;
            return;
        }
        if (adapters != null && adapters.size() > 0 && adapters.get(0) instanceof StageHeadAdapter) {
            dealHeadAlpha();
        } else {
            if (headAlphaListener != null) {
                headAlphaListener.onHeadAlphaChanged(false, 1.0f);
            }
        }
    }

    /**
     * 变色逻辑：判断方法
     * 滚动量达到头部高度两倍时透明度1，否则按比例
     */
    private void dealHeadAlpha() {
        int scrollY = getScrollOffset();
        // With headHeight 330px (110dp at density 3) the threshold is 660: a scroll of 330 gives
        // alpha 0.5, and 660 or more gives 1.
        int fullAlphaThreshold = headHeight * 2;
        if (scrollY >= fullAlphaThreshold) {
            headAlpha = 1.0f;
        } else {
            headAlpha = (float) scrollY / (fullAlphaThreshold * 1.0f);
        }
        if (headAlphaListener != null) {
            headAlphaListener.onHeadAlphaChanged(true, headAlpha);
        }
    }

    /** 重置为无头部页：清空列表，透明度1 */
    public final void resetHead() {
        // Clearing adapters makes getHeadType report 1 and keeps later updateHeadAlpha calls on
        // the headless branch.
        adapters.clear();
        headAlpha = 1.0f;
        if (headAlphaListener != null) {
            headAlphaListener.onHeadAlphaChanged(false, 1.0f);
        }
    }

    /**
     * Receives whether the first section is the advertisement head and the opacity to apply, which
     * is 1.0 whenever there is no head.
     */
    public interface HeadAlphaListener {
        void onHeadAlphaChanged(boolean isHaveHead, float alpha);
    }

    public HeadAlphaListener headAlphaListener;

    public void setHeadAlphaListener(HeadAlphaListener listener) {
        this.headAlphaListener = listener;
    }

    // Called by StageHomeScrollListener on every scroll.
    public static void updateHeadAlpha(StageHomeFragment fragment) { fragment.updateHeadAlpha(); }


    @Override
    public void showError(Object object) {
        VideoBean videoBean = (VideoBean) object;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Pull-down always goes to the network request, never to the cache.
            homePresenter.requestVideos(tabBean);
    }

    public void onClickliset(View view) {
      // Starts the refresh animation, which then calls onRefresh.
      smartRefreshLayout.autoRefresh();
    }


    public void autoRefresh() {
        // Throttles to one run per 10 seconds; lastRefreshTime starts at 0 so the first call
        // passes, and the time is stamped even if homePresenter is still null.
        if (System.currentTimeMillis() - lastRefreshTime > 10 * 1000) {
            lastRefreshTime = System.currentTimeMillis();
        } else {
            return;
        }
        if (homePresenter == null) return;
        // The first call that gets past the checks loads the cache with the loading view, and only
        // if nothing is shown; later calls fetch from the network.
        if (firstLoad) {
            if (homeBeans == null || homeBeans.size() == 0) {
                homePresenter.loadCachedHomeWithRefresh(lyLoding, smartRefreshLayout, tabBean);
            }
            firstLoad = false;
        } else {
            homePresenter.requestVideos(tabBean);
        }
    }


    @Override
    public void showNavBars(List<NarBarListBean> data) {
        narBars = data;
    }

    @Override
    public void showHomeMessage(String message) {
        // Ends the refresh as failed; the error layout and headless reset appear only when no
        // sections are on screen, so earlier content stays visible.
        lyLoding.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh(false);
        if (adapters == null || adapters.size() == 0){
            lyNetError.setVisibility(View.VISIBLE);
            resetHead();
        }
    }



    public void questinoclick(View view) {
        QuestionActivity.launch(getActivity());
    }

    @Override
    public void onItemClick(View itemView, VideoBean data) {
        VideoDetailsActivity.startDetailActivityWithId(getActivity(), data.getTitle(), data.getCover(), data.getId());
    }

    public long lastRefreshTime = 0;
    public boolean firstLoad = true;

    @Override
    public void showNewVideos(List<NewVideoHomeBean> data) {
        lyNetError.setVisibility(View.GONE);
        lyLoding.setVisibility(View.GONE);
        // Null data is treated as empty so the loop and size checks below can run.
        if (data == null) data = new ArrayList<>();
        homeBeans = data;
        if (narBars == null) narBars = new ArrayList<>();
        if (advertisements == null) advertisements = new ArrayList<>();
        // The placeholder text shows only when groups, nav bars and advertisements are all empty.
        tvPlace.setVisibility(data.size() > 0 || narBars.size() > 0 || advertisements.size() > 0 ? View.GONE : View.VISIBLE);
        // An empty list is pushed and notified first so stale sections disappear; the same list
        // object is then filled in place.
        adapters = new ArrayList<>();
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

        smartRefreshLayout.finishRefresh(true);
        // The advertisement head goes first when present, which is what updateHeadAlpha checks
        // for; otherwise the static head view is shown.
        if (advertisements != null && advertisements.size() > 0) {
            viewHead.setVisibility(View.GONE);
            headAdapter.setAdvertisements(advertisements);
            adapters.add(headAdapter);
        } else {
            viewHead.setVisibility(View.VISIBLE);
        }
        if (narBars != null && narBars.size() > 0) {
            narBarAdapter.setNarBarList(narBars);
            adapters.add(narBarAdapter);
        }
        // Each group maps by style. Style 0 needs a non-null inner list and passes 3 when
        // cover_type is 0, else 2. Style 1 with line_numer 1 gives the ranking adapter for more
        // than one item or the card adapter otherwise when is_select_enlarge is 1, or else an
        // order adapter with 0 for cover_type 0 and 1 otherwise. Style 1 with any other line count
        // gives the two-line adapter. Style 2 adds the single big item, and other styles add
        // nothing.
        for (NewVideoHomeBean homeBean : data) {

            if (homeBean.getStyle() == 0 && homeBean.getInnerDataList() != null) {
                if (homeBean.getCover_type() == 0){
                    adapters.add(new StageHomeItemAdapter(homeBean, tabBean, 3));
                }else {
                    adapters.add(new StageHomeItemAdapter(homeBean, tabBean, 2));
                }
            }

            if (homeBean.getStyle() == 1 ) {
                if (homeBean.getLine_numer() == 1){
                    if (homeBean.getIs_select_enlarge() == 1){
                        if (homeBean.getInnerDataList().size() > 1){
                            adapters.add(new StageHomeRankingAdapter(homeBean));
                        }else {
                            adapters.add(new StageHomeCardAdapter(homeBean));
                        }

                    }else {
                        if (homeBean.getCover_type() == 0){
                            adapters.add(new StageHomeOrderAdapter(homeBean,0));
                        }else {
                            adapters.add(new StageHomeOrderAdapter(homeBean,1));
                        }
                    }

                }else {
                    adapters.add(new StageHomeTwolineRvAdapter(homeBean));
                }

            }

            if (homeBean.getStyle() == 2 && homeBean != null) {
                adapters.add(new StageHomeTopSingleBigItemAdapter(homeBean, tabBean));
            }
        }

        // The ad helpers get the list after the content groups and before the footer is appended.
        AdManager.insertHomeBanner(adapters);
        AdManager.insertHomeAdvertBanner(adapters);
        // 列表非空时在末尾加底部视图
        if (adapters.size() > 0) {
            adapters.add(bottomAdapter);
        }
        // The list is set again after filling so the delegate picks up the final order.
        delegateAdapter.setAdapters(adapters);
        lyLoding.setVisibility(View.GONE);
        // Ad loading receives both the section list and delegateAdapter.
        AdManager.loadHomeBannerAds(getActivity(), adapters, delegateAdapter);
        AdManager.loadHomeFeedAds(getActivity(), adapters, delegateAdapter);
        // Recomputes head opacity for the new first section.
        updateHeadAlpha();
    }


    @Override
    public void showData(Object object) {
        VideoBean videoBean = (VideoBean) object;
    }

    @Override
    public void showAdvertisements(List<AdvertisementBean> data) {
        advertisements = data;
    }
}
