package com.priridex.appointments.listing

import androidx.paging.compose.LazyPagingItems
import com.priridex.fabric.core.extensions.ContextUtils
import com.priridex.sdui.compose.model.SectionsItem

class RefreshAppointmentsAction(
    private val appointments: LazyPagingItems<SectionsItem>,
    private val activity: AppointmentsActivity
) : () -> Unit {
    override fun invoke() {
        // Reloads the paged data and re-checks connectivity, so the connection state matches this
        // refresh.
        appointments.refresh()
        activity.viewModel.isConnected(ContextUtils.isNetConnected(activity))
    }
}
