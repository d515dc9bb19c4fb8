/*
 * Holds public, mutable settings that callers fill in directly before the layout is built. The
 * three lists are final and are filled by adding to them, not by assigning new ones.
 */
package slidingnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import transform.RootTransformation;

/** The settings of a sliding root menu; MainActivity builds the SlidingRootLayout from them. */
public class SlidingRootNavBuilder {
    public final Activity activity;
    public Toolbar toolbar;
    public ViewGroup contentView;
    public View menuView;
    public int menuLayoutRes;
    public Bundle savedInstanceState;
    public boolean animateMenuOpen;
    public boolean contentClickableWhenMenuOpened = true;
    public int maxDragDistance;
    public int gravity = Gravity.LEFT;
    public final List<RootTransformation> rootTransformations = new ArrayList<>();
    public final List<DragListener> menuListeners = new ArrayList<>();
    public final List<DragStateListener> contentListeners = new ArrayList<>();

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        // Converts 180 dp to pixels; at density 2.75 that is 495, and at 1.33 the value 239.4
        // rounds to 239.
        maxDragDistance = Math.round(activity.getResources().getDisplayMetrics().density * 180);
    }
}
