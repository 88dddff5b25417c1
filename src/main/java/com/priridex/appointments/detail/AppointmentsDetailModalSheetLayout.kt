/*
 * Builds the detail screen as a modal bottom sheet laid over a scaffold. The sheet shows SheetView
 * with the current sheet data, and the scaffold holds the top bar and the body. Every value comes
 * in through the constructor. The sheet state, the open and close actions and the State holders
 * must therefore exist before invoke runs.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.model.SectionsItem

@OptIn(ExperimentalMaterialApi::class)
class AppointmentsDetailModalSheetLayout(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val modalBottomSheetData: State<SectionsItem?>,
    private val closeSheet: () -> Unit,
    private val viewModel: AppointmentsDetailViewModel,
    private val onPress: OnEventCallBack,
    private val onView: OnEventCallBack,
    private val dirty: Int,
    private val refresh: () -> Unit,
    private val isConnected: State<Boolean>,
    private val isRefreshing: State<Boolean>,
    private val body: State<List<SectionsItem>?>,
    private val activity: AppointmentsDetailActivity,
    private val openSheet: () -> Unit,
    private val csatRating: Float?,
    private val isNetConnected: Boolean,
) {

    @Composable
    operator fun invoke() {

        // Only the top corners are rounded, at 5 dp, because the sheet rises from the bottom edge.
        // The 16 dp elevation draws it above the scaffold.
        ModalBottomSheetLayout(
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp),
            sheetElevation = 16.dp,
            sheetContent = {
                SheetView(modalBottomSheetData,
                    closeSheet,
                    viewModel,
                    onPress = onPress
                )
            }

        ) {

            // The Scaffold's inner padding is handed to the body so content starts below the top
            // bar. The top bar and the body get the same dirty value.
            Scaffold(
                topBar = {
                    AppointmentsDetailTopBar(viewModel, onPress, onView, dirty = dirty)
                },
                backgroundColor = white
            ) { paddingValues ->
                AppointmentsDetailBody(
                    paddingValues,
                    refresh,
                    dirty = dirty,
                    isConnected = isConnected,
                    isRefreshing = isRefreshing,
                    body = body,
                    activity,
                    onPress,
                    onView,
                    openSheet = openSheet,
                    viewModel = viewModel,
                    csatRating = csatRating,
                    isNetConnected = isNetConnected
                )
            }
        }
    }


}
