/*
 * Describes one icon-and-title row of the drawer list. createViewHolder inflates item_option for
 * the row, and bindViewHolder fills that view's icon and title and picks the text color from the
 * inherited checked flag. Both colors are public fields that start at 0, which is fully
 * transparent, so they must be assigned before the row is bound.
 */
package drawer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R;

/** A drawer entry with an icon and a title, drawn in selectedTextColor while checked. */
public class IconDrawerItem extends DrawerItem {
    private final Drawable icon;
    private final String title;
    public int textColor;
    public int selectedTextColor;

    public IconDrawerItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public DrawerAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        // Passing false leaves attaching the row to the adapter; parent only supplies the layout
        // params.
        return new DrawerAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false));
    }

    @Override
    public void bindViewHolder(DrawerAdapter.ViewHolder holder) {
        ImageView iconView = holder.itemView.findViewById(R.id.icon);
        TextView titleView = holder.itemView.findViewById(R.id.title);
        iconView.setImageDrawable(icon);
        titleView.setText(title);
        // The color is chosen only at bind time, so a change to checked shows only after the row
        // is bound again.
        titleView.setTextColor(checked ? selectedTextColor : textColor);
    }
}
