/*
 * Shows a dialog built from dialog_contant_us with two buttons. btn_next only closes it. btn_copy
 * closes it, passes the given content to StringUtils.copyStr and shows a short toast. Because the
 * dialog is not cancelable, back presses and outside taps leave it open, so the buttons are the
 * only way out.
 */
package app.ads.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.baselib.util.StringUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;

public class ContactUsDialog {

    public static void showContactDialog(Activity activity, String content) {

        // Inflated without a parent; setView attaches the view to the dialog afterwards.
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_contant_us, null, true);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.dialogHome)
                .setView(dialog)
                .setCancelable(false)
                .show();
        // The lookups happen after show(), on the same view instance that was passed to setView.
        Button btnOk = dialog.findViewById(R.id.btn_next);
        Button btnCopy = dialog.findViewById(R.id.btn_copy);

        btnOk.setOnClickListener(v -> alertDialog.dismiss());

        btnCopy.setOnClickListener(v -> {
            alertDialog.dismiss();
            StringUtils.copyStr(activity, content);
            ToastUtils.makeShortToast("复制成功");
        });

    }


}
