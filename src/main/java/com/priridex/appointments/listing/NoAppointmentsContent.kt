/*
 * Draws the empty-state row of the appointments list. NoAppointments receives the modifier
 * unchanged together with the activity's onPress and onView callbacks.
 */
package com.priridex.appointments.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.appointments.components.NoAppointments

internal class NoAppointmentsContent(
    private val modifier: Modifier,
    private val activity: AppointmentsActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        NoAppointments(modifier, activity.onPress, activity.onView)
    }
}
