/*
 * Renders a provider profile card that lists services and procedures under an optional header and
 * subtext, with a check-mark icon beside each entry. A single saveable flag, isExpanded, drives
 * everything. While it is false, entries flagged hidden are filtered out and at most five rows are
 * drawn. The flag also controls a "View all services" link. Tapping the link sets the flag to
 * true, which recomposes the list to show every entry, hidden ones included.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvania.droid.plus.R
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.Service

/**
 * Design-time preview that wraps the card in the app theme, using seven sample services so that
 * the five-row cap and the expand link are both visible.
 */
@Preview
@Composable
fun ServicePreviewNew() {
    val data =  listOf(Service(true, "Therapy2"), Service(false, "Therapy5"),
        Service(false, "Therapy6"), Service(false, "Therapy7"),
        Service(false, "Therapy8"), Service(false, "Therapy9"),
        Service(false, "Therapy10"))
    val servicesAndProceduresCard = Card.ServicesAndProceduresData("services_and_procedures",
        "Services & Procedures", data, "Dr. Jane Doe specializes in the following services and procedures")
    FabricDroidTheme {
        ServicesAndProceduresNew(Modifier, servicesAndProceduresCard)
    }

}

/**
 * The caller's modifier is applied only to the spacers; the outer Surface and columns build their
 * own modifiers with test tags.
 */
@Composable
fun ServicesAndProceduresNew(modifier: Modifier, card: Card.ServicesAndProceduresData) {
    Surface(modifier = Modifier
        .fillMaxWidth()
        .testId("services_and_procedures")) {
        // Saved with rememberSaveable, so the expanded state survives configuration changes.
        // Nothing in this composable ever sets it back to false, so once expanded the list stays
        // expanded.
        var isExpanded by rememberSaveable { mutableStateOf(false) }
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 36.dp)
            .testId(tag = "surface_column")
        ) {

            // The header and subtext are each optional; when either is null its Text is skipped,
            // but the spacer that follows it is still drawn.
            card.headerText?.let {
                Text(text = it,
                    modifier = Modifier.testId("sp_header_text"),
                    style = TextStyle(
                        color = colorResource(id = R.color.colorText),
                        fontSize = 20.sp, fontWeight = FontWeight.W700,
                        fontFamily = FontFamily(Font(R.font.lato_bold))
                    )
                )
            }
            Spacer(modifier = modifier.height(4.dp))
            card.subText?.let {
                Text(text = it,
                    modifier = Modifier.testId("sp_subtext"),
                    style = TextStyle(
                        color = Color.Gray, fontWeight = FontWeight.W100,
                        fontFamily = FontFamily(Font(R.font.lato_regular))
                    )
                )
            }

            Spacer(modifier = modifier.height(16.dp))

            // Transform services and display
            val services = card.serviceList
            Column(modifier = Modifier
                .fillMaxWidth()
                .testId(tag = "service_list_column"),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A null service list produces an empty column and also suppresses the trailing
                // spacer and link below.
                services?.let {
                    val list = if (!isExpanded) {
                        // The filter only drops entries whose isHidden is exactly true. Null
                        // entries and entries with a null isHidden are kept.
                        it.filterNot { serviceItem -> serviceItem?.isHidden == true }
                    } else {
                        it
                    }

                    // The row count is min(5, filtered size) while collapsed and the full size
                    // when expanded. For example, with 7 entries of which 2 are hidden, the
                    // collapsed view shows 5 rows and the expanded view shows all 7.
                    val listSize = if(isExpanded) list.size else (if (list.size > 5)  5 else list.size)
                    for (i in 0 until listSize) {
                        Row(modifier = Modifier.testId(tag = "service_list_row"),
                            verticalAlignment = Alignment.CenterVertically) {
                            // The icon is drawn for every index, so a null entry or one with null
                            // text still shows a check mark with no label.
                            Icon(
                                painter = painterResource(id = com.priridex.provider.profile.R.drawable.ic_check_pcd),
                                contentDescription = "Check mark icon",
                                modifier = Modifier.testId(tag = "services_icon")
                            )
                            Spacer(modifier = modifier.width(16.dp))
                            list[i]?.text?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.testId(tag = "filtered_services"),
                                    color = colorResource(id = R.color.colorText),
                                    style = TextStyle(fontSize = 16.sp,
                                        fontWeight = FontWeight.W400,
                                        fontFamily = FontFamily(Font(R.font.lato_regular)),
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Extra spacing above the "View all services" button
            services?.let {
                // This test uses the unfiltered list size, so the spacer and link appear whenever
                // there are more than five entries in total, even if filtering leaves five or
                // fewer. In the 7-entry, 2-hidden example, the link shows while only 5 rows are
                // listed.
                if (it.size > 5 && !isExpanded) {
                    Spacer(modifier = modifier.height(30.dp))
                }
            }

            // Button to show more services
            services?.let {
                // AnimatedVisibility animates the link out when isExpanded flips, instead of
                // removing it abruptly.
                AnimatedVisibility(
                    visible = !isExpanded && it.size > 5
                ) {
                    Text(
                        text = "View all services",
                        modifier = Modifier
                            .testId("view_more_button_services")
                            .clickable {
                                // This is the only write to the flag. It triggers recomposition,
                                // which switches the list to the unfiltered, uncapped form.
                                isExpanded = true
                            },
                        color = Color(0xFF14BEF0),
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}
