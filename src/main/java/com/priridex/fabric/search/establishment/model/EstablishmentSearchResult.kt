/*
 * Wraps one scored establishment as a search list row, rendered with the
 * item_establishment_search_result layout, and gives the list adapter its diff callback.
 */
package com.priridex.fabric.search.establishment.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.R
import com.priridex.fabric.search.resulthelpers.SearchResultDataBaseInterface

data class EstablishmentSearchResult(
    @SerializedName("score") val score: Float,
    @SerializedName("establishment") val establishment: EstablishmentProfile?,
) : SearchResultDataBaseInterface {

    /**
     * The layout resource ID doubles as the adapter's view type.
     */
    override fun getViewType(): Int {
        return R.layout.item_establishment_search_result
    }

    companion object {
        /**
         * areItemsTheSame uses equals, which for this data class compares score and establishment;
         * areContentsTheSame compares only view types, so two items judged the same are always
         * treated as unchanged.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchResultDataBaseInterface>() {
            override fun areItemsTheSame(
                oldItem: SearchResultDataBaseInterface,
                newItem: SearchResultDataBaseInterface
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SearchResultDataBaseInterface,
                newItem: SearchResultDataBaseInterface
            ) = oldItem.viewType == newItem.viewType
        }
    }
}
