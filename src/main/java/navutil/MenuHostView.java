package navutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import slidingnav.SlidingRootLayout;

/** Lies between the menu and the content: takes the touches meant for the menu while it is closed. */
public class MenuHostView extends View {
    private SlidingRootLayout menuHost;

    public MenuHostView(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootLayout menuHost) {
        this.menuHost = menuHost;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost.isMenuClosed();
    }
}
