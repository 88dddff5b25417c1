/*
 * Draws header components from the item list that the view model publishes. Before the first
 * emission the list is null and nothing is drawn. After that, only items of type
 * header_with_right_cta produce UI, and all other types are skipped. Each header gets the current
 * edit-visibility and edit-mode values, which are read during composition so that changes
 * recompose it, along with the activity's press and view callbacks.
 */
package com.priridex.appointments.listing

import androidx.compose.ui.unit.ExperimentalUnitApi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.sdui.compose.components.HeaderWithRightCta
import com.priridex.sdui.compose.model.SectionsItem

@OptIn(ExperimentalUnitApi::class)
class AppointmentsListContent(
    private val activity: AppointmentsActivity,
    private val isEditVisibleDelegate: MutableState<Boolean>,
    private val editAppointmentsDelegate: State<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val nav = activity.viewModel.nav.collectAsState(initial = null).value

        nav?.forEach { setting ->
            when (setting.type) {
                "header_with_right_cta" -> HeaderWithRightCta(
                    Modifier.testId("Scaffold_locator"),
                    setting,
                    isEditVisibleDelegate.value,
                    editAppointmentsDelegate.value,
                    activity.onPress,
                    activity.onView,
                )
            }
        }

    }
}
