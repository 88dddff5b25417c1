/*
 * Renders one server-driven section of a lazy list, chosen by its index. The item is picked from
 * the loaded section list and drawn by the component that matches its type string. Callbacks lead
 * to the activity's action handler, its view model, the bottom sheet and the section-viewed
 * analytics call. Before the item, the activity can ask for a white spacer, and after it, a grey
 * divider. Location text and cart quantity are read from Compose State during composition, so this
 * item is drawn again when either one changes.
 */
package com.priridex.pdp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.pdp.analytics.PdpAnalyticsHelper
import com.priridex.pdp.components.CarouselComponent
import com.priridex.pdp.components.EcommerceProductDetails
import com.priridex.pdp.components.LocationSelector
import com.priridex.pdp.components.VerticalTwoColumnListCell
import com.priridex.sdui.compose.components.BannerCell
import com.priridex.sdui.compose.components.common.VanillaTextIconCell
import com.priridex.sdui.compose.model.SectionsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything the row renderer needs. The work happens in invoke, a member extension on
 * LazyItemScope, so it can only be called where both this instance and a LazyItemScope are
 * receivers.
 */
class SectionItemContent(
    private val body: PdpViewModel.LoadWrapper<List<SectionsItem>>,
    private val activity: PdpActivity,
    private val locationText: State<String>,
    private val scope: CoroutineScope,
    private val state: BottomSheetScaffoldState,
    private val quantity: State<Int>
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws if index is outside body.data, so the caller must take indices from this same
        // list.
        val item = body.data[index]

        // A 20dp white divider serves as top spacing. The activity decides when to add it, using
        // the index and the full list.
        if (activity.shouldAddTopPadding(index, body.data)) {
            Divider(color = Color.White, thickness = 20.dp)
        }

        // Types are matched as exact strings. An unmatched type draws no content, but the spacer
        // and divider checks still run for it.
        when (item.type) {
            "single_image_cell" -> {
                BannerCell(
                    sectionsItem = item,
                    sduiApi = activity.sduiApi
                ) {
                    // Every branch reports the same view event: the item id plus the section's
                    // onView interaction. That interaction is null when the section or its
                    // interactions are missing.
                    PdpAnalyticsHelper
                        .trackSectionViewed(item.id, item.section?.interactions?.onView)
                }
            }

            "image_carousel_cell" -> {
                val pdpViewModel = activity.viewModel
                // This runs during composition, so it repeats on each recomposition of this item,
                // before the carousel is drawn.
                pdpViewModel.setCarouselInteractions(item.section?.interactions)
                CarouselComponent(
                    item = item,
                    sduiApi = activity.sduiApi,
                    onImageLoaded = { photos ->
                        activity.viewModel.setPhotoList(photos)
                    },
                    onImageTap = {
                        scope.launch {
                            // expand() is a suspend function, so the tap callback starts it in the
                            // supplied coroutine scope.
                            state.bottomSheetState.expand()
                        }
                    },
                    onView = {
                        PdpAnalyticsHelper
                            .trackSectionViewed(item.id, item.section?.interactions?.onView)
                    }
                )
            }

            "location_selector" -> {
                // Reading locationText.value here ties this item's recomposition to changes in the
                // location text.
                LocationSelector(
                    titleText = locationText.value,
                    sectionsItem = item,
                    onChangeClick = { activity.handleAction(it) },
                    onView = {
                        PdpAnalyticsHelper
                            .trackSectionViewed(item.id, item.section?.interactions?.onView)
                    }
                )
            }
            "vanilla_text_icon_cell" -> {
                VanillaTextIconCell(
                    item = item,
                    sduiApi = activity.sduiApi,
                    onPress = { interaction -> activity.handleAction(interaction) },
                    onView = {
                        PdpAnalyticsHelper
                            .trackSectionViewed(item.id, item.section?.interactions?.onView)
                    }
                )
            }

            "ecommerce_product_details_cell" -> {
                // The cart count comes from quantity.value, so the details cell is redrawn
                // whenever the quantity changes.
                EcommerceProductDetails(
                    sectionsItem = item,
                    itemsInCart = quantity.value,
                    sduiApi = activity.sduiApi,
                    onPress = { interaction -> activity.handleAction(interaction) },
                    onView = {
                        PdpAnalyticsHelper
                            .trackSectionViewed(item.id, item.section?.interactions?.onView)
                    }
                )
            }

            "vertical_two_coloumn_list_cell" -> {
                VerticalTwoColumnListCell(
                    item = item,
                    sduiApi = activity.sduiApi,
                    onClick = { interaction -> activity.handleAction(interaction) },
                    onView = {
                        PdpAnalyticsHelper
                            .trackSectionViewed(item.id, item.section?.interactions?.onView)
                    }
                )
            }
            else -> {
                // Do nothing for unknown types
            }
        }

        // An 8dp divider in the inactive indicator color follows the item when the activity asks
        // for one.
        if (activity.shouldAddDivider(index, body.data)) {
            Divider(
                color = PdpColors.inactiveIndicatorColor,
                thickness = 8.dp
            )
        }
    }
}
