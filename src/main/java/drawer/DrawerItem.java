package drawer;

import android.view.ViewGroup;

/** One entry of the drawer list. */
public abstract class DrawerItem {
    public boolean checked;

    public abstract DrawerAdapter.ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(DrawerAdapter.ViewHolder holder);
}
