/*
 * Another forwarder to MainActivity.onTabClick, like MainTabClickListener, so several tab views
 * end in one handler that gets the clicked view.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.MainActivity_ViewBinding;

public class MainTabClickListenerAlt extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainTabClickListenerAlt (MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the base class's debounce arrive here.
        activity.onTabClick(view);
    }
}
