/*
 * Shows a list of BottomSheetItem rows in a RecyclerView. The row layout (list or grid) comes from
 * the viewType fixed at construction and applies to every row. Each ViewHolder remembers the item
 * it last bound and reports taps on its whole row to the adapter's current listener. setListener
 * can replace or null that listener at any time.
 */
package com.priridex.fabric.ui.dialogs.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

import java.util.List;

public final class BottomSheetItemAdapter extends RecyclerView.Adapter<BottomSheetItemAdapter.ViewHolder> {

    public static final int TYPE_LIST_VIEW = 0;
    public static final int TYPE_GRID_VIEW = 1;

    public final List<BottomSheetItem> items;
    public OnItemClickListener listener;
    /**
     * Chosen once for the whole adapter. Any value other than TYPE_LIST_VIEW falls through to the
     * grid layout, so for example a viewType of 5 gives grid rows.
     */
    public final int viewType;

    public BottomSheetItemAdapter(List<BottomSheetItem> items, OnItemClickListener listener, int viewType) {
        this.items = items;
        this.listener = listener;
        this.viewType = viewType;
    }

    public interface OnItemClickListener {

        void onItemClicked(BottomSheetItem item);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView textView;
        public BottomSheetItem item;

        public ViewHolder(View view) {
            super(view);
            // The holder is the click handler for the entire row view, not only the image or text.
            view.setOnClickListener(this);

            imageView = view.findViewById(com.priridex.fabric.ui.R.id.imageView);
            textView = view.findViewById(R.id.textView);
        }

        @Override
        public void onClick(View v) {
            // The adapter's listener is read at click time, so setListener also affects holders
            // already on screen. With a null listener, taps are ignored.
            if (listener != null) {
                listener.onItemClicked(item);
            }
        }

        public void setData(BottomSheetItem item) {
            // RecyclerView reuses holders for different positions, so this field is what makes
            // onClick report the item currently shown rather than an earlier one.
            this.item = item;

            int drawableResource = item.getDrawableResource();
            // A resource of 0 (the default with no icon) or any negative value hides the image.
            // GONE also removes the space the image would take.
            if (drawableResource > 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(drawableResource);
            } else {
                imageView.setVisibility(View.GONE);
            }

            textView.setText(item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This uses the adapter-wide field instead of the viewType parameter, because this class
        // does not override getItemViewType and that parameter says nothing about list versus grid
        // here.
        int layout = (this.viewType == TYPE_LIST_VIEW) ? R.layout.menu_list_item_layout : R.layout.menu_grid_item_layout;
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }
}
