package app.video.line;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.LineAdapter;
import com.peltaren.video.bean.response.VideoResBean;

import java.util.List;

/**
 * The player page's line picker: a dialog listing the video's lines (sources), the current one
 * checked. A tap on a line closes the dialog and hands that line to the callback.
 */
public class SubsetRequester {

    /**
     * currentLine is the name of the line now playing. The dialog is already shown when returned.
     */
    public static AlertDialog show(Activity activity, List<VideoResBean> lines, String currentLine, SubsetResultCallback callback) {
        RecyclerView recyclerView = new RecyclerView(activity);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        LineAdapter lineAdapter = new LineAdapter(lines, currentLine);
        delegateAdapter.addAdapter(lineAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialogHome).setView(recyclerView).setCancelable(true).show();
        lineAdapter.setListener((v, data, position) -> {
            dialog.dismiss();
            callback.onSubsetResult(data);
        });
        return dialog;
    }

    public interface SubsetResultCallback {
        void onSubsetResult(VideoResBean line);
    }
}
