/*
 * Groups search banners into one result whose view type is the banner-listing layout resource id.
 */
package com.priridex.fabric.search.resulthelpers

import com.priridex.fabric.R

/**
 * The list defaults to empty but may be passed as null.
 */
data class SearchBannersData(
    @JvmField val bannerList: ArrayList<SearchBanner>? = ArrayList()
): SearchResultDataBaseInterface {
    override fun getViewType(): Int =
        VIEW_TYPE
    companion object {
        const val VIEW_TYPE = R.layout.layout_listing_banner
    }
}
