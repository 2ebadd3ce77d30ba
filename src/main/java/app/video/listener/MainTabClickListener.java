/*
 * Forwards clicks on a MainActivity view to the activity's onTabClick method and passes the
 * clicked view with them.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.MainActivity_ViewBinding;

public class MainTabClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainTabClickListener (MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Fast repeated clicks are dropped by DebouncingOnClickListener before they reach
        // onTabClick.
        activity.onTabClick(view);
    }
}
