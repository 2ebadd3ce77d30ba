/*
 * Click handler for the details screen's back control: the ButterKnife debouncing base class
 * filters rapid repeat clicks and passes the rest to doClick, which forwards to the activity's
 * onBackClick.
 */
package app.ui.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.peltaren.video.google.GoActVideoDetailsActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final GoActVideoDetailsActivity activity;
    public final GoActVideoDetailsActivity_ViewBinding binding;

    public BackClickListener(GoActVideoDetailsActivity_ViewBinding binding, GoActVideoDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick(view);
    }
}
