/*
 * Keeps one progress value from 0 to 1 that places the content. Touches reach it through
 * onInterceptTouchEvent, onTouchEvent and dragTo, while openMenu, closeMenu and the settle after a
 * drag go through setMenuProgress. Both paths end in applyProgress, which stores the value,
 * translates rootView, runs the transformation and tells the DragListeners. DragStateListeners
 * hear onDragStart when movement begins and onDragEnd when it stops. setRootView and
 * setRootTransformation must be called before the first change, since applyProgress uses both
 * without checks.
 */
package slidingnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import transform.RootTransformation;

/**
 * Holds the menu under the content view (the root view) and slides the content sideways by up to
 * maxDragDistance to show the menu, by a horizontal drag or by openMenu and closeMenu. The root
 * transformation is applied at every step. A drag that ends past half way opens the menu, else
 * closes it. While the menu is open and content is not clickable, a tap on the content closes it.
 */
public class SlidingRootLayout extends FrameLayout {
    private static final long SETTLE_DURATION_MS = 200;

    private final List<DragListener> menuListeners = new ArrayList<>();
    private final List<DragStateListener> contentListeners = new ArrayList<>();
    /**
     * Pixels a touch must travel before it counts as a drag, so taps and small jitters never move
     * the menu.
     */
    private final int touchSlop;
    private RootTransformation rootTransformation;
    private View rootView;
    private int maxDragDistance;
    private int gravity = Gravity.LEFT;
    private boolean menuLocked;
    private boolean contentClickableWhenMenuOpened = true;
    private float dragProgress;
    /**
     * Finger position and progress at ACTION_DOWN; a drag is measured from these, so the menu
     * follows the finger from wherever it already was.
     */
    private float downX;
    private float downProgress;
    private boolean dragging;
    private ValueAnimator animator;

    public SlidingRootLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRootTransformation(RootTransformation rootTransformation) {
        this.rootTransformation = rootTransformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
    }

    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    /**
     * Returns the list itself, so callers register a listener by adding to it.
     */
    public List<DragListener> getMenuListeners() {
        return menuListeners;
    }

    public List<DragStateListener> getContentListeners() {
        return contentListeners;
    }

    public float getDragProgress() {
        return dragProgress;
    }

    /**
     * Exact comparison: only exactly 1 counts, so every point between the ends is neither opened
     * nor closed.
     */
    public boolean isMenuOpened() {
        return dragProgress == 1f;
    }

    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    public void openMenu(boolean animated) {
        setMenuProgress(1f, animated);
    }

    public void closeMenu(boolean animated) {
        setMenuProgress(0f, animated);
    }

    /** Moves the menu to progress (0 closed, 1 open), at once or animated. */
    public void setMenuProgress(float progress, boolean animated) {
        // Cancelling a running animator also fires its onAnimationEnd, so listeners receive
        // onDragEnd for the interrupted move before the onDragStart below.
        if (animator != null) {
            animator.cancel();
        }
        for (DragStateListener listener : contentListeners) {
            listener.onDragStart();
        }
        if (!animated) {
            applyProgress(progress);
            endDrag();
            return;
        }
        // Starts from the current progress, so a short move from 0.8 to 1 takes the same 200 ms as
        // a full open.
        animator = ValueAnimator.ofFloat(dragProgress, progress).setDuration(SETTLE_DURATION_MS);
        animator.addUpdateListener(animation -> applyProgress((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endDrag();
            }
        });
        animator.start();
    }

    private void applyProgress(float progress) {
        dragProgress = progress;
        // Example: maxDragDistance 360 and progress 0.25 give translationX 90 for a left menu and
        // -90 for a right one.
        rootView.setTranslationX(direction() * progress * maxDragDistance);
        rootTransformation.transform(progress, rootView);
        for (DragListener listener : menuListeners) {
            listener.onDrag(progress);
        }
    }

    private void endDrag() {
        for (DragStateListener listener : contentListeners) {
            listener.onDragEnd(isMenuOpened());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downProgress = dragProgress;
            dragging = false;
            // Intercepts the down only when a tap on the content should close the menu;
            // onTouchEvent then sees the up with dragging false and calls closeMenu.
            return isMenuOpened() && !contentClickableWhenMenuOpened && isOverContent(event);
        }
        // Moves are taken from the children only once dragTo reports a drag, that is, after the
        // touch passed the slop.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dragTo(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Settles to the nearer end: 0.6 opens, while 0.5 or less closes.
                    setMenuProgress(dragProgress > 0.5f ? 1f : 0f, true);
                } else if (isMenuOpened() && !contentClickableWhenMenuOpened) {
                    closeMenu(true);
                }
                return true;
            default:
                return true;
        }
    }

    /** Once the touch has moved past the slop with the menu unlocked, follows it, clamped to 0..1. */
    private boolean dragTo(MotionEvent event) {
        // The lock only blocks starting a drag; a drag already under way keeps following the
        // finger.
        if (!dragging && !menuLocked && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            for (DragStateListener listener : contentListeners) {
                listener.onDragStart();
            }
        }
        if (dragging) {
            // Example: maxDragDistance 360 and a finger 90 px right of the down on a left menu
            // give moved 0.25, so a closed menu goes to 0.25 and an open one clamps 1.25 to 1. A
            // right menu flips the sign, so dragging left opens it.
            float moved = direction() * (event.getX() - downX) / maxDragDistance;
            applyProgress(Math.max(0f, Math.min(1f, downProgress + moved)));
        }
        return dragging;
    }

    /** The content slides right for a menu on the left, left for one on the right. */
    private int direction() {
        // Only Gravity.RIGHT flips the direction; any other value, Gravity.END included, slides
        // the content right.
        return gravity == Gravity.RIGHT ? -1 : 1;
    }

    private boolean isOverContent(MotionEvent event) {
        // getX includes the current translation, so the check uses where the content is drawn now
        // and not its laid-out place.
        float left = rootView.getX();
        return event.getX() >= left && event.getX() <= left + rootView.getWidth();
    }
}
