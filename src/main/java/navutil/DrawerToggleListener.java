/*
 * Relays the sliding menu's progress and its resting state to an ActionBarDrawerToggle, so the
 * toggle icon animates with the drag and settles when the menu stops. drawer is the view passed to
 * each of the toggle's callbacks.
 */
package navutil;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;

import slidingnav.DragListener;
import slidingnav.DragStateListener;

/** Makes the toolbar's drawer toggle icon follow the sliding menu. */
public class DrawerToggleListener implements DragListener, DragStateListener {
    private final ActionBarDrawerToggle toggle;
    private final View drawer;

    public DrawerToggleListener(ActionBarDrawerToggle toggle, View drawer) {
        this.toggle = toggle;
        this.drawer = drawer;
    }

    @Override
    public void onDrag(float progress) {
        toggle.onDrawerSlide(drawer, progress);
    }

    /**
     * The toggle needs nothing when movement starts, so this is left empty.
     */
    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
        if (isMenuOpened) {
            toggle.onDrawerOpened(drawer);
        } else {
            toggle.onDrawerClosed(drawer);
        }
    }
}
