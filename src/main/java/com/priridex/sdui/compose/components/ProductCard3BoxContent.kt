/*
 * Renders a header row as a composable function object placed inside a Column. Calling invoke
 * draws a Box that takes a weighted share of the column's height, and inside it a padded,
 * full-width Row with the header text and a remote icon. The scope must be the enclosing Column's
 * ColumnScope, because weight is only reachable through it. When content is null, both the text
 * and the icon model receive null.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.priridex.fabric.compose.core.extensions.testId

/**
 * Header box of the product card: the header text with the header icon on its right.
 */
internal class ProductCard3BoxContent (
    val scope: ColumnScope,
    val modifier: Modifier,
    val content: ProductCard3Content?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // with(scope) brings ColumnScope.weight into reach, and weight(1f) is added after the
        // caller's modifier. The box therefore gets free height in proportion to other weighted
        // siblings; for example, it gets half when one sibling also has weight 1f.
        Box(modifier = with(scope) {modifier.weight(1f)}
            .testId("cs_box_loc")
        ) {
            // Each child starts from a fresh Modifier, so the caller's modifier applies only
            // to the box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .testId("box_row_pc3"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween with exactly two children puts this text at the row's start and the
                // image at its end, both centred vertically. The 16 sp W700 style is fixed here.
                TextComponent(
                    text = content?.headerText,
                    modifier = Modifier
                        .testId("pc3_text_component_br"),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                    ),
                )
                // Coil loads headerRightIcon asynchronously, remembered across recompositions, and
                // the picture is fitted into a fixed 25 dp square.
                Image(
                    painter = rememberAsyncImagePainter(model = content?.headerRightIcon),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .size(25.dp)
                        .testId("doctor_profile_picture")
                )
            }
        }
    }

}
