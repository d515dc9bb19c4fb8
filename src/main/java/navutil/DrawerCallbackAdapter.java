/*
 * Lets ActionBarDrawerToggle drive the sliding menu by forwarding its drawer calls to the
 * SlidingRootLayout given by setAdaptee; gravity is ignored. setAdaptee must be called before any
 * of these calls.
 */
package navutil;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import slidingnav.SlidingRootLayout;

/** A DrawerLayout for ActionBarDrawerToggle whose drawer is the sliding root's menu. */
public class DrawerCallbackAdapter extends DrawerLayout {
    private SlidingRootLayout adaptee;

    public DrawerCallbackAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootLayout adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void openDrawer(int gravity) {
        adaptee.openMenu(true);
    }

    @Override
    public void closeDrawer(int gravity) {
        adaptee.closeMenu(true);
    }

    @Override
    public boolean isDrawerOpen(int gravity) {
        return adaptee.isMenuOpened();
    }

    /**
     * Visible as soon as the menu is partly out, while isDrawerOpen needs it fully open.
     */
    @Override
    public boolean isDrawerVisible(int gravity) {
        return !adaptee.isMenuClosed();
    }
}
