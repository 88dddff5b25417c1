/*
 * Thin entry points for the appointments screen, each of which builds a helper object and renders
 * or runs it at once: AppointmentsActivityOnCreateContent for the screen, AppointmentsListContent
 * for the top bar, SwipeRefreshContent for the tabs, plus delete and status content. Plain values
 * are handed on as State from rememberUpdatedState, so the helpers read the value of the latest
 * recomposition. The second group turns two-argument content builders into lambdas with a
 * LazyItemScope receiver, which the paged list's item blocks can call directly. Back and delete
 * handling go through the activity's view model and the dialog flag.
 */
package com.priridex.appointments.listing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import com.priridex.sdui.compose.model.SectionsItem

/*
 * The parts of the appointments screen that AppointmentsActivityOnCreateContent lays out.
 */

@Composable
fun AppointmentsContent(activity: AppointmentsActivity) {
    // The helper is built again on each composition and rendered at once with Content().
    AppointmentsActivityOnCreateContent(activity).Content()
}

@Composable
fun AppointmentsActivityTopBar(
    activity: AppointmentsActivity,
    isEditVisible: MutableState<Boolean>,
    editAppointments: Boolean
) {
    // The trailing () renders the content the helper returns. The flag goes in as State, so its
    // reader sees the latest value.
    AppointmentsListContent(activity, isEditVisible, rememberUpdatedState(editAppointments))()
}

/**
 * Back while editing leaves edit mode and drops the picks.
 */
fun AppointmentsActivityBackAction(activity: AppointmentsActivity, editAppointments: Boolean) {
    // The flag is inverted before it is passed, so an editing screen (true) sends false and leaves
    // edit mode.
    activity.viewModel.enableEdit(!editAppointments)
    // The picks are cleared as well, so none of them carry over into the next edit session.
    activity.viewModel.clearAppointmentsToDeleteList()
}

fun AppointmentsActivityDeleteConfirm(activity: AppointmentsActivity, openDeleteDialog: MutableState<Boolean>) {
    // The helper is an action that is run at once with the dialog flag it was given.
    DeleteAppointmentsAction(activity, openDeleteDialog)()
}

fun AppointmentsActivityDeleteDismiss(openDeleteDialog: MutableState<Boolean>) {
    // Closing only changes the dialog flag; nothing is deleted.
    CloseDialogAction(openDeleteDialog)()
}

@Composable
fun AppointmentsActivityTabsContent(
    modifier: Modifier,
    appointments: LazyPagingItems<SectionsItem>,
    activity: AppointmentsActivity,
    appointmentsToDelete: Set<String>,
    editAppointments: Boolean
) {
    // Both the picked ids and the edit flag are passed as updated State, so list rows see
    // selection changes without the helper being built again.
    SwipeRefreshContent(
        modifier,
        appointments,
        activity,
        rememberUpdatedState(appointmentsToDelete),
        rememberUpdatedState(editAppointments)
    )()
}

@Composable
fun AnimatedVisibilityScope.AppointmentsActivityDeleteBar(
    modifier: Modifier,
    openDeleteDialog: MutableState<Boolean>,
    appointmentsToDelete: Set<String>,
    deleteBarBackground: Color
) {
    // with() runs Content() inside AnimatedVisibilityScope, so the delete bar can use the enter
    // and exit animation of its AnimatedVisibility.
    with(
        AppointmentsDeleteContent(
            modifier,
            openDeleteDialog,
            rememberUpdatedState(appointmentsToDelete),
            rememberUpdatedState(deleteBarBackground)
        )
    ) { Content() }
}

@Composable
fun AnimatedVisibilityScope.AppointmentsActivityEmpty(
    modifier: Modifier,
    appointments: LazyPagingItems<SectionsItem>,
    activity: AppointmentsActivity
) {
    // Same as the delete bar: the status content renders inside the caller's
    // AnimatedVisibilityScope.
    with(AppointmentsStatusContent(modifier, appointments, activity)) { Content() }
}

/*
 * The list pieces of SwipeRefreshContent.
 */

internal fun onSwipeRefresh(appointments: LazyPagingItems<SectionsItem>, activity: AppointmentsActivity): () -> Unit =
    RefreshAppointmentsAction(appointments, activity)

/**
 * The builder is made once for each call; the lambda it returns is what a LazyColumn items block
 * invokes for each index.
 */
internal fun appointmentItem(
    appointments: LazyPagingItems<SectionsItem>,
    modifier: Modifier,
    activity: AppointmentsActivity,
    appointmentsToDelete: androidx.compose.runtime.State<Set<String>>,
    editAppointments: androidx.compose.runtime.State<Boolean>
): @Composable LazyItemScope.(Int) -> Unit {
    val content = ListItemContent(appointments, modifier, activity, appointmentsToDelete, editAppointments)
    // Turns content(scope, index) into a LazyItemScope receiver lambda that takes only the index.
    return { index -> content(this, index) }
}

/**
 * Wraps ProgressItemContent as a composable bound to this item scope.
 */
internal fun LazyItemScope.loadingItem(modifier: Modifier): @Composable () -> Unit =
    { ProgressItemContent(modifier)(this) }

/**
 * Wraps ProgressItemContent2 in the same way.
 */
internal fun LazyItemScope.loadingAppendItem(modifier: Modifier): @Composable () -> Unit =
    { ProgressItemContent2(modifier)(this) }

/**
 * The error row gets the paged items as well as the modifier.
 */
internal fun LazyItemScope.refreshErrorItem(modifier: Modifier, appointments: LazyPagingItems<SectionsItem>): @Composable () -> Unit =
    { ErrorItemContent(modifier, appointments)(this) }

/**
 * Wraps ErrorItemContent2 with the paged items.
 */
internal fun LazyItemScope.appendErrorItem(modifier: Modifier, appointments: LazyPagingItems<SectionsItem>): @Composable () -> Unit =
    { ErrorItemContent2(modifier, appointments)(this) }

/**
 * The empty row needs the activity rather than the paged items.
 */
internal fun LazyItemScope.emptyItem(modifier: Modifier, activity: AppointmentsActivity): @Composable () -> Unit =
    { NoAppointmentsContent(modifier, activity)(this) }
