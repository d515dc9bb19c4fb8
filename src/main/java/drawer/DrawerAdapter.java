/*
 * Shows the drawer entries, letting each item build and bind its own view. A tap marks only the
 * tapped entry as checked, redraws the whole list and passes the position to itemListener if one
 * is set. The selection lives in the items' checked flags, which are shared with the caller's
 * list.
 */
package drawer;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The drawer list: a tap on an entry checks it alone and tells itemListener. */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {
    private final List<DrawerItem> items;
    public ItemListener itemListener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so onCreateViewHolder can ask the item at that
        // position to build the holder.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return items.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
        // The position is read at click time, so it stays correct after moves. If the item is gone
        // it is -1: no entry gets checked, and -1 is passed to the listener.
        holder.itemView.setOnClickListener(view -> setSelectedPosition(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            // Every item is rewritten, so at most one stays checked; an out-of-range position
            // clears them all.
            items.get(i).checked = i == position;
        }
        notifyDataSetChanged();
        // The listener is optional and is called after the redraw is requested.
        if (itemListener != null) {
            itemListener.onItemSelected(position);
        }
    }

    public interface ItemListener {
        void onItemSelected(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
