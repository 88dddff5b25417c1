/*
 * Renders a horizontal strip of review filter chips under an optional small header.
 * PatientStoriesFilters lays out the header and a LazyRow of FilterChip items framed by spacer
 * items. A chip tap launches a coroutine that reports the chip through onChipClick, then animates
 * the row back to its start. FilterChip draws nothing for a chip without text, ignores taps on a
 * chip that is already selected, and picks its label from the chip id, text and count. The
 * previews parse a bundled JSON sample with Gson into ReviewContextsData and map it to chips.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.blueGrey500
import com.priridex.fabric.compose.core.theme.frenchGray
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ReviewContextsData
import com.priridex.profile.feedback.data.model.toContextChip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A spacer 10 dp wide that fills the item height, shaped as LazyRow item content.
 */
private val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxHeight().width(10.dp))
}

/**
 * The same 10 dp full-height spacer as lambda1.
 */
private val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxHeight().width(10.dp))
}

/**
 * Draws one chip as a pill-shaped outlined button 40 dp high. A selected chip is black with white
 * text and no border. An unselected chip is white with black text and a 1 dp frenchGray border.
 */
@Composable
fun FilterChip(
    chip: ContextChip,
    onClick: () -> Unit,
) {
    // A chip with null text renders nothing at all, not an empty pill, so the label below can rely
    // on text being present.
    if (chip.text == null) return

    // The click is forwarded only while the chip is unselected, so tapping the active filter does
    // nothing. The 100 percent corner size rounds the ends into a pill.
    OutlinedButton(
        modifier = Modifier
            .height(40.dp)
            .testId("filter_chip"),
        onClick = { if (!chip.isSelected) onClick() },
        shape = RoundedCornerShape(percent = 100),
        border = if (!chip.isSelected) BorderStroke(1.dp, frenchGray) else null,
        colors = ButtonDefaults.buttonColors(backgroundColor = if (chip.isSelected) Color.Black else Color.White),
    ) {
        // Two reserved ids get fixed labels whatever their text is. Any other chip shows its text
        // plus the count in parentheses: text "Dental Fillings" with count 5 gives "Dental
        // Fillings (5)", and a null count gives just "Dental Fillings".
        val chipText = when (chip.id) {
            "ALL_REVIEWS_ID" -> "All"
            "SHOW_ALL_FILTERS_ID" -> "View All"
            else -> "${chip.text}${chip.count?.let { " ($it)" } ?: ""}"
        }
        Text(
            modifier = Modifier.testId("filter_chip_text"),
            text = chipText,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
            lineHeight = 20.sp,
            color = if (chip.isSelected) Color.White else Color.Black,
        )
    }
}

@Preview
@Composable
fun FilterChipPreview() {
    // Uses the same values as the first entry of the sample JSON, in the selected state.
    FilterChip(
        ContextChip("98", "Dental Fillings", "SERVICE", 5, true),
        {},
    )
}

/**
 * Lays out a fixed 62 dp white column. A null headerText leaves out the header, and null chips
 * leaves out the whole row.
 */
@Composable
fun PatientStoriesFilters(
    headerText: String?,
    chips: List<ContextChip>?,
    onChipClick: (ContextChip) -> Unit,
) {
    // Remembered so the scroll position survives recomposition and can be animated from the chip
    // click handlers.
    val lazyRowState: LazyListState = rememberLazyListState()
    // Click handlers are not suspend functions, so this composition-bound scope launches the
    // scroll animation; it is cancelled when the composable leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    // SpaceBetween pushes the header to the top and the 40 dp chip row to the bottom of the 62 dp
    // column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        headerText?.let { headerText ->
            Text(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .testId("filters_header"),
                text = headerText,
                fontSize = 10.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.W700,
                color = blueGrey500,
            )
        }
        chips?.let { chips ->
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                state = lazyRowState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The spacedBy(8.dp) gap also applies after this spacer, so the first chip starts
                // 12 + 8 = 20 dp from the row's edge.
                item { // To add start padding
                    Spacer(modifier = Modifier.width(12.dp))
                }

                // Inside the launched coroutine, onChipClick runs first. The row then animates to
                // item 0, the leading spacer, so the strip is shown from its start again after any
                // tap.
                items(chips.filterNotNull()) { chip ->
                    FilterChip(
                        chip,
                        onClick = { scope.launch { onChipClick(chip); lazyRowState.animateScrollToItem(0) } },
                    )
                }

                // Mirrors the leading spacer: the 8 dp gap plus 12 dp leave 20 dp after the last
                // chip.
                item { // To add end padding
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
        }
    }
}

@Preview
@Composable
fun PatientStoriesFiltersPreview() {
    // Parses the sample JSON with Gson. If any step of the nullable chain to the review contexts
    // is null, chips is null and only the header shows.
    val reviewContextsData = Gson().fromJson(getReviewContextJson(), ReviewContextsData::class.java) as ReviewContextsData
    // Each parsed review context is converted with toContextChip, and the click handler does
    // nothing.
    PatientStoriesFilters(
        "SHOWING STORIES FOR",
        reviewContextsData.contextData?.reviewContexts?.map { it.toContextChip() },
    ) { /* No-op */ }
}

/**
 * Returns the sample review-context payload used by the preview. trimIndent strips the indentation
 * shared by every line of the literal.
 */
fun getReviewContextJson(): String {
    return """
        {
          "data": {
            "reviewContexts": [
              {
                "id": 98,
                "type": "SERVICE",
                "text": "Dental Fillings",
                "total_count": 5
              },
              {
                "id": 12848,
                "type": "SERVICE",
                "text": "Dental Cleaning",
                "total_count": 3
              },
              {
                "id": 3765,
                "type": "SERVICE",
                "text": "Wisdom Tooth Extraction",
                "total_count": 2
              },
              {
                "id": 3844,
                "type": "SERVICE",
                "text": "Dental Checkup (General)",
                "total_count": 1
              },
              {
                "id": 95,
                "type": "SERVICE",
                "text": "Endo Surgery Or Apicoectomy",
                "total_count": 1
              },
              {
                "id": 42161,
                "type": "SERVICE",
                "text": "Composite tooth filling",
                "total_count": 1
              },
              {
                "id": 79,
                "type": "SERVICE",
                "text": "Acrylic Partial Denture",
                "total_count": 1
              },
              {
                "id": 90,
                "type": "SERVICE",
                "text": "Cosmetic/ Aesthetic Dentistry",
                "total_count": 1
              },
              {
                "id": 135,
                "type": "SERVICE",
                "text": "Teeth Whitening",
                "total_count": 1
              },
              {
                "id": 109,
                "type": "SERVICE",
                "text": "Invisible/Clear Braces",
                "total_count": 1
              },
              {
                "id": 126,
                "type": "SERVICE",
                "text": "RCT - Root Canal Treatment",
                "total_count": 1
              },
              {
                "id": 109173,
                "type": "SERVICE",
                "text": "Orthodontic Treatment",
                "total_count": 1
              },
              {
                "id": 550,
                "type": "SERVICE",
                "text": "Oral Prophylaxis",
                "total_count": 1
              },
              {
                "id": 268,
                "type": "SERVICE",
                "text": "Dental X-Ray",
                "total_count": 1
              },
              {
                "id": 65,
                "type": "SERVICE",
                "text": "Mucogingival Surgery",
                "total_count": 1
              },
              {
                "id": 193720,
                "type": "SERVICE",
                "text": " Tooth Extraction",
                "total_count": 1
              },
              {
                "id": 1016,
                "type": "SERVICE",
                "text": "Bleeding Gums Treatment",
                "total_count": 1
              },
              {
                "id": 3758,
                "type": "SERVICE",
                "text": "Scaling / Polishing",
                "total_count": 1
              },
              {
                "id": 473,
                "type": "SERVICE",
                "text": "Dental Surgery",
                "total_count": 1
              },
              {
                "id": 192256,
                "type": "SERVICE",
                "text": "Dental Treatment",
                "total_count": 1
              },
              {
                "id": 82,
                "type": "SERVICE",
                "text": "Artificial Teeth",
                "total_count": 1
              },
              {
                "id": 2205,
                "type": "SERVICE",
                "text": "GIC Tooth Fillings",
                "total_count": 1
              },
              {
                "id": 81,
                "type": "SERVICE",
                "text": "Aesthetic Dentistry",
                "total_count": 1
              }
            ]
          },
          "extensions": {
            "queryRunTime": 43,
            "cid": "a697e884-a4b9-47bb-a336-ce6ccd45251f"
          }
        }
    """.trimIndent()
}
