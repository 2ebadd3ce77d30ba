/*
 * Drives the screen built from fragment_mine. onCreateView inflates the layout once, binds views
 * through ButterKnife and calls initView, which creates the history and download repositories and
 * the question presenter and then starts three loads. The same three loads run again on a
 * SmartRefreshLayout refresh and whenever the fragment is shown after being hidden. Each load
 * first disposes the subscriber left from the previous run and creates a new one, and onDestroy
 * disposes all of them before unbinding. The presenter answers through showQuestions, which sets
 * the unread question marker and posts a QuestionMsgEvent, while clickView routes taps to
 * activities, dialogs and the app market.
 */
package com.peltaren.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltaren.baselib.BaseFragment;
import com.peltaren.baselib.util.DateUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.WebActivity;
import com.peltaren.video.activity.mine.CollectionActivity;
import com.peltaren.video.activity.mine.DownloadActivity;
import com.peltaren.video.activity.mine.HistoryActivity;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.bean.event.QuestionMsgEvent;
import com.peltaren.video.bean.response.AppConfigBean;
import com.peltaren.video.bean.response.Question;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.AppUtils;
import app.database.VideoDownloadRepository;
import app.database.VideoHistoryRepository;
import app.ui.listener.MineHistoryObserver;
import app.ui.listener.MineDownloadCountObserver;
import app.ui.listener.MineDownloadStatusObserver;
import app.video.contract.QuestionView;
import app.presenter.HotQuestionPresenter;
import app.ads.helper.UpdateDialog;
import app.ads.helper.RouteUtils;
import app.ads.helper.ContactUsDialog;
import app.ads.helper.VersionUtils;
import app.cache.UserCache;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment implements OnRefreshListener, QuestionView {

    public SmartRefreshLayout mSmartRefreshLayout; //回弹刷新布局

    public SimpleDraweeView sdvHis1;
    public SimpleDraweeView sdvHis2;
    public SimpleDraweeView sdvHis3;

    public LinearLayout lyHisContent;
    public LinearLayout lyHisNone;

    public TextView tvHisTitle1;
    public TextView tvHisTitle2;
    public TextView tvHisTitle3;

    public TextView tvHisDes1;
    public TextView tvHisDes2;
    public TextView tvHisDes3;

    public TextView tv_go_his;
    public TextView tvDownloadCount;

    public TextView tvUpdate;
    public TextView tvVersion;
    public LinearLayout lyDownload;
    public View viewDownload;

    public ImageView iv_mine_question;

    public LinearLayout ll_question;

    /**
     * Current subscribers for the async repository queries. Each is replaced on every reload and
     * may be null before the first load.
     */
    public DisposableSubscriber<List<VideoHistoryBean>> historyObserver;
    public DisposableSubscriber<List<VideoDownloadBean>> downloadStatusObserver;
    public DisposableSubscriber<List<VideoDownloadBean>> downloadCountObserver;

    public VideoHistoryRepository historyRepository;
    public VideoDownloadRepository downloadRepository;

    /**
     * Starts empty, so clickView can check its size before any history has been stored in it.
     * clickView reads only indices 0 to 2, matching the three history slots.
     */
    public List<VideoHistoryBean> historyList = new ArrayList<>();
    public HotQuestionPresenter questionPresenter;

    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance.
     */
    public View rootView;
    public Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent and attachToRoot false, so it is never attached here. The
            // fragment manager adds it to the container after onCreateView returns.
            rootView = inflater.inflate(R.layout.fragment_mine, null, false);
        }
        // Binding must come before initView, which uses the refresh layout and download views
        // right away. The unbinder is overwritten on each call and released in onDestroy.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Subscribers are disposed before the views are unbound, so a late query result is
        // cancelled rather than delivered to views that unbind sets to null.
        super.onDestroy();
        disposeObserver(historyObserver);
        disposeObserver(downloadStatusObserver);
        disposeObserver(downloadCountObserver);
        unbinder.unbind();
    }

    /**
     * Tolerates null, because a subscriber field is unset until its first load, and skips
     * subscribers that are already disposed.
     */
    private static void disposeObserver(DisposableSubscriber<?> observer) {
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadDownloadStatus();
            loadHistoryAndVersion();
            questionPresenter.requestQuestions();
        }
    }

    public final void loadHistoryAndVersion() {
        // The previous history subscriber is disposed first, so an older, slower query cannot
        // overwrite the result of this one.
        disposeObserver(historyObserver);
        historyObserver = new MineHistoryObserver(this);

        //加载历史数据
        historyRepository.loadRecentByDaysLimitAsync(historyObserver, 7, 3L);
        //加载版本信息
        AppConfigBean appConfigBean = UserCache.getInstance().getAppConfig();
        // With no version data or an empty version string, the method stops here and leaves
        // tvUpdate and tvVersion as they were. The history query above has already started either
        // way.
        if (appConfigBean.getVersion_data() == null
                || TextUtils.isEmpty(appConfigBean.getVersion_data().getVersion())) {
            return;
        }
        String lastVersion = appConfigBean.getVersion_data().getVersion();
        final String currentVersion = AppUtils.getAppVersionName();
        // If the installed version is lower than the configured one, the update label replaces the
        // version label. Otherwise the installed version is shown with a "v" prefix, for example
        // "v2.3.1". clickView later uses this visibility as its gate for the update dialog.
        if (VersionUtils.isVersionLower(currentVersion, lastVersion)) {
            tvUpdate.setVisibility(View.VISIBLE);
            tvVersion.setVisibility(View.GONE);
        } else {
            tvUpdate.setVisibility(View.GONE);
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText("v" + currentVersion);
        }
    }

    public final void loadDownloadStatus() {
        // Both download subscribers are disposed and recreated together, so both are always
        // replaced on the same load.
        disposeObserver(downloadCountObserver);
        disposeObserver(downloadStatusObserver);
        downloadCountObserver = new MineDownloadCountObserver(this);
        downloadStatusObserver = new MineDownloadStatusObserver(this);

        // Queries download records whose "status" column equals 0 and delivers them to
        // downloadStatusObserver.
        downloadRepository.queryByEqAsync("status", 0, downloadStatusObserver);
    }

    public final void initView() {
        // Fresh repositories and a fresh presenter are created each time the view is built, so all
        // three must exist before the loads at the end of this method.
        historyRepository = new VideoHistoryRepository();
        downloadRepository = new VideoDownloadRepository();

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is enabled, and load-more is turned off.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);

        questionPresenter = new HotQuestionPresenter(getWorkerManager(), this);

        // The download entry and its companion view are shown only when is_audit is 0. For
        // example, is_audit 1 hides both, since the two expressions test the same condition
        // written in opposite forms.
        lyDownload
                .setVisibility(UserCache.getInstance().getAppConfig().getIs_audit() == 0 ? View.VISIBLE : View.GONE);
        viewDownload.setVisibility(UserCache.getInstance().getAppConfig().getIs_audit() != 0 ? View.GONE : View.VISIBLE);

        loadHistoryAndVersion();

        loadDownloadStatus();

        questionPresenter.requestQuestions();
    }


    /**
     * Swaps the history content area for the empty placeholder. Code outside this class reaches it
     * through the static helper at the end of this class.
     */
    public final void showEmptyHistory() {
        lyHisContent.setVisibility(View.GONE);
        lyHisNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadDownloadStatus();
        loadHistoryAndVersion();
        questionPresenter.requestQuestions();
    }

    @Override
    public void showQuestions(List<Question> questions) {
        try {
            // The marker is hidden first and shown again only if a newer question is found, so an
            // empty or null list leaves it hidden.
            iv_mine_question.setVisibility(View.GONE);
            if (questions != null && questions.size() > 0) {
                long commitTime = UserCache.getInstance().getCommitQuestionTime();
                for (Question q : questions) {
                    if (q.getQuestions() != null && q.getQuestions().size() > 0){
                        // Only the first entry of each question's list is checked. Its create_time
                        // is converted by DateUtils.dateToStamp and then parsed as a Long. For
                        // example, with commitTime 1000 and a stamp of 1500, the marker becomes
                        // visible and the loop stops at that question.
                        Long createTime = Long.valueOf(DateUtils.dateToStamp(q.getQuestions().get(0).getCreate_time()));
                        if (createTime > commitTime) {
                            iv_mine_question.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
            // The event carries true when the marker stayed hidden, meaning no question is newer
            // than the stored commit time. An exception anywhere above, such as a failed Long
            // parse, skips this post and leaves the marker as it was at that point.
            EventBus.getDefault().post(new QuestionMsgEvent(iv_mine_question.getVisibility() == View.GONE));
        } catch (Exception ex) {

        }
    }

    @Override
    public void showQuestionError(String msg) {

    }

    /**
     * Dispatches a tap by view id. The history thumbnails and the "go" link open HistoryActivity.
     */
    public void clickView(View view){
        switch (view.getId()){
            case R.id.iv_his_1:
            case R.id.iv_his_2:
            case R.id.iv_his_3:
            case R.id.tv_go_his:
                HistoryActivity.start(getActivity());
                break;
            case R.id.tv_his_title1:
            case R.id.tv_his_des1:
                // Title or description n opens history entry n-1, but only if the list has that
                // many entries. For example, with two entries, tapping tv_his_title3 does nothing.
                // is_google_user equal to 1 selects GoActVideoDetailsActivity, and any other value
                // selects VideoDetailsActivity, with the same four arguments.
                if (historyList != null && historyList.size() > 0) {
                    if (historyList.get(0).getIs_google_user() == 1) {
                        GoActVideoDetailsActivity.start(getContext(), historyList.get(0).getTitle(),
                                historyList.get(0).getCover(), historyList.get(0).getId(),
                                historyList.get(0).getIndex());
                    } else {
                        VideoDetailsActivity.start(getContext(), historyList.get(0).getTitle(),
                                historyList.get(0).getCover(), historyList.get(0).getId(),
                                historyList.get(0).getIndex());
                    }
                }
                break;
            case R.id.tv_his_title2:
            case R.id.tv_his_des2:
                if (historyList != null && historyList.size() > 1) {
                    if (historyList.get(1).getIs_google_user() == 1) {
                        GoActVideoDetailsActivity.start(getContext(), historyList.get(1).getTitle(),
                                historyList.get(1).getCover(), historyList.get(1).getId(),
                                historyList.get(1).getIndex());
                    } else {
                        VideoDetailsActivity.start(getContext(), historyList.get(1).getTitle(),
                                historyList.get(1).getCover(), historyList.get(1).getId(),
                                historyList.get(1).getIndex());
                    }
                }
                break;
            case R.id.tv_his_title3:
            case R.id.tv_his_des3:
                if (historyList != null && historyList.size() > 2) {
                    if (historyList.get(2).getIs_google_user() == 1) {
                        GoActVideoDetailsActivity.start(getContext(), historyList.get(2).getTitle(),
                                historyList.get(2).getCover(), historyList.get(2).getId(),
                                historyList.get(2).getIndex());
                    } else {
                        VideoDetailsActivity.start(getContext(), historyList.get(2).getTitle(),
                                historyList.get(2).getCover(), historyList.get(2).getId(),
                                historyList.get(2).getIndex());
                    }
                }
                break;
            case R.id.ly_download:
                DownloadActivity.start(getActivity());
                break;
            case R.id.ly_collection:
                CollectionActivity.start(getActivity());
                break;
            case R.id.ly_mine_xy:
                // The agreement page and contact dialog open only when the configured URL or email
                // is non-empty.
                if (!TextUtils.isEmpty(UserCache.getInstance().getAppConfig().getAgreement_url()))
                    WebActivity.start(getActivity(), UserCache.getInstance().getAppConfig().getAgreement_url());
                break;
            case R.id.ly_mine_lx:
                if (!TextUtils.isEmpty(UserCache.getInstance().getAppConfig().getEmail()))
                    ContactUsDialog.showContactDialog(getActivity(), UserCache.getInstance().getAppConfig().getEmail());
                break;
            case R.id.ly_mine_update:
                // Proceeds only if loadHistoryAndVersion showed the update label. It then rechecks
                // the configured version before opening the update dialog.
                if (tvUpdate.getVisibility() != View.VISIBLE) {
                    return;
                }
                //更新
                AppConfigBean appConfigBean = UserCache.getInstance().getAppConfig();
                if (appConfigBean.getVersion_data() == null
                        || TextUtils.isEmpty(appConfigBean.getVersion_data().getVersion())) {
                    return;
                }
                String lastVersion = appConfigBean.getVersion_data().getVersion();
                final String currentVersion = AppUtils.getAppVersionName();
                if (VersionUtils.isVersionLower(currentVersion, lastVersion)) {
                    UpdateDialog.showUpdateGoogleAppDialog(getActivity());
                }
                break;
            case R.id.ll_question:
                // Hides the unread marker before opening the question screen.
                iv_mine_question.setVisibility(View.GONE);
                QuestionActivity.launch(getActivity());
                break;
            case R.id.ly_pffk:
                // Opens the app market for this app's own package name.
                RouteUtils.openMarket(context,context.getPackageName());
                break;
        }
    }

    /**
     * Static accessors give code outside the fragment access to showEmptyHistory and the download
     * repository. The repository is null until initView has run.
     */
    public static void showEmptyHistory(MineFragment fragment) {
        fragment.showEmptyHistory();
    }

    public static VideoDownloadRepository getVideoDownloadRepository(MineFragment fragment) {
        return fragment.downloadRepository;
    }
}
