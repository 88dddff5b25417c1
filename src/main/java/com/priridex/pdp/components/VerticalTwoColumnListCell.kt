/*
 * Renders a server-driven card with a header above label/value rows, laid out as two weighted
 * columns, and shows a shimmer skeleton while content is missing. VerticalTwoColumnListCell first
 * converts the given section item with PdpActivity.getContent. If that yields null, it falls back
 * to loadComponent with the item's lazy-load URL. It then hands the result to
 * RenderVerticalTwoColumnListCell, which chooses between the skeleton, nothing, or the card
 * wrapped in ComponentWrapper. The two previews show the sample content and the skeleton.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.pdp.PdpActivity
import com.priridex.pdp.model.VerticalTwoColumnListCellContent
import com.priridex.sdui.compose.components.ComponentWrapper
import com.priridex.sdui.compose.components.loadComponent
import com.priridex.sdui.compose.components.common.ShimmerPlaceholderView
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi

@Preview(
    name = "Vertical Two Column List Cell",
    showBackground = true,
)
@Composable
fun PreviewVerticalTwoColumnListCell() {
    RenderVerticalTwoColumnListCell(VerticalTwoColumnListCellContent.SAMPLE)
}

@Preview(
    name = "Vertical Two Column List Cell Loading State",
    showBackground = true,
)
@Composable
fun PreviewVerticalTwoColumnListCellLoadingState() {
    VerticalTwoColumnListCellLoadingState()
}

/**
 * Picks one of three outcomes. Null content shows the loading skeleton. Non-null content whose
 * listExists() is false emits nothing at all. Anything else renders the card. A null onView is
 * replaced with an empty lambda before it reaches ComponentWrapper.
 */
@Composable
fun RenderVerticalTwoColumnListCell(
    content: VerticalTwoColumnListCellContent?,
    interactions: Interactions? = null,
    onClick: (Event?) -> Unit = {},
    onView: (Event.() -> Unit)? = {},
) {
    if (content == null) {
        VerticalTwoColumnListCellLoadingState()
    } else if (content.listExists()) {
        // The Card receives the modifier supplied through ComponentWrapper's content lambda
        // instead of a fresh Modifier, so whatever ComponentWrapper builds into it applies to the
        // whole card.
        ComponentWrapper(
            interactions = interactions,
            onView = onView ?: {},
        ) { modifier: Modifier ->
            Card(modifier = modifier) {
                Column(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header and the right-hand values both receive onClick, while the
                    // left-hand labels are rendered without it.
                    TextComponent(
                        model = content.header,
                        onClick = onClick,
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W600,
                        ),
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // When list is null the inner column is emitted empty, so the card shows
                        // only the header and the 16dp spacer.
                        content.list?.let {
                            for (text in it) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // The 0.4 and 0.6 weights split the row's width between the
                                    // two boxes. For example, 300dp gives 120dp and 180dp, and
                                    // after the 12dp inner paddings the label and value get 108dp
                                    // and 168dp.
                                    BoxWithConstraints(
                                        modifier = Modifier.weight(0.4f),
                                    ) {
                                        Column(
                                            modifier = Modifier.padding(end = 12.dp),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                        ) {
                                            Row(
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top,
                                            ) {
                                                TextComponent(
                                                    model = text.leftElement,
                                                )
                                            }
                                            // The 8dp gap sits inside each column below its text
                                            // rather than between rows, and it is left out for the
                                            // last element. With three items, the first two rows
                                            // get a trailing gap and the third does not.
                                            if (text != content.list.last()) {
                                                Spacer(modifier = Modifier.height(8.dp))
                                            }
                                        }
                                    }
                                    BoxWithConstraints(
                                        modifier = Modifier.weight(0.6f),
                                    ) {
                                        Column(
                                            modifier = Modifier.padding(start = 12.dp),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                        ) {
                                            Row(
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top,
                                            ) {
                                                TextComponent(
                                                    model = text.rightElement,
                                                    onClick = onClick,
                                                    style = TextStyle(
                                                        fontWeight = FontWeight.Bold,
                                                    ),
                                                )
                                            }
                                            // Repeats the left column's gap rule so that both
                                            // columns end with the same spacing and the rows stay
                                            // aligned at the top.
                                            if (text != content.list.last()) {
                                                Spacer(modifier = Modifier.height(8.dp))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry point used with a raw SectionsItem. It resolves typed content and then delegates all
 * drawing to RenderVerticalTwoColumnListCell.
 */
@Composable
fun VerticalTwoColumnListCell(
    item: SectionsItem?,
    sduiApi: SduiApi,
    onClick: (Event?) -> Unit,
    onView: (Event.() -> Unit)? = {},
) {
    // rememberSaveable has no keys, so the initial conversion runs once per composition entry. The
    // value then survives recomposition and restored state, and a later, different item does not
    // recompute it.
    val sharedContent = rememberSaveable {
        mutableStateOf(
            item?.let {
                PdpActivity.getContent(it, VerticalTwoColumnListCellContent::class.java)
            },
        )
    }
    // The lazy load is attempted only while no content is held. If lazyResponse.value is still
    // null, sharedContent stays null and the skeleton shows. Once a converted value is stored,
    // this branch is skipped on later recompositions.
    if (sharedContent.value == null) {
        // Nothing cached yet: load the section lazily from its URL
        val lazyResponse = loadComponent(item?.metaData?.lazyLoadUrl, sduiApi)
        sharedContent.value = lazyResponse.value?.let { sectionsItem ->
            PdpActivity.getContent(
                sectionsItem,
                VerticalTwoColumnListCellContent::class.java,
            )
        }
    }

    // Interactions always come from the item passed in, even when the content itself came from the
    // lazily loaded section.
    RenderVerticalTwoColumnListCell(
        sharedContent.value,
        item?.section?.interactions,
        onClick,
        onView,
    )
}

/**
 * Fixed skeleton mirroring the card's shape: a wide header bar, a 16dp gap, then three rows of
 * paired bars.
 */
@Composable
fun VerticalTwoColumnListCellLoadingState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header bar spans 80% of the width available inside the 16dp padding and is 28dp tall
        // to match the 18sp header text.
        ShimmerPlaceholderView(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(28.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // index < 2 puts a 12dp gap only between rows, so indexes 0 and 1 get one and index 2 does
        // not.
        repeat(3) { index ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Unweighted Row children are measured in order against the width that remains.
                // With 300dp available, the first bar takes 105dp, the spacer 20dp, and the second
                // bar 40% of the remaining 175dp, which is 70dp.
                ShimmerPlaceholderView(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .height(14.dp),
                )
                Spacer(modifier = Modifier.width(20.dp))
                ShimmerPlaceholderView(
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .height(14.dp),
                )
            }
            if (index < 2) {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
