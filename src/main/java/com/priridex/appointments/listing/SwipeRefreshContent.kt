/*
 * Builds the pull-to-refresh list of appointments with one row per paging item, followed by at
 * most one extra row chosen from the paging load state. A swipe is handed to onSwipeRefresh. Rows
 * are typed through SectionTypeSelector, so the lazy list reuses only rows of the same content
 * type. The selection set and edit flag are passed to each row as State objects rather than
 * values, so rows read whatever is current when they compose.
 */
package com.priridex.appointments.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.components.SwipeRefreshLazyList
import com.priridex.sdui.compose.model.SectionsItem

internal class SwipeRefreshContent(
    private val modifier: Modifier,
    private val appointments: LazyPagingItems<SectionsItem>,
    private val activity: AppointmentsActivity,
    private val appointmentsToDelete: State<Set<String>>,
    private val editAppointments: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        SwipeRefreshLazyList(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            isRefreshing = (appointments.loadState.refresh is LoadState.Loading),
            onRefresh = onSwipeRefresh(appointments, activity),
            content = {
                items(
                    count = appointments.itemCount,
                    contentType = appointments.itemContentType(SectionTypeSelector),
                    itemContent = appointmentItem(
                        appointments,
                        modifier,
                        activity,
                        appointmentsToDelete=appointmentsToDelete,
                        editAppointments=editAppointments
                    )
                )

                // Trailing item reflecting the current paging load state
                when {
                    // Order matters: a running refresh hides any append or error row, and an
                    // append that is still loading hides a refresh error.
                    appointments.loadState.refresh is LoadState.Loading -> {
                        item {
                            loadingItem(modifier)()
                        }
                    }

                    appointments.loadState.append is LoadState.Loading -> {
                        item {
                            loadingAppendItem(modifier)()
                        }
                    }

                    appointments.loadState.refresh is LoadState.Error -> {
                        val throwable = appointments.loadState.refresh as LoadState.Error
                        LogUtils.logException(throwable.error)
                        // The error is logged on each pass through this block while the state
                        // holds, not once per failure.
                        item { refreshErrorItem(modifier, appointments)() }
                    }

                    appointments.loadState.append is LoadState.Error -> {
                        val throwable = appointments.loadState.append as LoadState.Error
                        LogUtils.logException(throwable.error)
                        item { appendErrorItem(modifier, appointments)() }
                    }

                    // The empty row needs all three conditions, so a list that is still loading or
                    // still has pages to fetch never shows it; one loaded item also suppresses it.
                    appointments.loadState.source.refresh is LoadState.NotLoading &&
                            appointments.loadState.append.endOfPaginationReached &&
                            appointments.itemCount < 1 -> {
                        item {
                            emptyItem(modifier, activity)()
                        }
                    }

                    else -> Unit
                }
            }
        )
    }
}
