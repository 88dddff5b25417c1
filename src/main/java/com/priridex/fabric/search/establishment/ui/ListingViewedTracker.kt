/*
 * Reports a viewed listing index, with the current external filters, to the view model; null
 * indexes are skipped.
 */
package com.priridex.fabric.search.establishment.ui

class ListingViewedTracker(private val fragment: EstablishmentSearchFragment): (Int?) -> Unit {

    override fun invoke(index: Int?) {
        index?.let {
            fragment.viewModel.trackListingViewed(fragment.binding.externalFiltersList.filters, it)
        }
    }
}
