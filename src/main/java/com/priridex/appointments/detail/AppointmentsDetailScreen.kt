package com.priridex.appointments.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

/**
 * Sheet closing, opening and back handling of the detail screen; each hides or shows the sheet on
 * the given scope.
 */
@OptIn(ExperimentalMaterialApi::class)
typealias CloseSheet = CloseSheetAction

@OptIn(ExperimentalMaterialApi::class)
typealias OpenSheet = OpenSheetAction

@OptIn(ExperimentalMaterialApi::class)
typealias BackHandlerAction = CloseSheetAction

/**
 * The info card's action opens the bottom sheet it names, or goes to onPress.
 */
typealias Info1Callback = ActionClickHandler

typealias OnEventCallBack = (Event?) -> Unit

@Composable
fun AppointmentsDetailScreen(activity: AppointmentsDetailActivity) {
    ActivityContent(activity)()
}

/**
 * The header row of the detail screen, from the nav sections of the response.
 */
@Composable
fun AppointmentsDetailTopBar(
    viewModel: AppointmentsDetailViewModel,
    onPress: OnEventCallBack,
    onView: OnEventCallBack,
    dirty: Int
) {
    NavHeaders(viewModel, onPress, onView)
}

@Composable
fun SheetView(
    modalBottomSheetData: State<SectionsItem?>,
    closeSheet: () -> Unit,
    viewModel: AppointmentsDetailViewModel,
    onPress: OnEventCallBack
) {
    Column(modifier = Modifier) {
        ModalSheetContent(modalBottomSheetData, closeSheet, viewModel, onPress)
    }
}

/**
 * Item content of the detail list: one section per position.
 */
fun SectionItemListContent(
    items: List<SectionsItem>,
    modifier: Modifier,
    activity: AppointmentsDetailActivity,
    onPress: OnEventCallBack,
    onView: OnEventCallBack,
    dirty: Int,
    openSheet: () -> Unit,
    viewModel: AppointmentsDetailViewModel,
    csatRating: Float?
): @Composable LazyItemScope.(Int) -> Unit {
    val content = AppointmentsDetailItemContent(
        items, modifier, activity, onPress, onView, openSheet, viewModel, csatRating
    )
    return { position -> content(this, position) }
}
