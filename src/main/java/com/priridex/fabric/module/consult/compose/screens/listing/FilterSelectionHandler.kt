/*
 * Forwards a non-null selection string to the language or availability filter setter, chosen by
 * the modal id fixed at construction.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import com.priridex.fabric.module.consult.compose.ConsultListingViewModel

internal class FilterSelectionHandler(
    private val id: String,
    private val viewModel: ConsultListingViewModel
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        result?.let {
            // Any other id is ignored.
            when (id) {
                "language_modal" -> viewModel.setLanguageFilters(it)
                "availability_modal" -> viewModel.setAvailabilityFilters(it)
            }
        }
    }
}
