/*
 * Shows a list of follow-up suggestions in a RecyclerView, decoding them once at construction from
 * a JSON string stored in preferences under "bundle_suggestion_list". Each row's view holder shows
 * the suggestion's text and, on a tap, passes that suggestion to the adapterHelper of the adapter
 * it is bound to. The listener slot is set by attach and cleared by detach, and no method here
 * changes the list after it is built, so the item count comes straight from what was decoded.
 */
package com.priridex.fabric.consult.connect.message.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.q3;
import androidx.camera.core.a2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer;
import com.priridex.fabric.module.consult.model.Suggestion;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

    public final a2 adapterHelper;
    /**
     * Row count and positions are read straight from this list, so onBindViewHolder and
     * getItemCount always agree with whatever it holds.
     */
    public final ArrayList<Suggestion> suggestions;
    public SuggestionDisplayer.SuggestionInteractionListener suggestionListener;

    /**
     * The list is decoded only here, so preferences saved after the adapter is built are not
     * reflected in it.
     */
    public SuggestionAdapter(Context context) {
        adapterHelper = new a2(this);
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        String suggestionJsonString = preferenceUtils.getStringPreference("bundle_suggestion_list", "");
        // When the stored string is judged empty (absent keys fall back to ""), nothing is parsed
        // and the list starts empty, so getItemCount returns 0 and no rows appear.
        if (!StringUtils.isEmptyString(suggestionJsonString)) {
            // Gson needs the full List<Suggestion> type at run time; with a plain List type the
            // elements would come back as generic maps instead of Suggestion objects.
            Type type = TypeToken.getParameterized(List.class, Suggestion.class).getType();
            suggestions = new Gson().fromJson(suggestionJsonString, type);
        } else {
            suggestions = new ArrayList<>();
        }
    }

    public final void attach(SuggestionDisplayer.SuggestionInteractionListener listener) {
        this.suggestionListener = listener;
    }

    /**
     * The slot is cleared whichever listener is passed in.
     */
    public final void detach(SuggestionDisplayer.SuggestionInteractionListener listener) {
        this.suggestionListener = null;
    }

    @NonNull
    @Override
    public final SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = q3.a(parent, R.layout.item_followup_suggestion, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
        Suggestion suggestion = suggestions.get(position);
        if (suggestion != null) holder.populateData(suggestion);
    }

    @Override
    public final int getItemCount() {
        return suggestions.size();
    }

    public interface SuggestionSelectionListener {
        void onSuggestionSelected(Suggestion suggestion);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

        public final TextView suggestionText;
        public final View rootView;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            suggestionText = itemView.findViewById(R.id.txt_suggestion);
            rootView = itemView;
        }

        /**
         * Runs on every bind, so the click listener is replaced each time and always refers to the
         * suggestion now shown, not one left over from an earlier use of this recycled holder.
         */
        public final void populateData(Suggestion suggestion) {
            String text = suggestion.suggestion;
            suggestionText.setText(text);
            rootView.setOnClickListener(v ->
                    ((SuggestionAdapter) getBindingAdapter()).adapterHelper.onSuggestionSelected(suggestion));
        }
    }
}
