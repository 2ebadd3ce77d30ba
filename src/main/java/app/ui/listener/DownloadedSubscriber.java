/*
 * Receives the stored download records and shows one row per video on the downloaded screen.
 * Duplicate entries are collapsed by vid, and each kept entry is given the number of records
 * sharing its vid. The refresh then finishes, the placeholder is shown or hidden, and the
 * fragment's downloads list is refilled and handed to its adapter. An error shows the error view
 * and ends the refresh as failed.
 */
package app.ui.listener;

import android.view.View;

import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.fragment.DownloadedFragment;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class DownloadedSubscriber extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final DownloadedFragment fragment;

    public DownloadedSubscriber(DownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeanList) {
        List<VideoDownloadBean> downloads = new ArrayList<>();

        //先過濾重複的，在計算數量
        for (VideoDownloadBean downloadBean : videoDownloadBeanList) {
            boolean addFlag = true;
            for (VideoDownloadBean downloadBean1 : downloads) {
                // Two entries count as duplicates when their getVid values match under ==; the
                // first one seen is kept.
                if (downloadBean.getVid() == downloadBean1.getVid()) {
                    addFlag = false;
                    break;
                }
            }
            if (addFlag) {
                downloads.add(downloadBean);
            }
        }

        // Each kept entry's count is the number of records in the full input sharing its vid. For
        // example, vids [5, 7, 5] keep two entries, counted 2 and 1. setVideoCount is called on
        // every match, so the final call holds the total.
        for (VideoDownloadBean pp : downloads) {
            int videoCount = 0;
            for (VideoDownloadBean pp1 : videoDownloadBeanList) {
                if (pp.getVid() == pp1.getVid()) {
                    videoCount = videoCount + 1;
                    pp.setVideoCount(videoCount);
                }
            }
        }
        // The refresh is finished as successful before the placeholder and list contents change.
        fragment.mSmartRefreshLayout.finishRefresh(true);
        // The empty placeholder is shown when nothing remains; otherwise the placeholder is
        // hidden.
        if (downloads.size() == 0) {
            DownloadedFragment.showEmptyView(fragment);
        } else {
            fragment.mTvPlaceholder.setVisibility(View.GONE);
        }
        // The fragment's own list is cleared and refilled rather than replaced, then given to the
        // adapter.
        fragment.downloads.clear();
        fragment.downloads.addAll(downloads);
        fragment.adapter.setNewData(fragment.downloads);
    }

    @Override
    public void onError(Throwable e) {
        // The displayed list is left as it was; only the error view and the failed refresh state
        // change.
        DownloadedFragment.showErrorView(fragment);
        fragment.mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onComplete() {
    }

}
