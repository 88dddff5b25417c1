/*
 * Shows a list of strings as RecyclerView rows and reports the string of a tapped row. Each row's
 * root view is the TextView itself. Its ViewHolder keeps the string last bound, so a click passes
 * the current text to the listener, which may be replaced at any time and is skipped when null.
 */
package com.priridex.fabric.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

import java.util.List;

public final class BottomSheetItemAdapter extends RecyclerView.Adapter<BottomSheetItemAdapter.ViewHolder> {

    /**
     * Held by reference; item count and binding read it directly, so changes show only once the
     * adapter is notified.
     */
    public final List<String> items;
    public ItemListener listener;

    public BottomSheetItemAdapter(List<String> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface ItemListener {
        void onItemClick(String text);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottomsheet, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public String text;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The cast needs the root of item_bottomsheet to be a TextView, or construction throws
            // ClassCastException.
            textView = (TextView) itemView;
        }

        @Override
        public void onClick(View view) {
            if (listener != null)
                listener.onItemClick(text);
        }

        public void setData(String text) {
            this.text = text;
            textView.setText(text);
        }
    }
}
