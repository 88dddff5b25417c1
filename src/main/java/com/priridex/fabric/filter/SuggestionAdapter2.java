/*
 * A RecyclerView adapter for insurance search suggestions; each Result's suggestion text is bound
 * into the tv_insurances view of an item_profile_insurances row. The items list is assigned from
 * outside and read directly, so callers notify the adapter after replacing it.
 */
package com.priridex.fabric.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.q3;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.InsuranceSearchResults;

import java.util.ArrayList;

public final class SuggestionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<InsuranceSearchResults.Result> items;

    @Override
    public final int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before any results
        // arrive.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SuggestionViewHolder.
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
        InsuranceSearchResults.Result suggestion = items.get(position);
        suggestionViewHolder.suggestionText.setText(suggestion.suggestion);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = q3.a(parent, R.layout.item_profile_insurances, parent, false);
        return new SuggestionViewHolder(v);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView suggestionText;

        public SuggestionViewHolder(View itemView) {
            super(itemView);

            suggestionText = (TextView) itemView.findViewById(R.id.tv_insurances);
        }
    }
}
