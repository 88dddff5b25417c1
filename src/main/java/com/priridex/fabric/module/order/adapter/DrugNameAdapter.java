/*
 * Shows a header row followed by one row per drug name. Position 0 is always the header (view type
 * 1), and positions 1 to n map to names[position - 1] (view type 2), so getItemCount is the name
 * count plus one. addAll replaces the names and refreshes every row.
 */
package com.priridex.fabric.module.order.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.Collection;

public class DrugNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> names = new ArrayList<>();

    /**
     * The list is cleared before adding, so each call replaces the names rather than extending
     * them, and the full refresh also redraws the header count.
     */
    public final void addAll(Collection<? extends String> names) {
        this.names.clear();
        this.names.addAll(names);
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.names.size() + 1;
    }

    public final int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            RxMessageViewHolder viewHolder = (RxMessageViewHolder) holder;
            // The header count is the item count minus the header, and it both picks the
            // rx_gov_msg plural form and fills the format. With 3 names, both values are 3.
            viewHolder.headerText.setText(String.format(viewHolder.headerText.getContext().getResources().getQuantityString(R.plurals.rx_gov_msg, getItemCount() - 1), getItemCount() - 1));
            return;
        }

        DrugNameViewHolder viewHolder = (DrugNameViewHolder) holder;
        // The index is shifted by one because the header occupies position 0, so position 1 shows
        // names[0].
        String drugName = this.names.get(position - 1);
        String camelCase = OrderUtils.toCamelCase(drugName);
        // The camel-cased name is placed into the drug_name_list format before spans are applied.
        // The span at index 0 therefore covers the formatted label's first character, which need
        // not be the name's first letter.
        String label = String.format(viewHolder.drugNameText.getContext().getString(R.string.drug_name_list), camelCase);
        SpannableString spannableString = new SpannableString(label);
        // Only the first character of the formatted text is recoloured and resized.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(viewHolder.drugNameText.getContext(), R.color.cool_grey)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int textSize = viewHolder.drugNameText.getContext().getResources().getDimensionPixelSize(R.dimen.font_18);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.drugNameText.setText(spannableString);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 2) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drug_name, parent, false);
            return new DrugNameViewHolder(itemView);
        }

        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rx_msg, parent, false);
            return new RxMessageViewHolder(itemView);
        }

        return null;
    }

    public static final class RxMessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public RxMessageViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.header_text);
        }
    }

    public static final class DrugNameViewHolder extends RecyclerView.ViewHolder {
        public final TextView drugNameText;

        public DrugNameViewHolder(View itemView) {
            super(itemView);
            drugNameText = itemView.findViewById(R.id.drug_name_text);
        }
    }
}
