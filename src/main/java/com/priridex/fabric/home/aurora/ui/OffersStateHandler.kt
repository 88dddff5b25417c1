package com.priridex.fabric.home.aurora.ui

import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.LocationUtils

/**
 * Shows the offers tag when offers are on; otherwise hides it and shows the wallet only for India.
 */
internal class OffersStateHandler(private val fragment: MainFragment) : (String?) -> Unit {

    /**
     * The status argument is ignored: only showOffers() decides, and a null result counts as off.
     */
    override fun invoke(status: String?) = if (fragment.viewModel.showOffers() == true) {
        ViewUtils.visible(fragment.binding.appbar.imageOffersTag)
        ViewUtils.gone(fragment.binding.appbar.walletLayout)
    } else {
        ViewUtils.gone(fragment.binding.appbar.imageOffersTag)
        // The country name is compared ignoring case, so "india" also shows the wallet.
        if (LocationUtils.getSelectedCountryName(fragment.context).equals("India", true)) {
            ViewUtils.visible(fragment.binding.appbar.walletLayout)
        } else {
            ViewUtils.gone(fragment.binding.appbar.walletLayout)
        }
    }
}
