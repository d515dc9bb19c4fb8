/*
 * Starts MainActivity through Robolectric and checks the screen onCreate builds: a toolbar with a
 * navigation icon, a closed sliding menu, the drawer list and a RewardsFragment in the container.
 * The class does not extend AppTest, so no @Before resets the static AppConfig fields before it
 * runs.
 */
package com.lanvalin.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rewards.RewardsFragment;
import slidingnav.SlidingRootLayout;

/** The start: MainActivity's onCreate runs to its end, as the README's start command shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void mainActivityComesUp() {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // get() returns it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SlidingRootLayout root = activity.findViewById(R.id.srn_root_layout);
        RecyclerView list = activity.findViewById(R.id.list);
        FrameLayout container = activity.findViewById(R.id.container);
        assertTrue(toolbar.getNavigationIcon() != null);
        assertTrue(root.isMenuClosed());
        // The item count depends on AppConfig.categoryType; MainActivityTest shows "2" giving 7
        // and "3" giving 6.
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RewardsFragment);
        // getChildAt(0) is the fragment's root view inside the container, so this line throws if
        // the container is empty.
        System.out.println("MainActivity came up: toolbar, sliding menu with " + list.getAdapter().getItemCount()
                + " drawer items, container holding " + container.getChildAt(0).getClass().getSimpleName()
                + " of RewardsFragment");
    }
}
