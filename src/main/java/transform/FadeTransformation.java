package transform;

import android.view.View;

/** Fades the content from opaque (closed) to half transparent (open). */
public class FadeTransformation implements RootTransformation {
    private static final float END_ALPHA = 0.5f;

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setAlpha(1f - dragProgress * (1f - END_ALPHA));
    }
}
