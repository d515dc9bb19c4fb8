package slidingnav;

/** Told the menu's progress, from 0 (closed) to 1 (open), each time it changes. */
public interface DragListener {
    void onDrag(float progress);
}
