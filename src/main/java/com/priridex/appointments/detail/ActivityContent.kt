/*
 * Renders the detail screen by passing the activity's view model, rating, callbacks and
 * connectivity into AppointmentsDetailView; connectivity is read again each time invoke runs.
 */
package com.priridex.appointments.detail

import androidx.compose.runtime.Composable

import com.priridex.fabric.core.extensions.isNetConnected

class ActivityContent(
    private val activity: AppointmentsDetailActivity,
) {

    @Composable
    operator fun invoke() {
        activity.AppointmentsDetailView(
            activity.viewModel,
            activity.isNetConnected(),
            activity.csatRating,
            activity.refresh,
            activity.onPress,
            activity.onView
        )

    }
}
