/*
 * Paged RecyclerView adapter that mixes establishment result rows and coupon carousel rows, plus a
 * trailing footer row that shows loading or failure. Each item's viewType is a layout id, and
 * onCreateViewHolder maps that id to the matching holder. The footer exists only while
 * networkState is non-null and not LOADED, so item count, view types and row notifications all
 * depend on it. searchMeta and heimdallConfig are read when a result row is bound.
 */
package com.priridex.fabric.search.establishment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.Status
import com.priridex.fabric.databinding.ItemEstablishmentSearchResultBinding
import com.priridex.fabric.databinding.ItemPagedFooterBinding
import com.priridex.fabric.search.establishment.model.EstablishmentProfile
import com.priridex.fabric.search.establishment.model.EstablishmentSearchResult
import com.priridex.fabric.search.resulthelpers.DoctorSearchAnalytics
import com.priridex.fabric.search.resulthelpers.OnCouponInteractionListener
import com.priridex.fabric.search.resulthelpers.SearchBannersData
import com.priridex.fabric.search.resulthelpers.SearchCouponsCarouselViewHolder
import com.priridex.fabric.search.resulthelpers.SearchResult
import com.priridex.fabric.search.resulthelpers.SearchResultDataBaseInterface
import com.priridex.provider.profile.databinding.LayoutSearchCouponsCarouselBinding

class EstablishmentSearchAdapter(
    private val onRetry: () -> Unit,
    private val onProfileClick: (Boolean,EstablishmentProfile) -> Unit,
    private val onCallClicked: (EstablishmentProfile) -> Unit,
    private val currency : String,
    private val doctorSearchAnalytics: DoctorSearchAnalytics,
    private val couponInteractionListener: OnCouponInteractionListener
) : PagedListAdapter<SearchResultDataBaseInterface, RecyclerView.ViewHolder>(EstablishmentSearchResult.DIFF_CALLBACK) {

    /**
     * Assigning this field directly skips row notifications. setNetworkState keeps the
     * RecyclerView's row count in step with the footer.
     */
    @JvmField
    var networkState: NetworkState? = null

    /**
     * Read only at bind time, so changing it affects rows bound afterwards, not rows already on
     * screen.
     */
    var searchMeta: SearchResult.SearchMeta? = null

    var heimdallConfig: SearchResult.HeimdallConfig? = null


    // The footer row is shown for any known state other than LOADED.
    private fun isFooterShown(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED

    }

    override fun getItemCount(): Int {
        // The footer is one row past the paged items: for example, 20 loaded items with a RUNNING
        // state gives 21.
        return super.getItemCount() + if (isFooterShown()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is always the last position. Every other position uses the item's own
        // viewType, which must be one of the layout ids handled in onCreateViewHolder or creation
        // throws.
        return if (isFooterShown() && position == itemCount - 1) {
            R.layout.item_paged_footer
        } else {
            getItem(position)?.viewType!!
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EstablishmentResultViewHolder -> getItem(position)?.let {
                // Result rows whose establishment is null are not bound.
                if ((it as EstablishmentSearchResult).establishment != null)
                    (holder).bindTo(
                        it,
                        searchMeta,
                        heimdallConfig,
                        onProfileClick,
                        onCallClicked,
                        currency
                    )
            }
            is EstablishmentSearchFooterViewHolder -> holder.bindTo(networkState)
            is SearchCouponsCarouselViewHolder -> holder.bind(
                getItem(position) as SearchBannersData,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_establishment_search_result -> EstablishmentResultViewHolder(
                DataBindingUtil.inflate<ItemEstablishmentSearchResultBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_establishment_search_result,
                    parent,
                    false
                )
            )
            R.layout.item_paged_footer -> EstablishmentSearchFooterViewHolder(
                DataBindingUtil.inflate<ItemPagedFooterBinding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_paged_footer, parent, false
                ), onRetry
            )
            R.layout.layout_listing_banner -> SearchCouponsCarouselViewHolder(
                LayoutSearchCouponsCarouselBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                null,
                doctorSearchAnalytics,
                couponInteractionListener
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Compares footer visibility before and after the assignment. It inserts or removes the footer
     * when visibility flips, or rebinds it when the footer stays but the state changes, for
     * example RUNNING to FAILED.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = isFooterShown()
        this.networkState = newNetworkState
        val hasExtraRow = isFooterShown()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() excludes the footer, so it equals the footer's index: with
                // 20 items the footer was at 20.
                super.notifyItemRemoved(super.getItemCount())
            } else {
                super.notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != networkState) {
            // itemCount already includes the footer here, so itemCount - 1 is the footer row.
            notifyItemChanged(itemCount - 1)
        }
    }

    class EstablishmentSearchFooterViewHolder(
        private val binding: ItemPagedFooterBinding,
        private val onRetry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The retry listener is attached once when the holder is created, not on each bind.
         */
        init {
            binding.buttonRetry.setOnClickListener { onRetry() }
        }

        /**
         * FAILED shows only the retry button, and RUNNING shows the progress bar and its text. Any
         * other status, or a null state, hides all three.
         */
        fun bindTo(networkState: NetworkState?) {
            binding.buttonRetry.visibility = (networkState?.status == Status.FAILED).toVisibility()
            binding.progressBar.visibility = (networkState?.status == Status.RUNNING).toVisibility()
            binding.textViewProgress.visibility = (networkState?.status == Status.RUNNING).toVisibility()
        }
    }


}
