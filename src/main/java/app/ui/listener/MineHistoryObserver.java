/*
 * Fills MineFragment's watch-history section from the list a history query delivers, then ends the
 * pull-to-refresh. A null or empty list shows the empty state and hides tv_go_his. Otherwise the
 * content block is shown, the title, description and cover slots are filled, and the refresh
 * finishes as successful. A failure shows the empty state and finishes the refresh as failed.
 */
package app.ui.listener;

import android.view.View;

import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.fragment.MineFragment;

import app.image.ImageLoader;

import java.util.List;

/**
 * 设置观看历史
 */
public class MineHistoryObserver extends io.reactivex.subscribers.DisposableSubscriber<List<VideoHistoryBean>>{

    public final MineFragment fragment;

    public MineHistoryObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<VideoHistoryBean> historyBeans) {
        // Stored before any view work, so the fragment keeps the latest result even when it is
        // null or empty.
        fragment.historyList = historyBeans;
        if (historyBeans == null || historyBeans.size()==0){
            MineFragment.showEmptyHistory(fragment);
            fragment.tv_go_his.setVisibility(View.GONE);
        }else {
            fragment.tv_go_his.setVisibility(View.VISIBLE);

            fragment.lyHisContent.setVisibility(View.VISIBLE);
            fragment.lyHisNone.setVisibility(View.GONE);
            // Each slot starts as an empty string, so a missing history item leaves its title and
            // description blank; with two items only the third slot stays empty.
            String[] strTitles = {"", "", ""};
            String[] strDes = {"", "", ""};
            String[] strUrls = {"", "", ""};
            if (historyBeans!=null&&historyBeans.size()>0){
                for (int i=0;i<historyBeans.size();i++){
                    strTitles[i] = historyBeans.get(i).getTitle();
                    strDes[i] = historyBeans.get(i).getDes();
                    strUrls[i] = historyBeans.get(i).getCover();
                }

                fragment.tvHisTitle1.setText(strTitles[0]);
                fragment.tvHisTitle2.setText(strTitles[1]);
                fragment.tvHisTitle3.setText(strTitles[2]);

                fragment.tvHisDes1.setText(strDes[0]);
                fragment.tvHisDes2.setText(strDes[1]);
                fragment.tvHisDes3.setText(strDes[2]);

                ImageLoader.loadGlideDefault(fragment.getContext(), strUrls[0], fragment.sdvHis1);
                // The first cover uses the default loader, while the second and third each get
                // their own placeholder image.
                ImageLoader.loadGlideWithPlaceholder(fragment.getContext(), strUrls[1], fragment.sdvHis2, R.mipmap.bg_his_second);
                ImageLoader.loadGlideWithPlaceholder(fragment.getContext(), strUrls[2], fragment.sdvHis3, R.mipmap.bg_his_third);
            }else {
                MineFragment.showEmptyHistory(fragment);
            }

        }
        fragment.mSmartRefreshLayout.finishRefresh(true);

    }

    @Override
    public void onError(Throwable e) {
        MineFragment.showEmptyHistory(fragment);
        fragment.mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onComplete() {

    }
}
