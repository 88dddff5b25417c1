/*
 * Shows one status view for the paged appointments inside an animated-visibility scope. While the
 * first load or a further page is loading, it shows a progress indicator. When either load fails,
 * it shows an error message with retry. Once loading has finished with no items, it shows the
 * no-appointments view with the activity's callbacks. The case is chosen again from the paging
 * load state on each composition, and nothing is drawn inside the box when none of them holds.
 */
package com.priridex.appointments.listing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priridex.appointments.R
import com.priridex.appointments.components.NoAppointments
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.components.ErrorComponent
import com.priridex.sdui.compose.components.ProgressIndicator
import com.priridex.sdui.compose.model.SectionsItem

internal class AppointmentsStatusContent(
    private val modifier: Modifier,
    private val appointments: LazyPagingItems<SectionsItem>,
    private val activity: AppointmentsActivity
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(modifier = modifier.fillMaxWidth()) {
            // Cases are checked top to bottom and the first match wins, so loading takes priority
            // over errors; for example, a refresh error while a page is still appending shows only
            // the spinner.
            when {
                appointments.loadState.refresh is LoadState.Loading -> {
                    ProgressIndicator(modifier = modifier.fillMaxSize())
                }

                appointments.loadState.append is LoadState.Loading -> {
                    ProgressIndicator(modifier = modifier.fillMaxSize())
                }

                appointments.loadState.refresh is LoadState.Error -> {
                    val throwable = appointments.loadState.refresh as LoadState.Error
                    // The error is logged each time this branch composes, and retry asks the
                    // paging items to repeat the failed load.
                    LogUtils.logException(throwable.error)
                    ErrorComponent(
                        modifier = modifier.fillMaxWidth(),
                        message = stringResource(R.string.something_went_wrong),
                        retry = { appointments.retry() }
                    )
                }

                appointments.loadState.append is LoadState.Error -> {
                    val throwable = appointments.loadState.append as LoadState.Error
                    LogUtils.logException(throwable.error)
                    ErrorComponent(
                        modifier = modifier.fillMaxWidth(),
                        message = stringResource(R.string.something_went_wrong),
                        retry = { appointments.retry() }
                    )
                }

                // The source refresh must have finished, appending must report the end of
                // pagination, and the count must be zero; a finished load with one item shows
                // nothing here.
                appointments.loadState.source.refresh is LoadState.NotLoading &&
                        appointments.loadState.append.endOfPaginationReached &&
                        appointments.itemCount < 1 -> {
                    NoAppointments(modifier, activity.onPress, activity.onView)
                }

                else -> Unit
            }
        }
    }
}
