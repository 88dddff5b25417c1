/*
 * Draws the search-result tab row that switches between an in-clinic listing and a
 * video-consultation listing, along with the small icon and label pieces it uses.
 * MergedListingTabsContent collects TabsUiState from SearchResultViewModel and passes it, with the
 * view model's two tap callbacks, to MergedListingTabs. That row places InClinicTab and
 * InstantVideoTab side by side, and both wrap the shared Tab composable. Which tab is selected is
 * held only in TabData.selected inside TabsUiState, so these composables only render that state
 * and report taps upward.
 */
package com.priridex.fabric.search.resulthelpers.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.lightPurple
import com.priridex.fabric.compose.core.theme.purple
import com.priridex.fabric.search.result.SearchResultViewModel
import com.priridex.fabric.search.ui.TabsUiState
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.search.ui.TabData

/**
 * Renders the tabs with in-clinic selected and no-op callbacks; no shape is passed, so each
 * TabData keeps its default shape.
 */
@Composable
fun tabsPreviewInClinic() {
    MergedListingTabs(
        tabsUiState = TabsUiState(
            inClinic = TabData(PdpColors.blue, text = "In Clinic", icon = R.drawable.ic_hospital, selected = true),
            videoConsult = TabData(Color.White, text = "Instant Video", icon = R.drawable.ic_video_tab, selected = false),
            tabSelected = MergedListingTabsSelections.IN_CLINIC_APPOINTMENT
        ),
        inClinicClick = {},
        instantVideoClick = {},
    )
}

/**
 * Mirror of the previous sample with the video tab selected, which gets an orange background
 * instead of blue.
 */
@Composable
fun tabsPreviewVideoConsultation() {
    MergedListingTabs(
        tabsUiState = TabsUiState(
            inClinic = TabData(Color.White, text = "In Clinic", icon = R.drawable.ic_hospital, selected = false),
            videoConsult = TabData(Color(0xFFFFA129), text = "Instant Video", icon = R.drawable.ic_video_tab, selected = true),
            tabSelected = MergedListingTabsSelections.VIDEO_CONSULTATION
        ),
        inClinicClick = {},
        instantVideoClick = {},
    )
}

/**
 * Fixed 124x20 dp light purple strip with the icon and text centred both ways; text longer than
 * the strip is not given extra room.
 */
@Composable
fun InstantConnectLabel() {
    Row(
        modifier = Modifier
            .background(lightPurple)
            .height(20.dp)
            .width(124.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_instant_filled),
            contentDescription = null,
            modifier = Modifier
                .testId("instantIcon"),
        )
        Text(
            text = "Connect Instantly!",
            fontSize = 10.sp,
            color = purple,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.testId("instantText"),
        )
    }
}


/**
 * Selection value stored in TabsUiState.tabSelected; the rendering below reads TabData.selected
 * instead.
 */
enum class MergedListingTabsSelections {
    VIDEO_CONSULTATION,
    IN_CLINIC_APPOINTMENT
}

/**
 * Stateless row: it never changes selection itself and only forwards taps to inClinicClick or
 * instantVideoClick.
 */
@Composable
fun MergedListingTabs(
    tabsUiState: TabsUiState,
    inClinicClick: () -> Unit,
    instantVideoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the 20 dp side padding and 8 dp bottom padding are also
    // painted white.
    Row(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = 20.dp)
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Both tabs take weight(1F), so each gets half of the width left after the side padding.
        InClinicTab(
            tabsUiState.inClinic,
            inClinicClick,
            Modifier.weight(1F)
        )

        InstantVideoTab(
            tabsUiState.videoConsult,
            instantVideoClick,
            Modifier.weight(1F)
        )
    }
}

/**
 * collectAsState recomposes the row whenever the view model's tabsUiState flow emits, and
 * viewModel() resolves the instance from the nearest ViewModelStoreOwner. The view model's
 * callback properties are passed as they are, not wrapped.
 */
@Composable
fun MergedListingTabsContent(model: SearchResultViewModel = viewModel()) {
    val uiState by model.tabsUiState.collectAsState()

    MergedListingTabs(
        tabsUiState = uiState,
        inClinicClick = model.inClinicTapped,
        instantVideoClick = model.videoConsultationTapped
    )
}

/**
 * Clip comes before background, so the white fill is a circle; the 4 dp image padding leaves a 16
 * dp drawable inside the 24 dp circle.
 */
@Composable
fun RoundIcon(@DrawableRes imageId: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(24.dp)
            .background(Color.White)
    ) {
        Image(
            painterResource(id = imageId),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .testId("icon")
        )
    }
}

/**
 * Border is added to the caller's modifier ahead of RoundIcon's own chain, so it follows the same
 * circle; Tab uses this form for unselected tabs.
 */
@Composable
fun RoundIconWithBorder(@DrawableRes imageId: Int, modifier: Modifier = Modifier) {
    RoundIcon(
        imageId,
        modifier = modifier.border(1.dp, PdpColors.shimmerColor, CircleShape)
    )
}

/**
 * Selection drives three things at once. When selected, the tab uses its bgColor background, a
 * plain white icon and white text. When not selected, it uses a white background, a bordered icon
 * and black text. For example, in-clinic selected with PdpColors.blue gives a blue tab with white
 * text.
 */
@Composable
fun Tab(tabData: TabData, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its fillMaxWidth fixes the width before width(168.dp)
    // is applied, and the tab fills its weighted half. Height 60 minus 12 dp top and 16 dp bottom
    // padding leaves 32 dp for the content.
    Row(
        modifier = modifier
            .background(if (tabData.selected) tabData.bgColor else Color.White)
            .height(60.dp)
            .width(168.dp)
            .padding(top = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (tabData.selected) {
            RoundIcon(tabData.icon)
        } else {
            RoundIconWithBorder(tabData.icon)
        }
        val textColor = if (tabData.selected) Color.White else Color.Black
        Text(
            text = tabData.text,
            modifier = Modifier
                .padding(start = 12.dp)
                .testId("tabText"),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Box has no alignment, so the Tab sits at the top start.
 */
@Composable
fun InClinicTab(
    tabData: TabData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        // The 10 dp bottom padding lies outside the clip. Clip comes before border and clickable,
        // so the border and the click ripple both follow tabData.shape. The border takes bgColor
        // when selected and shimmerColor otherwise.
        Tab(
            tabData,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .clip(tabData.shape)
                .border(
                    width = 1.dp,
                    color = if (tabData.selected) tabData.bgColor else PdpColors.shimmerColor,
                    shape = tabData.shape
                )
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .testId("inClinicTab")
        )
    }
}

/**
 * Same tab chain as InClinicTab, but the Box aligns children to the bottom centre so the label
 * below can overlay the tab.
 */
@Composable
fun InstantVideoTab(
    tabData: TabData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = modifier,
    ) {
        Tab(
            tabData,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .clip(tabData.shape)
                .border(
                    width = 1.dp,
                    color = if (tabData.selected) tabData.bgColor else PdpColors.shimmerColor,
                    shape = tabData.shape
                )
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .testId("instantVideoTab")
        )
        // Declared after Tab, so it draws on top of it. It is centred at the bottom, partly in the
        // 10 dp gap under the tab.
        VideoConsultTabBottom()
    }
}

/**
 * The label's grey background is set on the Text inside the Surface, so the pill clip on the
 * Surface also cuts that grey fill.
 */
@Composable
fun VideoConsultTabBottom(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier
            .border(1.dp, Color(0xFFE3D3F7), RoundedCornerShape(8.dp))
            .clip(CircleShape)
    ) {
        Text(
            text = "Video consultation",
            modifier = Modifier
                .background(Color(0xFFF4F4F4))
                .padding(horizontal = 16.dp, vertical = 6.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Passes a shape with only the top corners rounded to the video tab, so its bottom edge is square
 * where the label overlays it.
 */
@Preview
@Composable
fun InClinicSelectedPreview() {
    FabricDroidTheme {
        MergedListingTabs(
            TabsUiState(
                inClinic = TabData(PdpColors.blue, text = "In Clinic", icon = R.drawable.ic_hospital, selected = true),
                videoConsult = TabData(Color.White, text = "Instant Video", icon = R.drawable.ic_video_tab,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                    ), selected = false),
                tabSelected = MergedListingTabsSelections.IN_CLINIC_APPOINTMENT
            ),
            {},
            {}
        )
    }
}

/**
 * Same layout as the previous preview with selection reversed, so the video tab shows the orange
 * background and the border in the same colour.
 */
@Preview
@Composable
fun VideoConsultationSelectedPreview() {
    FabricDroidTheme {
        MergedListingTabs(
            TabsUiState(
                inClinic = TabData(Color.White, text = "In Clinic", icon = R.drawable.ic_hospital, selected = false),
                videoConsult = TabData(Color(0xFFFFA129), text = "Instant Video", icon = R.drawable.ic_video_tab,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                    ), selected = true),
                tabSelected = MergedListingTabsSelections.VIDEO_CONSULTATION
            ),
            {},
            {}
        )
    }
}
