/*
 * Shows a row's coupon banners as a horizontal carousel. Each bind attaches a new horizontal
 * layout manager and the single adapter created with the holder. Padding and side margins are
 * cleared on the first bind only. The previous item decoration is then replaced with one chosen by
 * banner count, and the banners and row position are passed to the adapter.
 */
package com.priridex.fabric.search.resulthelpers

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.home.view.decoration.new_.CarouselMarginDecoration
import com.priridex.home.view.decoration.new_.DecorationWithIndicator
import com.priridex.provider.profile.databinding.LayoutSearchCouponsCarouselBinding

class SearchCouponsCarouselViewHolder(
    val binding: LayoutSearchCouponsCarouselBinding,
    val doctorSearch: DoctorSearch?,
    val doctorSearchAnalytics: DoctorSearchAnalytics?,
    val onClick: OnCouponInteractionListener?
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = CouponsCarouselAdapter(onClick, doctorSearch, doctorSearchAnalytics)
    /**
     * Flipped on the first bind, so margins are only reset once.
     */
    private var firstBind = true
    private var decoration: RecyclerView.ItemDecoration? = null
    fun bind(bannerData: SearchBannersData, rowPosition: Int) {
        binding.rvCouponsCarousel.layoutManager =
            LinearLayoutManager(binding.context, RecyclerView.HORIZONTAL, false)
        binding.rvCouponsCarousel.adapter = adapter
        // Margins are only applied on the first bind
        if (firstBind) {
            firstBind = false
            val rvBanner = binding.rvCouponsCarousel
            val layoutParams = rvBanner.layoutParams as ConstraintLayout.LayoutParams
            rvBanner.setPadding(0, 0, 0, 0)
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
        }
        val rvBanner = binding.rvCouponsCarousel
        // Removing the tracked decoration first keeps decorations from piling up each time the
        // holder is rebound.
        decoration?.let { rvBanner.removeItemDecoration(it) }
        // Two or more banners get the indicator decoration; one banner, none, or a null list
        // (counted as -1) get the margin decoration.
        val newDecoration: RecyclerView.ItemDecoration =
            if ((bannerData.bannerList?.size ?: -1) > 1) DecorationWithIndicator()
            else CarouselMarginDecoration()
        rvBanner.addItemDecoration(newDecoration)
        decoration = newDecoration
        adapter.setData(bannerData.bannerList, rowPosition)
    }
}
