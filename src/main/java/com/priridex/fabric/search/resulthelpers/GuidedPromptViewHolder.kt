/*
 * Holds one guided prompt banner row in the search results. The horizontal list of suggestion
 * buttons is set up once, in init. Each bind then shows or hides the message and logs an
 * impression once per banner object. It also attaches a new GuidedPromptAdapter filled with the
 * banner's suggestions.
 */
package com.priridex.fabric.search.resulthelpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.ui.carouselscroller.HorizontalDividerItemDecoration

class GuidedPromptViewHolder(
    itemView: View,
    private val doctorSearch: DoctorSearch,
    private val doctorSearchAnalytics: DoctorSearchAnalytics
) :
    RecyclerView.ViewHolder(itemView) {
    val messageTextView: TextView = itemView.findViewById(R.id.text_view_guided_prompt_message)
    val suggestionsRecyclerView: RecyclerView =
            itemView.findViewById(R.id.recycler_view_suggestions)

    /**
     * Runs once per holder. Adding the decoration in bind instead would stack the spacing each
     * time the holder is reused.
     */
    init {
        val layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        ).apply {
            isSmoothScrollbarEnabled = false
        }
        suggestionsRecyclerView.layoutManager = layoutManager
        suggestionsRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration(
                    itemView.resources.getDimensionPixelSize(R.dimen.dimen_8)
            )
        )
    }

    fun bindGuidedPrompt(banner: SearchResultBanner, adapterPosition: Int) {
        // A null or blank message is hidden with GONE, so it takes up no space.
        if (!banner.informationText.isNullOrBlank()) {
            messageTextView.text = banner.informationText
            messageTextView.visibility = View.VISIBLE
        } else {
            messageTextView.visibility = View.GONE
        }
        // The flag is stored on the banner, so rebinding the same banner after scrolling does not
        // log again, but a new banner object does.
        if (!banner.isBannerImpressionTracked) {
            // The position is reported 1-based, so adapterPosition 0 is sent as 1.
            doctorSearchAnalytics.trackSearchPromptImpression(
                "Locality",
                adapterPosition + 1,
                doctorSearch.pageCount
            )
            banner.isBannerImpressionTracked = true
        }
        val layoutInflater =
                itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Each bind builds a new adapter that replaces the previous one. Its stable ids are the
        // positions.
        val guidedPromptAdapter = GuidedPromptAdapter(
            layoutInflater, doctorSearch, doctorSearchAnalytics
        ).apply {
            setHasStableIds(true)
        }
        guidedPromptAdapter.setData(banner.guidedPromptSuggestions)
        suggestionsRecyclerView.adapter = guidedPromptAdapter
    }
}
