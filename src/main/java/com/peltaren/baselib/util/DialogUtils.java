/*
 * Builds and immediately shows Material Dialogs confirmation dialogs whose message is set as the
 * title, and returns each dialog so the caller can dismiss it or keep a reference. Only the button
 * labels and which buttons get callbacks differ between the methods.
 */
package com.peltaren.baselib.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogUtils {
    public static MaterialDialog showDialog(Context mContext, String content, MaterialDialog.SingleButtonCallback callback){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
        builder.title(content);
        builder.positiveText("确定");
        builder.negativeText("取消");
        // Only the positive button gets a handler, so the fixed cancel button has no callback of
        // its own here.
        builder.onPositive(callback);
        MaterialDialog dialog = builder.build();
        dialog.show();
        return dialog;
    };
    /**
     * Only a single acknowledgement button is shown, and its press runs the callback.
     */
    public static MaterialDialog showDialogs(Context mContext, String content, MaterialDialog.SingleButtonCallback callback){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
        builder.title(content);
        builder.positiveText("知道了");
        builder.onPositive(callback);
        MaterialDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * The caller supplies both labels, but as in the first overload only the positive button is
     * wired to a callback.
     */
    public static MaterialDialog showDialog(Context mContext, String title,String negativeText,String positive, MaterialDialog.SingleButtonCallback callback){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
        builder.title(title);
        builder.negativeText(negativeText);
        builder.positiveText(positive);
        builder.onPositive(callback);
        MaterialDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    public static MaterialDialog showDialog(Context mContext, String title,String positiveText, MaterialDialog.SingleButtonCallback pCallback,String negativeText,MaterialDialog.SingleButtonCallback nCallback){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
        builder.title(title);
        builder.positiveText(positiveText);
        builder.onPositive(pCallback);
        builder.negativeText(negativeText);
        // This is the only overload that also attaches a handler to the negative button.
        builder.onNegative(nCallback);
        MaterialDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }
}
