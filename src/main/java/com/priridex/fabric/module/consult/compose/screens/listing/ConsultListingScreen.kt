/*
 * Renders a consultation listing screen inside a bottom sheet scaffold. The scaffold has a top bar
 * built from navigation elements, a paged lazy list as its body, and a sheet whose content is
 * chosen by the id string held in currentBottomSheet. List items call openSheet, which stores that
 * id and expands the sheet, while handlers passed into the sheet and the top bar get closeSheet to
 * collapse it. BottomSheetModal draws the language and availability sheets from three view model
 * flows and shows a progress indicator until all three have emitted non-null values. Sheet content
 * appears only while connectivityState reports Available; otherwise an error message is shown.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.ConsultListingViewModel
import com.priridex.fabric.module.consult.compose.screens.profile.SlotsBottomSheetModal
import com.priridex.fabric.module.consult.compose.ui.components.ErrorComponent
import com.priridex.fabric.module.consult.compose.ui.components.FilterModal
import com.priridex.fabric.module.consult.compose.ui.components.HorizontalList
import com.priridex.fabric.module.consult.compose.ui.components.ModalNavigation
import com.priridex.fabric.module.consult.compose.ui.components.Navigation
import com.priridex.fabric.module.consult.compose.ui.components.ProgressIndicator
import com.priridex.fabric.module.consult.compose.ui.components.BodyComponent
import com.priridex.fabric.module.consult.compose.ui.components.FooterComponent
import com.priridex.fabric.module.consult.compose.ui.components.NavigationComponent
import com.priridex.fabric.module.consult.compose.ui.components.connectivityState
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import kotlinx.coroutines.launch

/**
 * Draws a filter sheet in three stacked sections (navigation, body, footer), each filled from its
 * own view model flow.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetModal(
    modifier: Modifier,
    bottomSheetId: String?,
    onValueSelected: (String?) -> Unit,
    onClick: (ActionType?) -> Unit,
    viewModel: ConsultListingViewModel,
) {
    // This call sits directly in the composable body rather than in an effect, so it runs again on
    // every recomposition of this function, not only when the sheet first appears.
    viewModel.getFilters(bottomSheetId)
    // Each state starts as null and stays null until its flow emits, which keeps the progress
    // indicator on screen.
    val nav = viewModel.nav.collectAsState(initial = null)
    val body = viewModel.body.collectAsState(initial = null)
    val footer = viewModel.footer.collectAsState(initial = null)

    // All three flows must have emitted; an empty list counts as non-null and renders an empty
    // section, but a flow that never emits leaves the spinner showing.
    if (nav.value != null && body.value != null && footer.value != null) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            NavigationComponent(modifier.fillMaxWidth()) {
                // Only elements whose type is exactly "modal_navigation" are drawn; any other type
                // is skipped without notice.
                nav.value?.forEach { element ->
                    if (element.type == "modal_navigation") ModalNavigation(
                        modifier,
                        element,
                        onClick
                    )
                }
            }

            // weight(1f) gives the body all the height left between the navigation row and the
            // footer inside the Column.
            BodyComponent(modifier.fillMaxWidth().weight(1f)) {
                Column(modifier) {
                    // Only "filter_modal" elements are drawn, and each one reports the value
                    // picked through onValueSelected.
                    body.value?.forEach { element ->
                        if (element.type == "filter_modal") FilterModal(
                            modifier,
                            element,
                            onValueSelected
                        )
                    }
                }
            }

            FooterComponent(modifier.fillMaxWidth()) {
                // Only "horizontal_list" elements are drawn, and they forward their actions
                // through onClick.
                footer.value?.forEach { element ->
                    if (element.type == "horizontal_list") HorizontalList(
                        modifier,
                        element,
                        onClick
                    )
                }
            }
        }
    } else ProgressIndicator(modifier.fillMaxSize())
}

/**
 * Builds the whole listing screen and wires list, top bar and sheet actions to the shared open and
 * close lambdas.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ConsultListingView(
    viewModel: ConsultListingViewModel,
    marketPlaceApi: MarketPlaceApi,
    accountsRepository: AccountsRepository,
    onClick: (ActionType?) -> Unit
) {
    // The sheet starts collapsed and, with a peek height of 0 dp below, stays fully hidden until
    // openBottomSheet expands it.
    val state = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )

    val context = LocalContext.current
    context.isNetConnected()
    val coroutineScope = rememberCoroutineScope()
    // Holds the id of the sheet being shown, where null means none. remember keeps it across
    // recompositions but not across configuration changes.
    val currentBottomSheet = remember { mutableStateOf<String?>(null) }
    // Collapsing animates and suspends, so it runs in the composition's coroutine scope instead of
    // inline in the click callback.
    val closeSheet: () -> Unit = {
        coroutineScope.launch {
            closeBottomSheet(state, currentBottomSheet)
        }
    }

    // The id is stored before the expand starts, so the sheet content already matches when the
    // animation begins. For example, an action whose bottomSheetId is "slots_modal" expands the
    // slots sheet. If any link in the chain is null, the id becomes null and the sheet expands
    // over an empty Box with a 1 dp minimum height.
    val openSheet: (ActionType?) -> Unit = { actionType ->
        // Show the sheet named by the action's bottom sheet id
        currentBottomSheet.value = actionType?.action?.actionData?.bottomSheetId
        coroutineScope.launch {
            openBottomSheet(state)
        }
    }
    // Back presses are intercepted only while a sheet id is set, so they close the sheet instead
    // of leaving the screen.
    BackHandler(enabled = currentBottomSheet.value != null) { closeSheet() }
    val shape = RoundedCornerShape(5.dp, 5.dp, 0.dp, 0.dp)
    BottomSheetScaffold(
        sheetContent = {
            val connectionState = connectivityState()
            if (connectionState.value == ConnectionState.Available)
                Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
                    // "language_modal" and "availability_modal" share BottomSheetModal,
                    // "slots_modal" gets its own sheet, and any other id draws nothing.
                    when (currentBottomSheet.value) {
                        "language_modal", "availability_modal" -> BottomSheetModal(
                            modifier = Modifier,
                            bottomSheetId = currentBottomSheet.value,
                            onValueSelected = FilterSelectionHandler(
                                currentBottomSheet.value.orEmpty(),
                                viewModel
                            ),
                            onClick = SheetActionHandler(
                                viewModel,
                                closeSheet,
                                onClick,
                                currentBottomSheet
                            ),
                            viewModel = viewModel
                        )

                        "slots_modal" -> SlotsBottomSheetModal(
                            map = viewModel.slotsMap,
                            onClick = SheetCloseOrClickHandler(closeSheet, viewModel, onClick)
                        )
                    }
                }
            else ErrorComponent(
                modifier = Modifier,
                message = stringResource(id = R.string.no_internet_cap)
            ) {}
        },
        scaffoldState = state,
        topBar = {
            val pageObject = viewModel.navData.collectAsState(initial = null).value
            if (pageObject == null)
                Box(modifier = Modifier) {}
            else
                pageObject.forEach { element ->
                    if (element.type == "navigation") Navigation(
                        modifier = Modifier,
                        sectionsItem = element,
                        onClick = SheetActionCloseHandler(closeSheet, viewModel, onClick)
                    )
                }
        },
        sheetShape = shape,
        sheetElevation = 16.dp,
        sheetPeekHeight = 0.dp,
        content = { paddingValues ->
            val myModifier = Modifier.padding(paddingValues)
            val items = viewModel.bodyData.collectAsLazyPagingItems()
            LazyColumn(
                modifier = myModifier,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The builder is applied with this LazyListScope as its receiver, so the items it
                // adds go into this LazyColumn. It receives openSheet and closeSheet, so list rows
                // can drive the sheet.
                PagingItemsBuilder(
                    items = items,
                    modifier = myModifier,
                    marketPlaceApi = marketPlaceApi,
                    accountsRepository = accountsRepository,
                    dirtyFlags = 0,
                    viewModel = viewModel,
                    openSheet = openSheet,
                    onClick = onClick,
                    closeSheet = closeSheet,
                ).invoke(this)
            }
        })
}
