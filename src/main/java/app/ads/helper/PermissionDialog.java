/*
 * Shows a non-cancelable permission prompt. Its confirm text dismisses the dialog and, if a
 * listener was given, then passes it the dialog and the clicked view.
 */
package app.ads.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.today.video.R;

public class PermissionDialog {

    public static void showPermissionDialog(Context context, PermissionListener listener) {
        View parent = LayoutInflater.from(context).inflate(R.layout.dialog_app_permison, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialogHome).setView(parent).setCancelable(false).show();
        TextView tv_sure = parent.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v ->{
            // A null listener is allowed, and the button then only closes the dialog.
            if (listener == null) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
                // Runs after dismiss, so the listener receives a dialog that is no longer showing.
                listener.onPermissionConfirm(dialog, tv_sure);
            }
        });
    }


    public interface PermissionListener {
        void onPermissionConfirm(AlertDialog dialog, TextView tv_sure);
    }
}
