/*
 * Feedback screen: shows a paged list of earlier questions and lets the user submit new text.
 * After ButterKnife binds the views, initView wires a QuestionListPresenter that feeds a shared
 * questions list through a callback into the adapter, and a QuestionCommitPresenter that reports
 * back through the MessageView methods. Pull-to-refresh and load-more go to the list presenter; a
 * successful submit clears the input and triggers another refresh. Clicks from the bound views
 * arrive in onButterKnifeClick, which routes them by view id.
 */
package com.peltaren.video.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.QuestionAdapter;
import com.peltaren.video.bean.event.QuestionMsgEvent;
import com.peltaren.video.bean.response.Question;
import com.peltaren.video.widget.MySwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ads.AdManager;
import app.cache.UserCache;
import app.presenter.QuestionCommitPresenter;
import app.presenter.QuestionListPresenter;
import app.ui.base.BaseListObserver;
import app.ui.base.FeedbackPlaceholderView;
import app.video.contract.MessageView;
import app.video.listener.mine.QuestionListRequestCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity implements OnRefreshLoadMoreListener,
        OnRefreshListener, MessageView {

    public Unbinder unbinder;

    public QuestionListPresenter loadPresenter;
    public QuestionCommitPresenter feedbackPresenter;

    /**
     * Holds the one QuestionAdapter; it is handed to the DelegateAdapter as its adapter list.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public DelegateAdapter delegateAdapter;
    public QuestionAdapter questionAdapter; //适配器

    public MySwipeRecyclerView mRecyclerView;

    public SmartRefreshLayout mSmartRefreshLayout;
    public TextView mTvPlaceholder;

    public EditText edt_content;
    public BaseListObserver<Question> dataSource;

    /**
     * Shared list: the adapter displays it and the request callback receives it, so the adapter
     * and the callback both see the same contents.
     */
    public List<Question> questions = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, QuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Routes clicks from the bound views by id; ids not listed here are ignored.
     */
    public void onButterKnifeClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_back:
                super.onBackPressed();
                break;
            case R.id.tv_act_commit:
                // Blank or whitespace-only input is rejected with a short toast, and the trimmed
                // text is what gets sent.
                if (edt_content.getText().toString().trim().length() > 0) {
                    showLoading();
                    feedbackPresenter.commitQuestion(edt_content.getText().toString().trim());
                    // The commit time is recorded as soon as the request is sent, not when it
                    // succeeds.
                    UserCache.getInstance().setCommitQuestionTime(System.currentTimeMillis());
                } else {
                    ToastUtils.makeShortToast("请输入反馈内容");
                }
                break;
            case R.id.tv_tab_1:
                // Each tab appends a fixed phrase to the trimmed current text, so "abc " becomes
                // "abc" followed by the phrase; tapping twice appends it twice.
                edt_content.setText(edt_content.getText().toString().trim()+"搜索不到");
                break;
            case R.id.tv_tab_2:
                edt_content.setText(edt_content.getText().toString().trim()+"视频加载很慢");
                break;
            case R.id.tv_tab_3:
                edt_content.setText(edt_content.getText().toString().trim()+"无法播放");
                break;
            case R.id.tv_tab_4:
                edt_content.setText(edt_content.getText().toString().trim()+"应用闪退");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks the views up in the
        // content view; initView comes after, since it uses the bound fields.
        setContentView(R.layout.activity_mine_question);
        unbinder = ButterKnife.bind(this);
        try {
            initView();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view references and listeners set up by ButterKnife.bind.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    /**
     * Builds the list pipeline: the QuestionListRequestCallback gets the adapter, the shared list,
     * the refresh layout and a placeholder wrapping mTvPlaceholder, and becomes the data source of
     * the list presenter. Both presenters run on the activity's worker manager.
     */
    public final void initView() {
        final VirtualLayoutManager manager = new VirtualLayoutManager(this);

        delegateAdapter = new DelegateAdapter(manager);
        questionAdapter = new QuestionAdapter(questions);
        adapters.add(questionAdapter);

        FeedbackPlaceholderView placeholderView = new FeedbackPlaceholderView(mTvPlaceholder);
        dataSource = new QuestionListRequestCallback(this, this, mSmartRefreshLayout, questionAdapter,
                questions, placeholderView);
        loadPresenter = new QuestionListPresenter(getWorkerManager(), dataSource);
        feedbackPresenter = new QuestionCommitPresenter(getWorkerManager(), this);

        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.setLayoutManager(manager);
        // The listener is set before autoRefresh, so the first refresh reaches onRefresh and loads
        // page one through loadPresenter.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mSmartRefreshLayout.autoRefresh();
        // Opening the screen also stamps the commit time and posts a QuestionMsgEvent(true) on the
        // default EventBus to subscribers elsewhere.
        UserCache.getInstance().setCommitQuestionTime(System.currentTimeMillis());
        org.greenrobot.eventbus.EventBus.getDefault().post(new QuestionMsgEvent(true));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPresenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPresenter.loadMore();
    }

    @Override
    public void showMessageData(Object model) {
        dismissLoading();
        ToastUtils.makeShortToast("提交成功");
        edt_content.setText("");
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showMessageError(String errorMsg) {
        dismissLoading();
        ToastUtils.makeShortToast(errorMsg);
    }
}
