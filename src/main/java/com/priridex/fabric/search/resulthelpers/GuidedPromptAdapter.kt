/*
 * Shows guided prompt suggestions as a row of buttons, using one of two layouts chosen by each
 * suggestion's viewType. setData replaces the whole list and redraws it. Each button's click is
 * sent to handleLocalityPromptClick, which uses the suggestion type to call into doctorSearch and
 * log an analytics event.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R

class GuidedPromptAdapter(
    private val layoutInflater: LayoutInflater,
    private val doctorSearch: DoctorSearch,
    private val doctorSearchAnalytics: DoctorSearchAnalytics
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's own copy of the elements, so later changes to the list the caller passed
     * do not reach this adapter.
     */
    private val guidedPromptSuggestions =
            arrayListOf<SearchResult.GuidedPromptSuggestion>()

    /**
     * Passing null leaves the adapter empty instead of keeping the old items.
     */
    fun setData(suggestions: ArrayList<SearchResult.GuidedPromptSuggestion>?) {
        guidedPromptSuggestions.clear()
        suggestions?.let {
            guidedPromptSuggestions.addAll(it)
        }
        // Redraws everything, because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
            guidedPromptSuggestions[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 21, including unknown values, gets the secondary layout.
        return when (viewType) {
            // primary button view type
            21 -> PrimaryButtonViewHolder(
                    layoutInflater.inflate(
                            R.layout.item_guided_prompt_primary_button, parent, false
                    )
            )
            else -> SecondaryButtonViewHolder(
                    layoutInflater.inflate(
                            R.layout.item_guided_prompt_secondary_button, parent, false
                    )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PrimaryButtonViewHolder -> {
                bindPrimaryViewHolder(holder, position)
            }
            is SecondaryButtonViewHolder -> {
                bindSecondaryViewHolder(holder, position)
            }
        }
    }

    /**
     * Ids equal positions, so with stable ids turned on they follow the slot rather than the
     * suggestion content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = guidedPromptSuggestions.size

    private fun bindPrimaryViewHolder(holder: PrimaryButtonViewHolder, position: Int) {
        val suggestion: SearchResult.GuidedPromptSuggestion = guidedPromptSuggestions[position]
        holder.run {
            primarySuggestionButton.text = suggestion.suggestion
            // The listener captures the suggestion at bind time, and rebinding the holder replaces
            // it.
            primarySuggestionButton.setOnClickListener {
                handleLocalityPromptClick(suggestion.suggestionType, suggestion.suggestion)
            }
        }
    }

    private fun bindSecondaryViewHolder(holder: SecondaryButtonViewHolder, position: Int) {
        val suggestion: SearchResult.GuidedPromptSuggestion = guidedPromptSuggestions[position]
        holder.secondarySuggestionButton.text = suggestion.suggestion
        holder.secondarySuggestionButton.setOnClickListener {
            handleLocalityPromptClick(suggestion.suggestionType, suggestion.suggestion)
        }
    }

    /**
     * A type outside 0 to 2 does nothing and logs no event. link is used only by type 0, which
     * passes it on unchanged even when null.
     */
    internal fun handleLocalityPromptClick(
        actionType: Int,
        link: String?
    ) {
        when (actionType) {
            // switch to the linked locality
            0 -> {
                doctorSearch.mFragment.changeLocalityAndUpdateResults(link)
                doctorSearchAnalytics.trackGuidedSearchPromptInteracted("Locality", "Link")

            }

            // use the current location
            1 -> {
                doctorSearch.mFragment.useCurrentLocationAndUpdateResults()
                doctorSearchAnalytics.trackGuidedSearchPromptInteracted("Locality", "Current Location")
            }

            // open the omni locality menu
            2 -> {
                doctorSearch.onOmniLocalityMenuClicked()
                doctorSearchAnalytics.trackGuidedSearchPromptInteracted("Locality", "Omni Link")
            }
        }
    }

    /**
     * Looks up the button once, when the holder is created, rather than on every bind.
     */
    class PrimaryButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val primarySuggestionButton: Button =
                itemView.findViewById(R.id.button_primary)
    }

    class SecondaryButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val secondarySuggestionButton: Button =
                itemView.findViewById(R.id.button_secondary)
    }
}
