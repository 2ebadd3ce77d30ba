/*
 * Observes question-list requests for QuestionActivity by handing the leader, refresh layout,
 * adapter, backing list and placeholder view to the shared list observer. Both overrides only call
 * the base class, so all result handling is the base class's.
 */
package app.video.listener.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.bean.response.Question;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;

import java.util.List;

public class QuestionListRequestCallback extends BaseListObserver<Question> {
  private final QuestionActivity activity;

  public QuestionListRequestCallback(QuestionActivity activity, NetLeader leader,
                                     SmartRefreshLayout refreshLayout,
                                     RecyclerView.Adapter adapter,
                                     List<Question> data, PlaceholderView holder) {
    super(leader,
        refreshLayout,
        adapter,
        data,
        holder);
    this.activity = activity;
  }

  @Override
  public void onRequestError(NetEvent event, Throwable throwable) {
    // Adds nothing to the base handling; any screen-specific error work belongs after this call so
    // the base state updates run first.
    super.onRequestError(event, throwable);
  }

  @Override
  public void onSuccess(ResData data, NetEvent event) {
    // Successful responses likewise go straight to the base class.
    super.onSuccess(data, event);
  }
}
