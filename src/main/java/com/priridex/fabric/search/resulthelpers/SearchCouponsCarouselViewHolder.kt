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
     * Flipped on the first bind, so later binds keep the first call's data and decoration and
     * never stack a second item decoration.
     */
    private var firstBind = true
    fun bind(bannerData: SearchBannersData, rowPosition: Int) {
        binding.rvCouponsCarousel.layoutManager =
            LinearLayoutManager(binding.context, RecyclerView.HORIZONTAL, false)
        binding.rvCouponsCarousel.adapter = adapter
        // Margins, decoration and data are only applied on the first bind
        if (firstBind) {
            firstBind = false
            val rvBanner = binding.rvCouponsCarousel
            // This cast assumes the RecyclerView sits in a ConstraintLayout; any other parent
            // throws ClassCastException.
            val layoutParams = rvBanner.layoutParams as ConstraintLayout.LayoutParams
            rvBanner.setPadding(0, 0, 0, 0)
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            // A null list counts as -1, so null, empty and single-banner lists get
            // CarouselMarginDecoration; only two or more banners get the indicator.
            if ((bannerData.bannerList?.size ?: -1) > 1)
                rvBanner.addItemDecoration(DecorationWithIndicator())
            else rvBanner.addItemDecoration(CarouselMarginDecoration())
            adapter.setData(bannerData.bannerList, rowPosition)
        }
    }
}
