/*
 * Connects the fragment_mine views to a MineFragment. ButterKnife.bind in
 * MineFragment.onCreateView runs this constructor, which fills the fragment's view fields and
 * gives each clickable view its own listener object built from this binding and the fragment.
 * Every clickable view's description names 'clickView', and its id matches a case in
 * MineFragment.clickView, but each id gets a different listener class. unbind nulls the fragment's
 * 20 view fields and detaches the 17 listeners, and it may run only once.
 */
package com.peltaren.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listener.MineClickFirst;
import app.ui.listener.MineClickSecond;
import app.ui.listener.MineClickThird;
import app.ui.listener.MineClickFourth;
import app.ui.listener.MineClickFifth;
import app.ui.listener.MineClickSixth;
import app.ui.listener.MineClickSeventh;
import app.ui.listener.MineClickEighth;
import app.ui.listener.MineClickNinth;
import app.ui.listener.MineClickTenth;
import app.ui.listener.MineClickHandler;
import app.ui.listener.MineViewClickHandler;
import app.ui.listener.MineTapHandler;
import app.ui.listener.MineSelectHandler;
import app.ui.listener.MineActionHandler;
import app.ui.listener.MineInputHandler;
import app.ui.listener.MineOpenHandler;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated. unbind sets it to null, which makes any later unbind throw.
   */
  public MineFragment target;

  /**
   * This field and the View fields after it exist only so unbind can remove the listener set on
   * that view.
   */
  public View viewHis1;

  public View viewHis2;

  public View viewHis3;

  public View viewHisTitle1;

  public View viewHisTitle2;

  public View viewHisTitle3;

  public View viewHisDes1;

  public View viewHisDes2;

  public View viewHisDes3;

  public View viewGoHis;

  public View viewLyDownload;

  public View viewQuestion;

  public View viewCollection;

  public View viewPffk;

  public View viewMineUpdate;

  public View viewMineXy;

  public View viewMineLx;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // mSmartRefreshLayout is bound without a listener here. MineFragment.initView registers the
    // fragment itself as its refresh listener.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The three thumbnails, titles and descriptions each get a separate listener class although
    // all name the same method, so changing history tap behaviour means checking nine listener
    // types.
    view = Utils.findRequiredView(source, R.id.iv_his_1, "field 'sdvHis1' and method 'clickView'");
    target.sdvHis1 = Utils.castView(view, R.id.iv_his_1, "field 'sdvHis1'", SimpleDraweeView.class);
    viewHis1 = view;
    view.setOnClickListener(new MineClickNinth(this, target));
    view = Utils.findRequiredView(source, R.id.iv_his_2, "field 'sdvHis2' and method 'clickView'");
    target.sdvHis2 = Utils.castView(view, R.id.iv_his_2, "field 'sdvHis2'", SimpleDraweeView.class);
    viewHis2 = view;
    view.setOnClickListener(new MineClickTenth(this, target));
    view = Utils.findRequiredView(source, R.id.iv_his_3, "field 'sdvHis3' and method 'clickView'");
    target.sdvHis3 = Utils.castView(view, R.id.iv_his_3, "field 'sdvHis3'", SimpleDraweeView.class);
    viewHis3 = view;
    view.setOnClickListener(new MineClickHandler(this, target));
    // The content and empty-placeholder containers are only fields, because showEmptyHistory swaps
    // their visibility and nothing taps them.
    target.lyHisContent = Utils.findRequiredViewAsType(source, R.id.ly_his_content, "field 'lyHisContent'", LinearLayout.class);
    target.lyHisNone = Utils.findRequiredViewAsType(source, R.id.ly_his_none, "field 'lyHisNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_his_title1, "field 'tvHisTitle1' and method 'clickView'");
    target.tvHisTitle1 = Utils.castView(view, R.id.tv_his_title1, "field 'tvHisTitle1'", TextView.class);
    viewHisTitle1 = view;
    view.setOnClickListener(new MineViewClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_his_title2, "field 'tvHisTitle2' and method 'clickView'");
    target.tvHisTitle2 = Utils.castView(view, R.id.tv_his_title2, "field 'tvHisTitle2'", TextView.class);
    viewHisTitle2 = view;
    view.setOnClickListener(new MineTapHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_his_title3, "field 'tvHisTitle3' and method 'clickView'");
    target.tvHisTitle3 = Utils.castView(view, R.id.tv_his_title3, "field 'tvHisTitle3'", TextView.class);
    viewHisTitle3 = view;
    view.setOnClickListener(new MineSelectHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_his_des1, "field 'tvHisDes1' and method 'clickView'");
    target.tvHisDes1 = Utils.castView(view, R.id.tv_his_des1, "field 'tvHisDes1'", TextView.class);
    viewHisDes1 = view;
    view.setOnClickListener(new MineActionHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_his_des2, "field 'tvHisDes2' and method 'clickView'");
    target.tvHisDes2 = Utils.castView(view, R.id.tv_his_des2, "field 'tvHisDes2'", TextView.class);
    viewHisDes2 = view;
    view.setOnClickListener(new MineInputHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_his_des3, "field 'tvHisDes3' and method 'clickView'");
    target.tvHisDes3 = Utils.castView(view, R.id.tv_his_des3, "field 'tvHisDes3'", TextView.class);
    viewHisDes3 = view;
    view.setOnClickListener(new MineOpenHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_go_his, "field 'tv_go_his' and method 'clickView'");
    target.tv_go_his = Utils.castView(view, R.id.tv_go_his, "field 'tv_go_his'", TextView.class);
    viewGoHis = view;
    view.setOnClickListener(new MineClickFirst(this, target));
    // The download count, update and version labels have no listener. loadHistoryAndVersion sets
    // the visibility of the update and version labels.
    target.tvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_downloadcount, "field 'tvDownloadCount'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_mine_update, "field 'tvUpdate'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tvVersion'", TextView.class);
    // lyDownload is both a field and clickable. initView hides it together with viewDownload when
    // is_audit is non-zero.
    view = Utils.findRequiredView(source, R.id.ly_download, "field 'lyDownload' and method 'clickView'");
    target.lyDownload = Utils.castView(view, R.id.ly_download, "field 'lyDownload'", LinearLayout.class);
    viewLyDownload = view;
    view.setOnClickListener(new MineClickSecond(this, target));
    // viewDownload is bound as a plain View with no cast, because only its visibility is used.
    target.viewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'viewDownload'");
    // iv_mine_question is the unread marker that showQuestions and clickView toggle. It is not
    // clickable, while its container ll_question is.
    target.iv_mine_question = Utils.findRequiredViewAsType(source, R.id.iv_mine_question, "field 'iv_mine_question'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_question, "field 'll_question' and method 'clickView'");
    target.ll_question = Utils.castView(view, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    viewQuestion = view;
    view.setOnClickListener(new MineClickThird(this, target));
    // These five rows get listeners but no fragment field, so this binding holds the only
    // references it keeps.
    view = Utils.findRequiredView(source, R.id.ly_collection, "method 'clickView'");
    viewCollection = view;
    view.setOnClickListener(new MineClickFourth(this, target));
    view = Utils.findRequiredView(source, R.id.ly_pffk, "method 'clickView'");
    viewPffk = view;
    view.setOnClickListener(new MineClickFifth(this, target));
    view = Utils.findRequiredView(source, R.id.ly_mine_update, "method 'clickView'");
    viewMineUpdate = view;
    view.setOnClickListener(new MineClickSixth(this, target));
    view = Utils.findRequiredView(source, R.id.ly_mine_xy, "method 'clickView'");
    viewMineXy = view;
    view.setOnClickListener(new MineClickSeventh(this, target));
    view = Utils.findRequiredView(source, R.id.ly_mine_lx, "method 'clickView'");
    viewMineLx = view;
    view.setOnClickListener(new MineClickEighth(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable while its fields are cleared after this.target
    // is nulled.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field of the fragment is null, so fragment code running later,
    // such as a delayed subscriber callback, cannot use them.
    target.mSmartRefreshLayout = null;
    target.sdvHis1 = null;
    target.sdvHis2 = null;
    target.sdvHis3 = null;
    target.lyHisContent = null;
    target.lyHisNone = null;
    target.tvHisTitle1 = null;
    target.tvHisTitle2 = null;
    target.tvHisTitle3 = null;
    target.tvHisDes1 = null;
    target.tvHisDes2 = null;
    target.tvHisDes3 = null;
    target.tv_go_his = null;
    target.tvDownloadCount = null;
    target.tvUpdate = null;
    target.tvVersion = null;
    target.lyDownload = null;
    target.viewDownload = null;
    target.iv_mine_question = null;
    target.ll_question = null;

    // Detaches each listener set in the constructor and drops this binding's reference. Only the
    // constructor assigns these fields, so each is non-null on the first unbind.
    viewHis1.setOnClickListener(null);
    viewHis1 = null;
    viewHis2.setOnClickListener(null);
    viewHis2 = null;
    viewHis3.setOnClickListener(null);
    viewHis3 = null;
    viewHisTitle1.setOnClickListener(null);
    viewHisTitle1 = null;
    viewHisTitle2.setOnClickListener(null);
    viewHisTitle2 = null;
    viewHisTitle3.setOnClickListener(null);
    viewHisTitle3 = null;
    viewHisDes1.setOnClickListener(null);
    viewHisDes1 = null;
    viewHisDes2.setOnClickListener(null);
    viewHisDes2 = null;
    viewHisDes3.setOnClickListener(null);
    viewHisDes3 = null;
    viewGoHis.setOnClickListener(null);
    viewGoHis = null;
    viewLyDownload.setOnClickListener(null);
    viewLyDownload = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewPffk.setOnClickListener(null);
    viewPffk = null;
    viewMineUpdate.setOnClickListener(null);
    viewMineUpdate = null;
    viewMineXy.setOnClickListener(null);
    viewMineXy = null;
    viewMineLx.setOnClickListener(null);
    viewMineLx = null;
  }
}
