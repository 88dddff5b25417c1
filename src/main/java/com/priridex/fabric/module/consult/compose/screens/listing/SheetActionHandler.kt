/*
 * Dispatches bottom-sheet filter actions by their action type. Apply reloads the data and closes
 * the sheet. Clear empties only the filter of the sheet named in currentBottomSheetDelegate, then
 * does the same. Native close just closes. All three record the event, and any other or null
 * action goes to onClick.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import androidx.compose.runtime.MutableState

import com.priridex.fabric.module.consult.compose.ConsultListingViewModel
import com.priridex.fabric.module.consult.model.ActionType

internal class SheetActionHandler(
    private val viewModel: ConsultListingViewModel,
    private val closeSheet: () -> Unit,
    private val onClick: (ActionType?) -> Unit,
    private val currentBottomSheetDelegate: MutableState<String?>
) : (ActionType?) -> Unit {
    override fun invoke(type: ActionType?) {
        val action = type?.action?.type
        when (action) {
            "apply_filters" -> {
                viewModel.refreshData()
                closeSheet()
                viewModel.trackPelEvent(type)
            }
            "clear_filters" -> {
                // Only the filters of the currently open sheet are cleared
                when (currentBottomSheetDelegate.value) {
                    "availability_modal" -> viewModel.setAvailabilityFilters("")
                    "language_modal" -> viewModel.setLanguageFilters("")
                }
                // If neither known sheet is current, no filter changes, but the data still reloads
                // and the sheet closes.
                viewModel.refreshData()
                closeSheet()
                viewModel.trackPelEvent(type)
            }
            "native_close" -> {
                closeSheet()
                viewModel.trackPelEvent(type)
            }
            else -> onClick(type)
        }
    }
}
