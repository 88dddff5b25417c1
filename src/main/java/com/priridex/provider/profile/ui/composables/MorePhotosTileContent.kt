/*
 * Draws the label for a photo tile that stands in for the clinic photos not shown one by one. The
 * label is a centred, bold caption giving how many photos exist beyond the first three. The count
 * is taken from the rating's photo list each time Content is composed, so it follows whatever list
 * the rating holds. The caller's modifier styles both the surrounding box and the text.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.data.model.Card
import com.zenvania.droid.plus.R as FabricR

class MorePhotosTileContent(
    private val modifier: Modifier,
    private val rating: Card.ExcellenceRating
) {
    @Composable
    fun Content() {
        // The box fills the tile and centres the caption. With seven photos in the list the
        // caption reads "+ 4 More Photos".
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Counts the photos beyond the three shown before this tile.
            Text(
                text = "+ ${(rating.photoList?.size ?: 0) - 3} More Photos",
                modifier = modifier
                    .padding(4.dp)
                    .testId(
                        "more_photos_tile"
                    ),
                fontSize = 10.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(FabricR.font.lato_bold)),
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
    }
}
