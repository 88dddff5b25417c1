/*
 * Binds each cancellation reason string to a row and tracks which row is selected. A row tap
 * stores the adapter position in selectedPosition and reports it to the selection listener. It
 * then rebinds every row so that only the selected one is highlighted in azure with white text. A
 * null reasons list is treated as empty.
 */
package com.priridex.fabric.module.order.others;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

import java.util.ArrayList;

public final class OrderCancelReasonsListAdapter extends RecyclerView.Adapter<OrderCancelReasonsListAdapter.CustomViewHolder> {

    public final OrderCancelReasonsSelectionListener selectionListener;
    public final Context context;
    public final ArrayList<String> reasons;
    /**
     * -1 means no row is highlighted; it matches the dialog's own "nothing chosen" value.
     */
    public int selectedPosition = -1;

    public interface OrderCancelReasonsSelectionListener {
        void onCancelReasonsSelected(int position);
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView cancelReason;

        public CustomViewHolder(View itemView) {
            super(itemView);
            cancelReason = (TextView) itemView.findViewById(R.id.text_cancel_reason);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and that value is then stored and reported as is.
            selectedPosition = getAdapterPosition();
            if (selectionListener != null) {
                selectionListener.onCancelReasonsSelected(selectedPosition);
            }
            // A full rebind is used because the previously highlighted row, wherever it is, must
            // be reset to white.
            notifyDataSetChanged();
        }
    }

    public OrderCancelReasonsListAdapter(final ArrayList<String> requests, Context context, final
    OrderCancelReasonsSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        this.reasons = requests;
        this.context = context;
    }

    @Override
    public final OrderCancelReasonsListAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_cancel_reasons_list, parent, false);
        return new OrderCancelReasonsListAdapter.CustomViewHolder(v);
    }


    @Override
    public final void onBindViewHolder(final OrderCancelReasonsListAdapter.CustomViewHolder holder, final int position)
    {
        if (position == selectedPosition) {
            holder.cancelReason.setBackgroundColor(ContextCompat.getColor(context, R.color.azure));
            holder.cancelReason.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.cancelReason.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.cancelReason.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        holder.cancelReason.setText(reasons.get(position));
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so binding never reaches reasons.get on null.
        return reasons == null ? 0 : reasons.size();
    }

}
