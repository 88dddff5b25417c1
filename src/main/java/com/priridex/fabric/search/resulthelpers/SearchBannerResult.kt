/*
 * Wraps one Banner as a search result whose view type the caller assigns.
 */
package com.priridex.fabric.search.resulthelpers

import com.priridex.fabric.module.consult.network.entity.Banner

class SearchBannerResult: SearchResultDataBaseInterface {
    @JvmField
    var banner: Banner? = null
    /**
     * Returns bannerViewType, which stays 0 until set.
     */
    override fun getViewType(): Int =
        bannerViewType
    var bannerViewType: Int = 0
}
