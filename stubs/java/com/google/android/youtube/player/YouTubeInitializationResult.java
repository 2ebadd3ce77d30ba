// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served):
// why a player could not be initialized.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    /** The player could not start in this host, e.g. outside a YouTubeBaseActivity. */
    INTERNAL_ERROR,
    /** The player service is not installed; the user can install it. */
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /** A dialog telling the user what failed; requestCode is the one the recovery reports back with. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The video player cannot start (" + name() + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
