package transform;

import android.view.View;

/** Changes the content view as the menu opens: dragProgress runs from 0 (closed) to 1 (open). */
public interface RootTransformation {
    void transform(float dragProgress, View rootView);
}
