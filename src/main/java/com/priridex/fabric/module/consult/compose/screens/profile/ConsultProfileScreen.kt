package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.compose.SlotsViewModel
import com.priridex.fabric.module.consult.compose.ui.components.ErrorComponent
import com.priridex.fabric.module.consult.compose.ui.components.FilterModal
import com.priridex.fabric.module.consult.compose.ui.components.HorizontalList
import com.priridex.fabric.module.consult.compose.ui.components.ModalNavigation
import com.priridex.fabric.module.consult.compose.ui.components.ProgressIndicator
import com.priridex.fabric.module.consult.compose.ui.components.PrimaryButton
import com.priridex.fabric.module.consult.compose.ui.components.TabList
import com.priridex.fabric.module.consult.compose.ui.components.BodyComponent
import com.priridex.fabric.module.consult.compose.ui.components.FooterComponent
import com.priridex.fabric.module.consult.compose.ui.components.NavigationComponent
import com.priridex.fabric.module.consult.compose.ui.components.connectivityState
import com.priridex.fabric.module.consult.compose.ui.theme.paleGray
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.ButtonType
import com.priridex.sdui.compose.components.GridInternal
import kotlinx.coroutines.launch

@Composable
fun ConsultProfileView(viewModel: ConsultProfileViewModel,
                       onClick: (ActionType?) -> Unit) {
    val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
    )
    val coroutineScope = rememberCoroutineScope()
    // Sheet show and hide must run in a coroutine, but click and back callbacks are plain lambdas,
    // so each one launches in the composition's scope.
    val closeSheet : () -> Unit =
            { coroutineScope.launch{ closeSheetAction(sheetState) } }

    val openSheet: () -> Unit =
            { coroutineScope.launch{ openSheetAction(sheetState) } }

    val nav by viewModel.nav.collectAsState()
    val body by viewModel.body.collectAsState()
    val footer by viewModel.footer.collectAsState()
    // Back is intercepted only while the sheet is visible, so it hides the sheet; when the sheet
    // is hidden, back falls through to the default handling and leaves the screen.
    BackHandler(enabled = sheetState.isVisible)
    { coroutineScope.launch { backSheetAction(sheetState) } }

    // The layout is drawn only once nav, body and footer have all emitted. An empty list still
    // counts as loaded; until then a full-screen progress indicator is shown.
    if (nav != null && body != null && footer != null) {
        ModalBottomSheetLayout(
                sheetContent =
                {
                    val connectionState by connectivityState()
                    if (connectionState == ConnectionState.Available) {
                        // The 1.dp minimum keeps the sheet content from measuring at zero height
                        // when isAvailableLater() is false, because ModalBottomSheetLayout needs a
                        // non-zero sheet height to place its anchors. This box appears only while
                        // online; offline, the sheet shows the no-internet error instead.
                        Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
                            if (viewModel.isAvailableLater()) {
                                SlotsBottomSheetModal(map = viewModel.slotsMap) {
                                    // BackKey from the modal closes the sheet locally instead of
                                    // going to navHandler; every other action is routed through
                                    // navHandler with the screen's onClick.
                                    if(it == ActionType.BackKey) { closeSheet() }
                                    else viewModel.navHandler(it, onClick)
                                }}
                        }
                    }else ErrorComponent(
                            Modifier,
                            stringResource(R.string.no_internet_cap),
                            onRetry = { })
                },
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp),
                sheetElevation = 16.dp
        ) {

            Scaffold(
                    topBar = {
                        NavigationComponent(Modifier.fillMaxWidth()) {
                            // Only "profile_navigation" items are drawn; other types are skipped.
                            nav?.forEach { navItem ->
                                if (navItem.type == "profile_navigation") {
                                    ProfileNavigation(data = navItem) {
                                        viewModel.navHandler(it, onClick)
                                    }
                                }
                            }
                        }
                    },
                    bottomBar = {
                        FooterComponent(Modifier.fillMaxWidth()) {
                            footer?.forEach { footerItem ->
                                if (footerItem.type == "slots") {
                                    Slots(modifier = Modifier, list = footerItem.data) {
                                        // The consultHandler lambda gives navHandler a way to
                                        // reach bottomBarNavigationHandler, which receives
                                        // openSheet so it can raise the slots sheet.
                                        viewModel.navHandler(
                                                navActionType = it,
                                                consultHandler = { model ->
                                                    viewModel.bottomBarNavigationHandler(openSheet, model)
                                                },
                                                handler = onClick
                                        )
                                    }
                                }
                            }
                        }
                    },
                    backgroundColor = paleGray) {
                BodyComponent(Modifier.fillMaxWidth()) {
                    // Each type is checked separately; unknown types render nothing.
                    body?.forEach { bodyItem ->
                        if (bodyItem.type == "liked_by") {
                            LikedBy(data = bodyItem.data) {}
                        }
                        if (bodyItem.type == "webview") {
                            AboutContainer(bodyItem)
                        }
                        if (bodyItem.type == "tab_list") {
                            AboutTabList(tabListModel = bodyItem) {}
                        }
                    }
                }
            }
        }
    }else ProgressIndicator(modifier = Modifier.fillMaxSize())
}

@Composable
fun Slots(modifier: Modifier, list: List<ButtonType>, onClick: (ActionType?) -> Unit) {
    // Slots are laid out four per row; items whose type is not "primary_button" produce no
    // content.
    GridInternal(data = list, columnCount = 4, modifier = modifier) {
        if (it.type == "primary_button") {
            PrimaryButton(
                    modifier = modifier.fillMaxWidth(),
                    data = it,
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    handler = onClick
            )
        }
    }
}

/**
 * The default viewModel() is tied to the nearest ViewModelStoreOwner, so the same SlotsViewModel
 * survives recomposition and keeps its flows.
 */
@Composable
fun SlotsBottomSheetModal(modifier: Modifier = Modifier,
                          map: Map<String, Any>?,
                          model: SlotsViewModel = viewModel(),
                          onClick: (ActionType?) -> Unit) {
    if (map != null) {
        model.getSlots(url = "mobile/get_slots", data = map)
    }
    val nav by model.nav.collectAsState()
    val body by model.body.collectAsState()
    val footer by model.footer.collectAsState()
    // As on the profile screen, all three sections must be non-null before anything beyond the
    // progress indicator is drawn.
    if (nav != null && body != null && footer != null) {
        Column(modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top) {

            NavigationComponent(modifier.fillMaxWidth()) {
                nav?.forEach { navItem ->
                    if (navItem.type == "modal_navigation") {
                        ModalNavigation(modifier, navItem, onClick)
                    }
                }
            }
            // weight(1f) lets the body take the remaining height so the footer stays at the bottom
            // of the column.
            BodyComponent(modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                Column(modifier = modifier) {
                    // Only "filter_modal" and "tab_list" are handled; other body types are
                    // ignored.
                    body?.forEach { bodyItem ->
                        when (bodyItem.type) {

                            "filter_modal" -> {
                                FilterModal(modifier = modifier, data = bodyItem){ onFilterModalSelected()}
                            }
                            "tab_list" -> {
                                TabList(modifier = modifier, data = bodyItem, content = { tabListContent(it, onClick) })
                            }
                        }
                    }
                }
            }
            FooterComponent(modifier.fillMaxWidth()) {
                footer?.forEach { footerItem ->
                    if (footerItem.type == "horizontal_list") {
                        HorizontalList(modifier, footerItem, onClick)
                    }
                }
            }
        }
    } else ProgressIndicator(modifier = modifier.fillMaxSize())
}
