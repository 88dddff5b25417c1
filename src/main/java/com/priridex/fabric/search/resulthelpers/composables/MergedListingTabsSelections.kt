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

/**
 * Preview state with the in-clinic tab selected. The boolean passed to each tab-data builder is
 * true only for the selected tab, so keep it in step with tabSelected.
 */
@Composable
fun tabsPreviewInClinic() {
    MergedListingTabs(
        state = TabsUiState(
            tabDataForInClinic = SearchResultViewModel.inClinicTabData(true),
            tabDataForVideoConsultation = SearchResultViewModel.videoConsultationTabData(
                false
            ),
            tabSelected = MergedListingTabsSelections.IN_CLINIC_APPOINTMENT
        ),
        onTabSwitched = {},
        onTabClicked = {},
    )
}

/**
 * Mirror of the in-clinic preview: here only the video tab's builder gets true.
 */
@Composable
fun tabsPreviewVideoConsultation() {
    MergedListingTabs(
        state = TabsUiState(
            tabDataForInClinic = SearchResultViewModel.inClinicTabData(false),
            tabDataForVideoConsultation = SearchResultViewModel.videoConsultationTabData(
                true
            ),
            tabSelected = MergedListingTabsSelections.VIDEO_CONSULTATION
        ),
        onTabSwitched = {},
        onTabClicked = {},
    )
}

@Composable
fun InstantConnectLabel() {
    // Fixed at 124 by 20 dp, so the label does not grow with its content; the icon and text are
    // centered inside it.
    Row(
        modifier = Modifier
            .background(lightPurple)
            .height(20.dp)
            .width(124.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description keeps accessibility services from announcing this icon, leaving the
        // text as the label.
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
            fontWeight = FontWeight.q,
            modifier = Modifier.testId("instantText"),
        )
    }
}


/**
 * Values held in TabsUiState.tabSelected.
 */
enum class MergedListingTabsSelections {
    VIDEO_CONSULTATION,
    IN_CLINIC_APPOINTMENT
}
