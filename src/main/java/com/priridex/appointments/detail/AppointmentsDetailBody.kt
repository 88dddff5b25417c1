/*
 * Chooses the detail screen body from the connection flag. When connected, it shows a
 * pull-to-refresh list whose rows SwipeRefreshListBuilder builds from the section list; otherwise
 * it shows an error with a retry. Both branches share one modifier padded by paddingValue, and the
 * same refresh callback drives both pull-to-refresh and retry.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.priridex.appointments.R
import com.priridex.sdui.compose.components.ErrorComponent
import com.priridex.sdui.compose.components.SwipeRefreshLazyList
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

@Composable
fun AppointmentsDetailBody(
    paddingValue: PaddingValues,
    refresh: () -> Unit,
    dirty: Int,
    isConnected: State<Boolean>,
    isRefreshing: State<Boolean>,
    body: State<List<SectionsItem>?>,
    activity: AppointmentsDetailActivity,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit,
    openSheet: () -> Unit,
    viewModel: AppointmentsDetailViewModel,
    csatRating: Float?,
    isNetConnected: Boolean
) {
    // The builder also receives this padded modifier, not the list's filled and vertically padded
    // one.
    val modifier = Modifier.padding(paddingValue)
    when {
        // Reading isConnected.value and isRefreshing.value during composition makes this body
        // recompose whenever either state changes.
        isConnected.value -> {
            SwipeRefreshLazyList(
                modifier = modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                isRefreshing = isRefreshing.value,
                onRefresh = { refresh() },
                content = SwipeRefreshListBuilder(
                    body,
                    modifier,
                    activity,
                    onPress,
                    onView,
                    dirty,
                    openSheet,
                    viewModel,
                    csatRating
                ),
            )
        }
        else -> {
            // isNetConnected is captured at composition time, so retry reports the value from the
            // last recomposition rather than a fresh check.
            ErrorComponent(
                modifier = modifier,
                message = stringResource(R.string.no_internet_cap),
                retry = RetryAction(refresh, viewModel, isNetConnected)
            )
        }
    }
}
