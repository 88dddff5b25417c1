/*
 * Wraps an action callback so that an open-sheet request opens the sheet and is then tracked on
 * the view model, while any other action goes to onClick.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.model.ActionType

private class OpenSheetHandler(
    private val openSheet: () -> Unit,
    private val viewModel: ConsultProfileViewModel,
    private val onClick: (ActionType?) -> Unit
) : (ActionType?) -> Unit {
    override fun invoke(action: ActionType?) {
        // Safe calls make a null action or null inner action compare false, so it reaches onClick
        // unchanged.
        if (action?.action?.type == "open_bottom_sheet") {
            openSheet()
            viewModel.trackPelEvent(action)
        } else {
            onClick(action)
        }
    }
}
