/*
 * Renders a server-driven tag as a rounded card, with the background taken from the tag's hex
 * color and a small bold label inside.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.model.Tag
import com.priridex.sdui.compose.utils.fromHex

@Composable
fun Tag(modifier: Modifier, tag: Tag) {
    // The card's size follows the padded label, since only the caller's modifier is applied.
    Card(
        modifier = modifier,
        backgroundColor = Color.fromHex(color = tag.backgroundColor),
        shape = RoundedCornerShape(25),
    ) {
        Text(
            text = tag.label.toString(),
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
            style = TextStyle(
                fontWeight = FontWeight.W700,
                color = tag.textColor?.let {
                    // Text color falls back to white for both a null and an empty textColor; only
                    // a non-empty string reaches fromHex.
                    if (it.isNotEmpty()) {
                        Color.fromHex(tag.textColor)
                    } else {
                        white
                    }
                } ?: white,
                fontSize = 10.sp,
            )
        )
    }
}
