/*
 * Combines transformations into one by calling each in list order with the same progress and view.
 * When two set the same property the later one wins, and an empty list changes nothing.
 */
package transform;

import android.view.View;

import java.util.List;

/** Applies several transformations in order. */
public class TransformationSet implements RootTransformation {
    private final List<RootTransformation> transformations;

    public TransformationSet(List<RootTransformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (RootTransformation transformation : transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
