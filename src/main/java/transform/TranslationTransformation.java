package transform;

import android.view.View;

/** Moves the content down by up to endTranslation pixels as the menu opens. */
public class TranslationTransformation implements RootTransformation {
    private final float endTranslation;

    public TranslationTransformation(float endTranslation) {
        this.endTranslation = endTranslation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setTranslationY(dragProgress * endTranslation);
    }
}
