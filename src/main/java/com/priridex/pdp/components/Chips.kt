/*
 * Draws pill-shaped chip buttons from ButtonType models in three styles: a disabled outlined chip
 * that can carry a diagonal strike, a dark filled chip, and a clickable outlined chip. Each
 * composable draws nothing when its type is null, and each turns the model into text with
 * toTextType before passing it to TextComponent. Only the outlined clickable chip reacts to taps:
 * it hands the press event to the caller and then to tracking. The previews show sample chips of
 * each style.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Modifiers
import com.priridex.sdui.compose.tracking.trackPelEvent
import com.priridex.sdui.compose.utils.getModifier

@Composable
fun DisablePrimaryButton(type: ButtonType?) {
    // A null type draws nothing, so callers can pass an optional model straight through.
    type?.let { buttonType ->
        Box(contentAlignment = Alignment.Center){
            // RoundedCornerShape(50) is a percentage of the size, which gives fully round ends.
            // The Box centers its children, so the divider below sits over the middle of this
            // chip.
            TextComponent(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(50))
                    .border(1.dp, PdpColors.disabledChipBorderColor, RoundedCornerShape(50))
                    .padding(vertical = 8.dp, horizontal = 16.dp),
                model = buttonType.toTextType(),
                style = TextStyle(fontSize = 16.sp, color = PdpColors.disabledChipDiagonalStrikeColor),
            )

            // Only the presence of a modifier with this type matters here. Its identifier and
            // displayText are not read.
            val modifier = type.modifiers?.getModifier("diagonal_strike_out")
            // The strike length is fixed at 24dp and does not follow the label's width, so a long
            // label is only partly crossed.
            var width=24.dp
            // Draws a diagonal line across the chip when the strike-out modifier is present
            if(modifier!=null){
                Divider(
                    thickness = 1.dp,
                    color = PdpColors.disabledChipDiagonalStrikeColor,
                    modifier = Modifier
                        .width(width)
                        .rotate(315f)
                )
            }
        }
    }
}

/**
 * The sample model includes the strike modifier, so this preview shows the crossed-out variant.
 */
@Preview(name = "Disabled Primary Button", showBackground = true)
@Composable
fun Preview_DisabledPrimaryButton() {
    Box(Modifier.padding(12.dp)) {
        DisablePrimaryButton(
            ButtonType(
                label = "\$VAR\$",
                modifiers = listOf(
                    Modifiers(
                        type = "diagonal_strike_out",
                        identifier = "\$VAR\$",
                        displayText = "250ml",
                    )
                )
            )
        )
    }
}


@Preview(name = "Primary Black Filled Button", showBackground = true)
@Composable
fun Preview_PrimaryBlackFilledButton() {
    Box(Modifier.padding(12.dp)) {
        PrimaryBlackFilledButton(
            ButtonType(
                label = "100ml"
            )
        )
    }
}

@Preview(name = "Secondary Grey Button", showBackground = true)
@Composable
fun Preview_SecondaryGreyButton() {
    Box(Modifier.padding(12.dp)) {
        SecondaryGreyButton(
            ButtonType(
                label = "500ml"
            ), onClick = {}
        )
    }
}

@Composable
fun PrimaryBlackFilledButton(type: ButtonType?) {
    // This chip has no click handling, unlike SecondaryGreyButton.
    type?.let { buttonType ->
        TextComponent(
            modifier = Modifier
                .background(
                    PdpColors.lightBlack,
                    RoundedCornerShape(50),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            model = buttonType.toTextType(),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            ),
        )
    }
}

@Composable
fun SecondaryGreyButton(
    type: ButtonType?,
    onClick: (Event?) -> Unit
) {
    type?.let { buttonType ->
        TextComponent(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(50))
                .border(1.dp, PdpColors.lightBlack, RoundedCornerShape(50))
                .clickable {
                    // The caller runs first, then tracking. Both get null when the model has no
                    // interactions or no onPress event.
                    onClick(type.interactions?.onPress)
                    trackPelEvent(type.interactions?.onPress)
                }
                .padding(vertical = 8.dp, horizontal = 16.dp),
            model = buttonType.toTextType(),
            style = TextStyle(fontSize = 16.sp, color = PdpColors.lightBlack),
            onClick = onClick
        )
    }
}
