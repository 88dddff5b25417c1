/*
 * Draws a bordered quantity stepper: a minus button, a "Qty: N" label and a plus button in one
 * fixed-width row. The component keeps no state of its own, so the caller owns the count and must
 * pass a new itemsInCart from its click callbacks for the label to change. Each button's enabled
 * flag and tint come from the same bound: minus needs a count above 0, and plus needs a count
 * below 99. Three previews render the zero, middle and 99 cases.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.compose.core.theme.blue

@Composable
fun ProductQuantityComponent(
    itemsInCart: Int,
    modifier: Modifier = Modifier,
    onLeftIconClick: () -> Unit = {},
    onRightIconClick: () -> Unit = {},
) {
    // The border is drawn before the clip, and the caller's modifier is chained after both, so a
    // passed modifier cannot remove the outline or the rounded corners.
    Row(
        modifier = Modifier
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = PdpColors.activeIndicatorColor
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(
                shape = RoundedCornerShape(8.dp)
            )
            .then(modifier)
            .width(135.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Disabled at 0 or any negative count, so this button never asks the caller to go below
        // zero.
        IconButton(
            onClick = onLeftIconClick,
            enabled = itemsInCart > 0
        ) {
            Icon(
                imageVector = Icons.Rounded.Remove,
                contentDescription = "Remove quantity button",
                tint = if(itemsInCart > 0) blue else Color.Gray
            )
        }
        // Builds two spans, a regular "Qty: " and a bold count, so 4 shows as "Qty: 4" with only
        // the 4 in bold.
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.W400)) {
                    append("Qty: ")
                }
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(itemsInCart.toString())
                }
            },
            color = PdpColors.defaultTextColorDark,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // Enabled only below 99, so at 98 one tap is allowed, and at 99 or above the button is
        // disabled.
        IconButton(
            onClick = onRightIconClick,
            enabled = itemsInCart < 99
        ) {
            Icon(
                imageVector = Icons.Rounded.Add,
                contentDescription = "Add quantity button",
                tint = if(itemsInCart < 99) blue else Color.Gray
            )
        }
    }
}

/**
 * At the upper bound, plus is disabled and gray while minus stays active.
 */
@Preview(showBackground = true, name = "Product Quantity with '99' quantities")
@Composable
fun PreviewProductQuantityComponentWithMaxQuantity() {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        ProductQuantityComponent(
            itemsInCart = 99
        )
    }
}

@Preview(showBackground = true, name = "Product Quantity with quantity 1-10")
@Composable
fun PreviewProductQuantityComponentWithNonZeroQuantity() {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        ProductQuantityComponent(
            itemsInCart = 4
        )
    }
}

/**
 * At zero, minus is disabled and gray while plus stays active.
 */
@Preview(showBackground = true, name = "Product Quantity with '0' quantity")
@Composable
fun PreviewProductQuantityComponentWithZeroQuantity() {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        ProductQuantityComponent(
            itemsInCart = 0
        )
    }
}
