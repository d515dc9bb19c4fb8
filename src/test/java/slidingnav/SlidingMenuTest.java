/*
 * Tests the sliding root layout inside a started MainActivity: the toolbar toggle, finger drags
 * that open or close the menu depending on how far they end, clamping, locking, and a tap on the
 * shifted content. Touches go straight to root.dispatchTouchEvent, and settle() advances the main
 * looper one second so the open and close animations end before any state is read.
 */
package slidingnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.lanvalin.walljson.AppTest;
import com.lanvalin.walljson.MainActivity;
import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

public class SlidingMenuTest extends AppTest {
    private MainActivity activity;
    private SlidingRootLayout root;
    private View content;
    private int maxDrag;

    @Before
    public void startApp() {
        activity = start();
        root = activity.findViewById(R.id.srn_root_layout);
        content = activity.findViewById(R.id.activity_main);
        // 180 dp in pixels: with density 2, maxDrag is 360, which is also the content's
        // translation when fully open.
        maxDrag = Math.round(activity.getResources().getDisplayMetrics().density * 180);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Only x varies; y stays at 200 and down time equals event time.
     */
    private void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 200, 0));
    }

    /**
     * Sends no ACTION_UP, so callers either end the gesture themselves or continue it.
     */
    private void drag(float from, float... to) {
        touch(MotionEvent.ACTION_DOWN, from);
        for (float x : to) {
            touch(MotionEvent.ACTION_MOVE, x);
        }
    }

    @Test
    public void toolbarToggleOpensAndClosesTheMenuAndItsIconFollows() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ImageButton toggle = null;
        // The toggle has no id here, so the last ImageButton child of the toolbar is taken as the
        // navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toggle = (ImageButton) toolbar.getChildAt(i);
            }
        }
        // The arrow's progress tracks the menu: 0 when closed and 1 when open.
        DrawerArrowDrawable icon = (DrawerArrowDrawable) toolbar.getNavigationIcon();
        toggle.performClick();
        settle();
        assertTrue(root.isMenuOpened());
        assertEquals(maxDrag, content.getTranslationX(), 0.01f);
        // The fully open menu dims the content to half opacity.
        assertEquals(0.5f, content.getAlpha(), 0.01f);
        assertEquals(1f, icon.getProgress(), 0.01f);
        toggle.performClick();
        settle();
        assertTrue(root.isMenuClosed());
        assertEquals(1f, content.getAlpha(), 0.01f);
        assertEquals(0f, icon.getProgress(), 0.01f);
    }

    @Test
    public void dragOpensPastHalfWayAndClosesShortOfIt() {
        // A drag of 0.75 of maxDrag from the down point gives progress 0.75, past half, so
        // releasing it settles open.
        drag(10, 20, 10 + maxDrag * 0.75f);
        assertEquals(0.75f, root.getDragProgress(), 0.01f);
        touch(MotionEvent.ACTION_UP, 10 + maxDrag * 0.75f);
        settle();
        assertTrue(root.isMenuOpened());
        // From open, a quarter drag left leaves progress at 0.75, so the menu settles open again;
        // a three-quarter drag leaves 0.25 and it closes.
        drag(300, 290, 300 - maxDrag * 0.25f);
        touch(MotionEvent.ACTION_UP, 300 - maxDrag * 0.25f);
        settle();
        assertTrue(root.isMenuOpened());
        drag(300, 290, 300 - maxDrag * 0.75f);
        touch(MotionEvent.ACTION_UP, 300 - maxDrag * 0.75f);
        settle();
        assertTrue(root.isMenuClosed());
    }

    @Test
    public void dragIsClampedBetweenClosedAndOpen() {
        // Three times maxDrag still gives exactly 1.
        drag(10, 20, 10 + maxDrag * 3);
        assertEquals(1f, root.getDragProgress(), 0f);
        // Continues the same gesture without a new ACTION_DOWN, and the far-left x clamps progress
        // to exactly 0.
        touch(MotionEvent.ACTION_MOVE, -maxDrag * 3);
        assertEquals(0f, root.getDragProgress(), 0f);
    }

    @Test
    public void lockedMenuIgnoresDragsButNotTheToggle() {
        root.setMenuLocked(true);
        drag(10, 20, 10 + maxDrag);
        touch(MotionEvent.ACTION_UP, 10 + maxDrag);
        settle();
        assertTrue(root.isMenuClosed());
        // Locking blocks drags only; openMenu still opens it.
        root.openMenu(false);
        assertTrue(root.isMenuOpened());
    }

    @Test
    public void tapOnContentWhileOpenClosesTheMenuAndDoesNotReachTheContent() {
        boolean[] clicked = {false};
        content.setOnClickListener(view -> clicked[0] = true);
        root.openMenu(false);
        // 20 px right of the open menu's edge, so the touch lands on the shifted content.
        touch(MotionEvent.ACTION_DOWN, maxDrag + 20);
        touch(MotionEvent.ACTION_UP, maxDrag + 20);
        settle();
        assertTrue(root.isMenuClosed());
        // The touch is consumed by the root to close the menu, so the content's click listener
        // never fires.
        assertFalse(clicked[0]);
    }
}
