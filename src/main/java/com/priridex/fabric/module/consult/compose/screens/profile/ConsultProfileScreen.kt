/*
 * Builds a consult profile screen from three server-described section lists (nav, body, footer),
 * choosing a component for each item by its type string and showing a progress indicator until all
 * three lists have arrived. A modal bottom sheet sits over the screen. Footer and tab actions of
 * type "open_bottom_sheet" show it, and "native_close" actions from the top bar or the sheet hide
 * it. When the device is connected and the view model reports isAvailableLater(), the sheet hosts
 * SlotsBottomSheetModal. That modal fetches slot data through SlotsViewModel using ids from
 * getSlotsMap(). Its tabs are drawn by tabListContent, which places each slot group in a
 * four-column Slots grid.
 */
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.priridex.fabric.module.consult.compose.ui.components.Footer
import com.priridex.fabric.module.consult.compose.ui.components.Navigation
import com.priridex.fabric.module.consult.compose.ui.components.VerticalListCard
import com.priridex.fabric.module.consult.compose.ui.components.ProductCard2
import com.priridex.fabric.module.consult.compose.ui.components.RatingCard
import com.priridex.fabric.module.consult.compose.ui.components.InfoCard
import com.priridex.fabric.module.consult.compose.ui.components.TabCard
import com.priridex.fabric.module.consult.compose.ui.components.TabType
import com.priridex.fabric.module.consult.compose.ui.components.TextComponent
import com.priridex.fabric.module.consult.compose.ui.theme.steel
import kotlinx.coroutines.launch

/**
 * Builds the whole screen; onClick receives every action that is neither a sheet close nor a sheet
 * open, including null actions.
 */
@Composable
fun ConsultProfileView(viewModel: ConsultProfileViewModel,
                       onClick: (ActionType?) -> Unit) {
    // The sheet starts hidden and is shown only through openSheetOrClick.
    val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
    )
    // show() and hide() are suspend calls, so they run in a scope tied to this composition and are
    // cancelled when it leaves.
    val coroutineScope = rememberCoroutineScope()
    val closeSheet : () -> Unit =
            { coroutineScope.launch{ sheetState.hide() } }

    val openSheet: () -> Unit =
            { coroutineScope.launch{ sheetState.show() } }

    // A "native_close" action closes the sheet and an "open_bottom_sheet" action opens it; each is
    // tracked. Every other action, including null, goes to the screen's onClick.
    val closeSheetOrClick: (ActionType?) -> Unit = { action ->
        if (action?.action?.type == "native_close") {
            closeSheet()
            // launch returns at once, so the event is tracked while the hide animation is still
            // starting.
            viewModel.trackPelEvent(action)
        } else onClick(action)
    }
    val openSheetOrClick: (ActionType?) -> Unit = { action ->
        if (action?.action?.type == "open_bottom_sheet") {
            openSheet()
            viewModel.trackPelEvent(action)
        } else onClick(action)
    }

    // Each flow starts as null, so the progress indicator shows until every one of the three has
    // emitted.
    val nav by viewModel.nav.collectAsState(initial = null)
    val body by viewModel.body.collectAsState(initial = null)
    val footer by viewModel.footer.collectAsState(initial = null)
    // Back presses are captured only while the sheet is visible; when it is hidden they fall
    // through to other handlers.
    BackHandler(enabled = sheetState.isVisible)
    { coroutineScope.launch { sheetState.hide() } }

    // A null in any one of nav, body or footer keeps the whole screen on the progress indicator.
    if (nav != null && body != null && footer != null) {
        ModalBottomSheetLayout(
                sheetContent =
                {
                    val connectionState by connectivityState()
                    if (connectionState == ConnectionState.Available) {
                        // The 1 dp minimum height gives the sheet content some height even when
                        // isAvailableLater() is false and nothing is drawn inside.
                        Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
                            // When this is false the box stays empty, so opening the sheet shows
                            // nothing.
                            if (viewModel.isAvailableLater()) {
                                // Absent ids are left out of the slots query.
                                val slotsQuery = viewModel.getSlotsMap()
                                        .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                                // Example: a slots map of {a=1, b=null} becomes {a=1}, so only a
                                // is sent as a query parameter.
                                SlotsBottomSheetModal(map = slotsQuery, onClick = closeSheetOrClick)
                            }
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
            // Scaffold's padding values reserve room for the top and bottom bars, and the body box
            // applies them.
            Scaffold(
                    topBar = {
                        NavigationComponent(Modifier.fillMaxWidth()) {
                            // Only "navigation" items are drawn; other types are skipped.
                            nav?.forEach { navItem ->
                                if (navItem.type == "navigation") {
                                    Navigation(Modifier, navItem, closeSheetOrClick)
                                }
                            }
                        }
                    },
                    bottomBar = {
                        FooterComponent(Modifier.fillMaxWidth()) {
                            footer?.forEach { footerItem ->
                                when (footerItem.type) {
                                    // Horizontal list actions go straight to onClick.
                                    "horizontal_list" -> HorizontalList(Modifier, footerItem, onClick)
                                    // Footer actions may open the slots sheet.
                                    "footer" -> Footer(Modifier, footerItem, openSheetOrClick)
                                }
                            }
                        }
                    },
                    backgroundColor = paleGray) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                    // Sections sit 8 dp apart; unknown types render nothing.
                    LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // orEmpty() is needed only for the type, because a delegated property
                        // cannot be smart cast; body was already checked for null above.
                        items(body.orEmpty()) { bodyItem ->
                            when (bodyItem.type) {
                                "vertical_list_card" -> VerticalListCard(Modifier, bodyItem)
                                "filter_modal" -> FilterModal(Modifier, bodyItem, NoOpStringCallback)
                                "tab_card" -> TabCard(Modifier, bodyItem, openSheetOrClick)
                                "product_card_2" -> ProductCard2(Modifier, bodyItem)
                                "rating_card" -> RatingCard(Modifier, bodyItem)
                                "info_card" -> InfoCard(Modifier, bodyItem)
                            }
                        }
                    }
                }
            }
        }
    }else ProgressIndicator(modifier = Modifier.fillMaxSize())
}

/**
 * Lays out slot buttons four to a row; entries whose type is not "primary_button" draw nothing.
 * The same modifier goes to the grid and to each button.
 */
@Composable
fun Slots(modifier: Modifier, list: List<ButtonType>, onClick: (ActionType?) -> Unit) {
    GridInternal(modifier = modifier, items = list, columnCount = 4) {
        if (it.type == "primary_button") {
            PrimaryButton(
                    modifier = modifier.fillMaxWidth(),
                    buttonType = it,
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    onClick = onClick
            )
        }
    }
}

/**
 * One tab of the slots sheet: each non-empty slot group under its header, or "No Slots Available"
 * when the tab has none.
 */
@Composable
fun tabListContent(tab: TabType, onClick: (ActionType?) -> Unit) {
    // Header text style shared by all four group headers.
    val headerStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The message shows only when all four groups are null or empty; in that case the loop
        // below adds nothing.
        if (tab.item1?.list.isNullOrEmpty() && tab.item2?.list.isNullOrEmpty() &&
                tab.item3?.list.isNullOrEmpty() && tab.item4?.list.isNullOrEmpty()) {
            item {
                Text(
                        "No Slots Available",
                        Modifier.fillMaxSize().padding(16.dp),
                        style = TextStyle(color = steel, fontWeight = FontWeight.Normal,
                                fontSize = 14.sp, textAlign = TextAlign.Center)
                )
            }
        }
        // Groups keep a fixed order, item1 to item4, each paired with its own header. A non-empty
        // group adds two lazy items, its header and then its grid.
        listOf(tab.item1Header to tab.item1, tab.item2Header to tab.item2,
                tab.item3Header to tab.item3, tab.item4Header to tab.item4).forEach { (header, group) ->
            if (!group?.list.isNullOrEmpty()) {
                item { TextComponent(type = header, modifier = Modifier, style = headerStyle) }
                // group is non-null here because isNullOrEmpty() returned false for its list.
                item { Slots(Modifier, group!!.list, onClick) }
            }
        }
    }
}

/**
 * Slot picker shown inside the bottom sheet. It loads nav, body and footer sections from
 * SlotsViewModel and lays them out top to bottom, giving the body all the height the nav and
 * footer leave. Its actions go to onClick, which ConsultProfileView sets to close the sheet on
 * "native_close".
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SlotsBottomSheetModal(modifier: Modifier = Modifier,
                          map: Map<String, Any>?,
                          model: SlotsViewModel = viewModel(),
                          onClick: (ActionType?) -> Unit) {
    // Keyed on map, which compares by contents, so a new map with equal entries built on
    // recomposition does not restart the fetch. A change in the ids cancels the old effect and
    // fetches again.
    LaunchedEffect(map) {
        if (map != null) {
            // A null map never fetches, so the progress indicator below stays on screen.
            model.getSlots(url = "mobile/get_slots", queryParams = map)
        }
    }
    val nav by model.nav.collectAsState(initial = null)
    val body by model.body.collectAsState(initial = null)
    val footer by model.footer.collectAsState(initial = null)
    // Like the profile screen, the modal waits until all three slot sections are non-null.
    if (nav != null && body != null && footer != null) {
        Column(modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top) {

            // Only "modal_navigation" items are drawn; their actions, such as a close, go to
            // onClick.
            NavigationComponent(modifier.fillMaxWidth()) {
                nav?.forEach { navItem ->
                    if (navItem.type == "modal_navigation") {
                        ModalNavigation(modifier, navItem, onClick)
                    }
                }
            }
            // weight(1f) lets the body fill the height left between the nav and the footer.
            BodyComponent(modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                Column(modifier = modifier) {
                    body?.forEach { bodyItem ->
                        when (bodyItem.type) {

                            "filter_modal" -> {
                                FilterModal(modifier = modifier, sectionsItem = bodyItem, onValueSelected = NoOpStringCallback)
                            }
                            "tab_list" -> {
                                // TabList is given a content lambda that draws each tab with
                                // tabListContent, so slot buttons there report to the same
                                // onClick.
                                TabList(modifier = modifier, sectionsItem = bodyItem, content = { tabListContent(it, onClick) })
                            }
                        }
                    }
                }
            }
            // Only "horizontal_list" footer items are drawn here; any other type is skipped.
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
