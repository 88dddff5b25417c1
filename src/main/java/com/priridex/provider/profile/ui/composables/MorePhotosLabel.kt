/*
 * Displays a centered, bold 10sp label giving the relation's establishment photo count minus
 * three, read from state so it recomposes when the relation changes.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenvania.droid.plus.R
import com.priridex.provider.profile.data.model.ProviderRelations

class MorePhotosLabel(
    private val modifier: Modifier,
    private val relation: State<ProviderRelations.Relation?>
) {
    @Composable
    operator fun invoke() {
        // The box fills the available space and centers the label, while TextAlign.Center also
        // centers each wrapped line within the text's own width.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // With 5 photos, size 5 minus 3 gives 2, so the label reads "+ 2 More Photos".
            Text(
                text = "+ ${relation.value?.establishment?.photos?.size?.minus(3)} More Photos",
                modifier = modifier.padding(4.dp),
                fontSize = 10.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(R.font.lato_bold)),
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
    }
}
