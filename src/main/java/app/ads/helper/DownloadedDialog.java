/*
 * Shows the dialog_app_downloaded dialog; isCancel decides whether back presses and outside taps
 * can close it. The callback is optional, and only one of the two buttons can reach it.
 */
package app.ads.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.today.video.R;

public class DownloadedDialog {

    public static void showDownloadedDialog(Context context, boolean isCancel, DownloadedCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_downloaded, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialogHome)
                .setView(view)
                .setCancelable(isCancel)
                .show();
        TextView dialogCancel = view.findViewById(R.id.tv_goon);
        TextView dialogGoOn = view.findViewById(R.id.tv_cancel);
        // The view with id tv_cancel always dismisses the dialog, and then calls onContinue only
        // when a callback was passed.
        dialogGoOn.setOnClickListener(v -> {
            if (callback != null) {
                alertDialog.dismiss();
                callback.onContinue();
            } else {
                alertDialog.dismiss();
            }
        });
        // The view with id tv_goon only dismisses the dialog and never calls the callback.
        dialogCancel.setOnClickListener(v -> alertDialog.dismiss());
    }

    public interface DownloadedCallback {
        void onContinue();
    }
}
