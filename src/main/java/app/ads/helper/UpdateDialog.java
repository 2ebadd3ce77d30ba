/*
 * Shows a non-cancelable update prompt. The close image only dismisses it, while the update image
 * dismisses it and opens this app's package in the market through RouteUtils.
 */
package app.ads.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.today.video.R;

public class UpdateDialog {

    public static void showUpdateGoogleAppDialog(Activity mContext){
        // Inflated with a null parent, so the attachToRoot argument has no effect.
        View parent = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_google_app_new, null,true);
        AlertDialog dialog = new AlertDialog.Builder(mContext,R.style.dialogHome).setView(parent).setCancelable(false).show();
        ImageView iv_update_close = parent.findViewById(R.id.iv_update_close);
        ImageView iv_update = parent.findViewById(R.id.iv_update);
        iv_update_close.setOnClickListener(v->{
            dialog.dismiss();
        });
        iv_update.setOnClickListener(v -> {
            dialog.dismiss();
            RouteUtils.openMarket(mContext, mContext.getPackageName());
        });
    }
}
