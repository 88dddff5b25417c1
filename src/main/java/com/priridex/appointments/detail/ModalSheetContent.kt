/*
 * Fills the modal bottom sheet's column with the current sheet section, wiring presses through
 * closeSheetPress so close actions hide the sheet and clear the view model's sheet id.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.sdui.compose.components.PresentBottomSheet
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

@Composable
internal fun ColumnScope.ModalSheetContent(
    modalBottomSheetData: State<SectionsItem?>,
    closeSheet: () -> Unit,
    viewModel: AppointmentsDetailViewModel,
    onPress: (Event?) -> Unit
) {
    // The 1 dp minimum height gives the sheet content a nonzero size even while data is null and
    // nothing is drawn.
    Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        val data = modalBottomSheetData.value
        data?.let {
            PresentBottomSheet(
                modifier = Modifier,
                item = it,
                onPress = closeSheetPress(closeSheet, viewModel, onPress)
            )
        }
    }
}
