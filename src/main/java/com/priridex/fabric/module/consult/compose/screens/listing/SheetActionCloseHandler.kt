/*
 * Sheet action callback: the native close action closes the sheet and then records the event.
 * Every other action, including a null one, goes to onClick unchanged.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import com.priridex.fabric.module.consult.compose.ConsultListingViewModel
import com.priridex.fabric.module.consult.model.ActionType

internal class SheetActionCloseHandler(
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
