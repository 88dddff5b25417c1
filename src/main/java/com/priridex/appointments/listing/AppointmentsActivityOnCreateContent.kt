/*
 * Builds the appointments listing screen in Compose from the activity's view model. A scaffold
 * holds a top bar and back handling that depend on the edit-mode flag, and a body that renders the
 * server-driven sections. Each "tab_list" section is turned into tab titles, and its tabs show the
 * paged appointments. While editing, a delete bar slides in at the bottom; it turns red once any
 * appointment is selected and can open a confirmation dialog. With no connection, an error with a
 * retry of the paged list replaces all of this.
 */
package com.priridex.appointments.listing

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.gson.reflect.TypeToken
import com.priridex.appointments.R
import com.priridex.appointments.components.TabList
import com.priridex.appointments.model.TabListContent
import com.priridex.fabric.compose.core.theme.gray
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.compose.core.theme.red
import com.priridex.sdui.compose.components.ErrorComponent
import com.priridex.sdui.compose.utils.gson

@OptIn(ExperimentalPagerApi::class)
open class AppointmentsActivityOnCreateContent(private val activity: AppointmentsActivity) {

    @Composable
    fun Content() {
        // Created outside the scaffold so the top bar and the body share one flag: the body writes
        // it and the top bar reads it.
        val isEditVisible = remember { mutableStateOf(false) }
        val editAppointments by activity.viewModel.editAppointments.collectAsState()
        // Back presses are intercepted only while edit mode is on; otherwise the default back
        // behaviour runs.
        BackHandler(editAppointments) { AppointmentsActivityBackAction(activity, editAppointments) }
        Scaffold(
            topBar = { AppointmentsActivityTopBar(activity, isEditVisible, editAppointments) },
            backgroundColor = paleGray,
        ) {
            val modifier = Modifier.padding(it)
            val body by activity.viewModel.body.collectAsState(null)
            val appointments = activity.viewModel.appointments.collectAsLazyPagingItems()
            val appointmentsToDelete by activity.viewModel.appointmentsToDelete.collectAsState()
            // Written on every recomposition of the body, so edit is offered only while more than
            // one item is loaded, e.g. 1 loaded item gives false and 2 give true.
            isEditVisible.value = appointments.itemCount > 1
            val isConnected by activity.viewModel.isConnected.collectAsState(true)
            // Dialog visibility kept across recompositions; the same state object is handed to the
            // delete bar and to the confirm and dismiss handlers.
            val openDeleteDialog = remember { mutableStateOf(false) }
            if (openDeleteDialog.value) {
                DeleteAlertDialog(
                    modifier,
                    "Are you sure you want to delete?",
                    "On deleting, selected appointment(s) will be permanently removed from this list." +
                            " However, you will continue to receive all updates on" +
                            " " + " your appointment(s).",
                    { AppointmentsActivityDeleteConfirm(activity, openDeleteDialog) },
                    remember(openDeleteDialog) {
                        { AppointmentsActivityDeleteDismiss(openDeleteDialog) }
                    }
                )
            }
            // isConnected starts as true until the flow emits, so the content path is composed
            // first.
            if (isConnected) {
                // Sections are drawn only when the body list is non-null and has at least one
                // entry.
                if (body.isNullOrEmpty().not()) {
                    Box(
                        modifier = modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        body.orEmpty().forEach { body ->
                            if (body.type == "tab_list") {
                                // The anonymous TypeToken subclass keeps the generic type, which
                                // gson needs to parse into TabListContent.
                                val type = object : TypeToken<TabListContent>() {}.type
                                // Tab titles of the section's tab list, skipping tabs without a label
                                val tabs = gson.fromJson<TabListContent>(
                                    gson.toJson(body.section?.content),
                                    type
                                ).list?.mapNotNull { it.title?.label }
                                // The tab list's content lambda shows the same paged appointments,
                                // delete selection and edit flag in every tab.
                                TabList(
                                    modifier.align(Alignment.TopCenter),
                                    tabs!!
                                ) {
                                    AppointmentsActivityTabsContent(
                                        modifier,
                                        appointments,
                                        activity,
                                        appointmentsToDelete,
                                        editAppointments
                                    )
                                }
                            }
                        }
                        val editAppointmentsState =
                            activity.viewModel.editAppointments.collectAsState()
                        // Emits whether at least one appointment is marked for deletion, starting
                        // from false.
                        val appointmentBarBackground =
                            activity.viewModel.isAnyAppointmentSelectedForDeletion
                                .collectAsState(false)
                        // Fades between colours instead of switching at once: red while something
                        // is selected, gray otherwise.
                        val deleteBarBackground by animateColorAsState(if (appointmentBarBackground.value) red else gray)
                        // The delete bar appears only in edit mode and is pinned to the bottom
                        // centre of the box, over the tab list.
                        AnimatedVisibility(
                            visible = editAppointmentsState.value,
                            modifier = modifier.align(Alignment.BottomCenter)
                        ) {
                            AppointmentsActivityDeleteBar(
                                modifier,
                                openDeleteDialog,
                                appointmentsToDelete,
                                deleteBarBackground
                            )
                        }
                    }
                }
                // Covers both the initial null from collectAsState(null) and an empty section
                // list, animating the empty state in and out.
                AnimatedVisibility(visible = body.isNullOrEmpty()) {
                    AppointmentsActivityEmpty(
                        modifier,
                        appointments,
                        activity,
                    )
                }
            } else {
                // Retry asks the paging items to reload; the error shows only while isConnected is
                // false.
                ErrorComponent(
                    modifier = modifier,
                    message = stringResource(id = R.string.no_internet_cap)
                ) { appointments.retry() }
            }
        }
    }
}
