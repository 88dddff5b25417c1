/*
 * Draws a stateless quantity stepper: a bordered row split into a minus button, the bold current
 * count and a plus button. The composable holds no state, and each button only calls its callback,
 * so the caller must update itemsInCart and pass it back for the count to change. The three
 * previews render it at 0, 4 and 10 to show the disabled and enabled button states.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.paleGray

/**
 * Renders at 10, which is below the 99 cap, so both buttons show as enabled and blue.
 */
@Preview(
    showBackground = true,
    name = "Product Quantity with '10' qunaities"
)
@Composable
fun PreviewProductQuantityComponentWithMaxQuantity(){
    Box(
        modifier = Modifier.padding(16.dp)
    ){
        ProductQuantityComponent2(
            itemsInCart = 10,
            onLeftIconClick = { },
            onRightIconClick = { },
        )
    }
}

@Preview(
    showBackground = true,
    name = "Product Quantity with quantity 1-10"
)
@Composable
fun PreviewProductQuantityComponentWithNonZeroQuantity(){
    Box(
        modifier = Modifier.padding(16.dp)
    ){
        ProductQuantityComponent2(
            itemsInCart = 4,
            onLeftIconClick = { },
            onRightIconClick = { },
        )
    }
}

@Preview(
    showBackground = true,
    name = "Product Quantity with '0' quantity"
)
/**
 * At 0 the minus button is disabled and grey, while plus stays enabled.
 */
@Composable
fun PreviewProductQuantityComponentWithZeroQuantity(){
    Box(
        modifier = Modifier.padding(16.dp)
    ){
        ProductQuantityComponent2(
            itemsInCart = 0,
            onLeftIconClick = { },
            onRightIconClick = { },
        )
    }
}

/**
 * Minus is enabled only when itemsInCart > 0, and plus only when itemsInCart < 99. Values outside
 * 0..99, such as -1 or 120, are still shown as given, just with one button disabled.
 */
@Composable
fun ProductQuantityComponent2(
    itemsInCart: Int,
    modifier: Modifier = Modifier,
    onLeftIconClick: () -> Unit,
    onRightIconClick: () -> Unit,
){

    val quantityComponentBorderStroke: BorderStroke = BorderStroke(1.dp, paleGray)
    val quantityComponentShape: RoundedCornerShape = RoundedCornerShape(8.dp)

    // The border is drawn first, then the content is clipped to the same 8 dp rounded shape so
    // button ripples stay inside the corners. The caller's modifier comes after both, so any
    // padding it adds lands inside the outline.
    Row(
        modifier = Modifier
            .border(quantityComponentBorderStroke, quantityComponentShape)
            .clip(quantityComponentShape)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Each of the three children takes weight 0.33, giving equal thirds of the row width.
        IconButton(
            onClick = onLeftIconClick,
            modifier = Modifier.weight(0.33f),
            enabled = itemsInCart > 0
        ) {
            Icon(
                imageVector = Icons.Rounded.Remove,
                contentDescription = "Remove quantity button",
                tint = if (itemsInCart > 0) blue else Color.Gray
            )
        }

        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ){
                    // Shows the raw integer with no clamping or formatting.
                    append(itemsInCart.toString())
                }
            },
            modifier = Modifier.weight(0.33f),
            color = Color.Black,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )

        // Plus is disabled from 99 upward; for example, at 99 onRightIconClick is no longer
        // invoked.
        IconButton(
            onClick = onRightIconClick,
            modifier = Modifier.weight(0.33f),
            enabled = itemsInCart < 99
        ) {
            Icon(
                imageVector = Icons.Rounded.Add,
                contentDescription = "Add quantity button",
                tint = if (itemsInCart < 99) blue else Color.Gray
            )
        }

    }

}
