/*
 * Forwards clicks on a LauncherActivity view to the activity's onClick method, passing the tapped
 * view so that one handler receives them.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.LauncherActivity_ViewBinding;

public class LauncherOnClickListener extends DebouncingOnClickListener {

    public final LauncherActivity_ViewBinding binding;
    public final LauncherActivity activity;
    public LauncherOnClickListener (LauncherActivity_ViewBinding binding, LauncherActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The DebouncingOnClickListener base class swallows rapid repeat clicks before this call.
        activity.onClick(view);
    }
}
