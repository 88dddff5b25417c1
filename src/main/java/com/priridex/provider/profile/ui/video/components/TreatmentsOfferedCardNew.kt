/*
 * Renders a treatments card for a list of media. When the list is non-empty, it fades in a
 * centered column holding an optional header and subheader, a grid with one TreatmentItemNew per
 * entry, and an optional full-width button. Item taps and the button share the single onClick
 * callback: items pass on whatever TreatmentItemNew reports, while the button always reports null,
 * so the caller can tell the two apart by the null argument.
 */
package com.priridex.provider.profile.ui.video.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.components.GridCells
import com.priridex.fabric.compose.core.components.VerticalGrid
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.provider.profile.data.model.Card
import com.priridex.video.Media3Item

@Preview
@Composable
fun PreviewTreatmentsOfferedCardNew() {
}

@Composable
fun TreatmentsOfferedCardNew(
    modifier: Modifier,
    videos: List<Card.MediaContent.Media>,
    card: Card.MediaContent,
    procedureCount: Int,
    onClick: (Media3Item?) -> Unit
) {
    // An empty list hides everything, header and button included, even when card carries header
    // text. Changes in visibility animate in and out rather than appearing at once.
    AnimatedVisibility(visible = videos.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 36.dp, bottom = 21.dp)
                .testId("Treatments_offered_card_column"),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each text block is left out when its field is null, but the spacer after it is still
            // placed, so the gaps stay the same whichever texts exist.
            card.headerText?.let {
                Text(
                    text = it,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 32.sp,
                    modifier = Modifier.testId("toc_header_text")
                )
            }

            Spacer(modifier = modifier.height(4.dp))
            card.headerSubtext?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 20.sp,
                    modifier = Modifier.testId("toc_header_sub_text")
                )
            }

            Spacer(modifier = modifier.height(12.dp))

            // GridCells.Fixed(2) asks for two columns. The grid is built only from videos, and
            // each index it hands back is used directly to pick videos[index].
            VerticalGrid(
                modifier = Modifier.testId("toc_vertical_grid"),
                gridCells = GridCells.Fixed(2),
                totalItems = videos.size,
                contentPadding = androidx.compose.foundation.layout.PaddingValues(4.dp)
            ) { index ->
                TreatmentItemNew(
                    modifier = Modifier.testId("Treatment_item_new_loc"),
                    media3Item = videos[index],
                    onClick = onClick
                )
            }


            // The button needs both at least four videos and a non-null cta label. With three
            // videos, or with a null cta or label, neither the button nor its spacer is drawn.
            if (videos.size >= 4) {
                card.cta?.label?.let {
                    Spacer(modifier = modifier.height(12.dp))
                    // Passing null instead of an item lets the same callback tell a button press
                    // apart from an item tap.
                    OutlinedButton(
                        onClick = { onClick.invoke(null) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .testId("toc_outlined_button"),
                        shape = RoundedCornerShape(8.dp),
                        border = BorderStroke(1.dp, Color.Black)
                    ) {
                        // The label comes from card.cta.label, which the let above has already
                        // checked for null.
                        Text(
                            modifier = Modifier.testId("outlined_button_text"),
                            text = it,
                            color = lightBlack,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 20.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
