/*
 * Forwards clicks to LauncherActivity.onClick exactly as LauncherOnClickListener does, so clicks
 * from both listeners end in the activity's single onClick.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.LauncherActivity_ViewBinding;

public class LauncherOnClickListenerAlt extends DebouncingOnClickListener {

    public final LauncherActivity_ViewBinding binding;
    public final LauncherActivity activity;
    public LauncherOnClickListenerAlt (LauncherActivity_ViewBinding binding, LauncherActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks that follow too quickly after the last one are dropped by the base class and
        // never reach onClick.
        activity.onClick(view);
    }
}
