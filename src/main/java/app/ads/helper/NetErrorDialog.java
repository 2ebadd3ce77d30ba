/*
 * Shows a network-error dialog whose confirm image runs the caller's retry callback and then
 * closes it. When downloaded items exist, it also shows a link that opens the downloads screen and
 * finishes the current activity.
 */
package app.ads.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.DownloadedActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import app.cache.UserCache;

import java.util.List;

public class NetErrorDialog {


    public static void showNetErrorDialog(Activity activity,int errorType,List<VideoDownloadBean> dfData, RetryListener listener) {

        try {
            // Stores the current time in epoch milliseconds as the comment-show timestamp in
            // UserCache before the dialog is built.
            UserCache.getInstance().setShowCommentTime(System.currentTimeMillis());
            View netErrorDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_app_neterror, null, false);
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialogHome).setView(netErrorDialog).setCancelable(true).show();
            // The builder's cancelable flag is overridden once the dialog is shown, so back
            // presses and outside taps do not close it.
            dialog.setCancelable(false);
            ImageView iv_sure = netErrorDialog.findViewById(R.id.iv_sure);
            TextView tv_no_net =netErrorDialog.findViewById(R.id.tv_no_net);
            iv_sure.setOnClickListener(v -> {
                listener.onRetry();
                dialog.dismiss();
            });
            // The downloads link is visible only for a non-null, non-empty list.
            if (dfData!=null&&dfData.size()>0){
                tv_no_net.setVisibility(View.VISIBLE);
            }else {
                tv_no_net.setVisibility(View.GONE);
            }
            tv_no_net.setOnClickListener(v -> {
                dialog.dismiss();
                DownloadedActivity.start(activity);
                // Finishing after starting the downloads screen removes this activity from the
                // back stack.
                activity.finish();
            });
        } catch (Exception e){

        }
    }

    public interface RetryListener{
        void onRetry();
    }
}
