// Stand-in for the Start.io (StartApp) SDK (not served here): loads fill at once, no network, no UI of its own.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/** A banner: an empty frame. */
public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }
}
