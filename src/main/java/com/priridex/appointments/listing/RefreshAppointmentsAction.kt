/*
 * A function object that, when invoked, asks the paging list to reload from the start and then
 * passes the activity's current network connectivity to its view model.
 */
package com.priridex.appointments.listing

import androidx.paging.compose.LazyPagingItems
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.sdui.compose.model.SectionsItem

internal class RefreshAppointmentsAction(
    private val appointments: LazyPagingItems<SectionsItem>,
    private val activity: AppointmentsActivity
) : () -> Unit {
    override fun invoke() {
        appointments.refresh()
        activity.viewModel
            .isConnected(
                activity.isNetConnected()
            )
    }
}
