package slidingnav;

/** Told when the menu starts to move, and where it came to rest. */
public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
