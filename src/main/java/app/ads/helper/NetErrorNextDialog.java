/*
 * Shows a dialog with a single confirm image that calls the listener and then dismisses the
 * dialog.
 */
package app.ads.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.today.video.R;

public class NetErrorNextDialog {


    public static void showNetErrorNextDialog(Activity activity, ConfirmListener listener) {
        View netErrorDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_app_neterrornext, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialogHome).setView(netErrorDialog).setCancelable(true).show();
        // Set after show() so it overrides the builder's cancelable flag, leaving the confirm
        // image as the only way to close the dialog.
        dialog.setCancelable(false);
        ImageView iv_sure = netErrorDialog.findViewById(R.id.iv_sure);
        iv_sure.setOnClickListener(v -> {
            listener.onConfirm();
            dialog.dismiss();
        });
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
