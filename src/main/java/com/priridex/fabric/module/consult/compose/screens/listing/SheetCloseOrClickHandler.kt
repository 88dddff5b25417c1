/*
 * A native close action closes the sheet and then tracks the event. Any other action type, or a
 * null action or action type, is handed to onClick untouched.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import com.priridex.fabric.module.consult.compose.ConsultListingViewModel
import com.priridex.fabric.module.consult.model.ActionType

internal class SheetCloseOrClickHandler(
    private val closeSheet: () -> Unit,
    private val viewModel: ConsultListingViewModel,
    private val onClick: (ActionType?) -> Unit
) : (ActionType?) -> Unit {
    override fun invoke(type: ActionType?) {
        val action = type?.action?.type
        when (action) {
            "native_close" -> {
                closeSheet()
                viewModel.trackPelEvent(type)
            }
            else -> onClick(type)
        }
    }
}
