/*
 * Renders one server-driven section of the appointment detail screen for each lazy-list position.
 * It looks up the SectionsItem at that index and picks a component from the item's type string.
 * Every branch gets the same onPress and onView callbacks, so click and view handling stays with
 * whoever built this object. The activity, openSheet, viewModel and csatRating are each used by
 * only one branch: the banner cell, the info_1 callback and the rating banner. The items list is a
 * val fixed at construction, so showing a different list of sections takes a new instance.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.components.ActionLine
import com.priridex.sdui.compose.components.Banner2
import com.priridex.sdui.compose.components.BannerCell
import com.priridex.sdui.compose.components.Card1
import com.priridex.sdui.compose.components.Card2
import com.priridex.sdui.compose.components.Card3
import com.priridex.sdui.compose.components.Header2
import com.priridex.sdui.compose.components.HorizontalList
import com.priridex.sdui.compose.components.HeaderSubtext
import com.priridex.sdui.compose.components.Info1
import com.priridex.sdui.compose.components.InfoLine1
import com.priridex.sdui.compose.components.ProductCard4
import com.priridex.sdui.compose.components.RatingBanner
import com.priridex.sdui.compose.components.TitleSubtitle
import com.priridex.sdui.compose.components.VerticalList
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

/**
 * Item content for a lazy list, invoked per position. The list's item count must equal items.size.
 */
class AppointmentsDetailItemContent(
    val items: List<SectionsItem>,
    val modifier: Modifier,
    val activity: AppointmentsDetailActivity,
    val onPress: (Event?) -> Unit,
    val onView: (Event?) -> Unit,
    val openSheet: () -> Unit,
    val viewModel: AppointmentsDetailViewModel,
    val csatRating: Float?

) {

    /**
     * Because this is an operator invoke, the caller can run an instance as content(scope, index)
     * inside a lazy list's item block.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, position: Int) {
        // This indexes the list directly, so a position outside 0 until items.size throws
        // IndexOutOfBoundsException instead of rendering nothing.
        val item = items[position]
        // The when has no else branch. An item whose type matches none of the strings below, such
        // as a misspelled or new server type, emits no UI at that position.
        when (item.type) {
            "card_1" -> {
                // Most branches wrap the component in a Box inset 16dp on each side. The child
                // receives the unpadded modifier, so whatever the caller put in modifier applies
                // to both the box and the component.
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    Card1(modifier, item, onPress, onView)
                }
            }
            "card_2" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    Card2(modifier, item, onPress, onView)
                }
            }
            "card_3" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    Card3(modifier, item, onPress, onView)
                }
            }
            "title_subtitle" -> {
                // Only the item whose id is exactly "consultation_tips_title" gets paleGray, the
                // same background the horizontal_list branch uses. Every other title_subtitle sits
                // on white.
                Surface(
                    modifier = modifier,
                    color = if (item.id == "consultation_tips_title") paleGray else white
                ) {
                    TitleSubtitle(modifier, item, onPress, onView)
                }
            }
            "horizontal_list" -> {
                // This branch has no horizontal padding, so the list runs edge to edge. The offset
                // draws the surface 16dp higher without changing its measured height. It therefore
                // overlaps the bottom of the item above and leaves a 16dp empty strip below
                // itself.
                Surface(
                    color = paleGray,
                    modifier = modifier.offset(0.dp, -16.dp)
                ) {
                    HorizontalList(modifier, item, onPress, onView)
                }
            }
            "header_2" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    Header2(modifier, item, onPress, onView)
                }
            }
            "banner_2" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    Banner2(modifier, item, onPress, onView)
                }
            }
            "action_line" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    ActionLine(modifier, item, onPress, onView)
                }
            }
            "info_line_1" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    InfoLine1(modifier, item, onPress, onView)
                }
            }
            "info_1" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    // This is the only branch that passes an Info1Callback, built from openSheet,
                    // onPress and viewModel, in place of the plain onPress. A new callback object
                    // is created on each recomposition of this item.
                    Info1(modifier, item, Info1Callback(openSheet, onPress, viewModel), onView)
                }
            }
            "vertical_list" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    VerticalList(modifier, item, onPress, onView)
                }
            }
            "header_subtext" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    HeaderSubtext(modifier, item, onPress, onView)
                }
            }
            "single_image_cell" -> {
                // Banner cell uses its own default modifier
                BannerCell(
                    sectionsItem = item,
                    sduiApi = activity.sduiApi,
                    onPress = onPress,
                    onView = { onView(this) }
                )
            }
            "product_card_4" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    ProductCard4(modifier, item, onPress, onView)
                }
            }
            "rating_banner" -> {
                Box(modifier = modifier.padding(horizontal = 16.dp)) {
                    // csatRating is passed through unchanged and may be null. Only the
                    // single_image_cell branch above skips the padded Box; it takes
                    // activity.sduiApi and none of the shared modifier.
                    RatingBanner(modifier, item, onPress, onView, csatRating)
                }
            }

        }
    }

}
