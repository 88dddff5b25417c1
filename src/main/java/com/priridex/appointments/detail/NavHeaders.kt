/*
 * Collects the view model's nav flow and stacks its header_2 items top-down in a full-width
 * column, rendering each through Header2 with the caller's callbacks.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.priridex.sdui.compose.components.Header2
import com.priridex.sdui.compose.model.Event

@Composable
internal fun NavHeaders(
    viewModel: AppointmentsDetailViewModel,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    // Starts from null, so nothing is drawn until the flow emits a non-null list.
    val nav = viewModel.nav.collectAsState(initial = null).value
    nav?.let {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            it.forEach { item ->
                if (item.type == "header_2") {
                    Header2(Modifier, item, onPress, onView)
                }
            }
        }
    }
}
