/*
 * Wraps an action callback so that a close request shuts the sheet and is then tracked on the view
 * model, while any other action goes to onClick.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.model.ActionType

private class CloseSheetHandler(
    private val closeSheet: () -> Unit,
    private val viewModel: ConsultProfileViewModel,
    private val onClick: (ActionType?) -> Unit
) : (ActionType?) -> Unit {
    override fun invoke(action: ActionType?) {
        // Safe calls make a null action or null inner action compare false, so it reaches onClick.
        if (action?.action?.type == "native_close") {
            closeSheet()
            viewModel.trackPelEvent(action)
        } else {
            onClick(action)
        }
    }
}
