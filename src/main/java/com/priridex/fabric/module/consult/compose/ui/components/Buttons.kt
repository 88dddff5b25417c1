/*
 * Renders four styled buttons from a ButtonType model: a pill-shaped outlined button with a down
 * caret, plus primary, secondary and tertiary buttons. The last three stack a bold label over an
 * optional smaller subtext. Each button uses the caller's modifier and content padding and takes
 * its colors from the theme. On click, each one forwards buttonType.interactions?.onPress to the
 * caller's onClick. The callback is reached through let rather than ?.let, so onClick runs on
 * every click and receives null when interactions or onPress is missing. Only the caret button
 * reads subType, and only the other three add a fixed 40dp height.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.module.consult.compose.ui.theme.azure
import com.priridex.fabric.module.consult.compose.ui.theme.black
import com.priridex.fabric.module.consult.compose.ui.theme.coolGray
import com.priridex.fabric.module.consult.compose.ui.theme.white
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.ButtonType

/**
 * An outlined button whose look depends on subType. The value "black_background", matched ignoring
 * case (so "BLACK_BACKGROUND" also matches), gives a black fill and border with white text. Any
 * other value gives a white fill, a cool gray border and black text. No height is set here, so the
 * size comes from the caller's modifier and the padding.
 */
@Composable
fun ButtonWithCaret(
    modifier: Modifier,
    buttonType: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: (ActionType?) -> Unit
) {
    val isBlackBackground = buttonType.subType.equals("black_background", ignoreCase = true)
    // The Int argument is a percentage of the shorter side, so 50 rounds both ends fully into a
    // pill.
    val shape = RoundedCornerShape(50)
    val border = BorderStroke(1.5.dp, if(isBlackBackground) black else coolGray)
    val colors =
        ButtonDefaults.buttonColors(
            backgroundColor = if(isBlackBackground) black else white,
            contentColor = if(isBlackBackground) white else black
        )

    OutlinedButton(
        modifier = modifier,
        onClick = { buttonType.interactions?.onPress.let {
            onClick(it)
        } },
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // The text color is set directly in the style and repeats the contentColor chosen above,
        // so a color change must be made in both places.
        Text(
            text = buttonType.label.toString(),
            style =
                TextStyle(
                    color = if(isBlackBackground) white else black,
                    fontSize = 14.sp,
                    fontWeight =  FontWeight.Bold
                ),
        )

        // The caret that follows keeps a cool gray tint on both backgrounds, unlike the label,
        // which flips between white and black.
        Spacer(modifier = Modifier.width(5.dp)) // Add spacing between text and caret

        // Down Caret Icon
        Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "Down Caret",
                tint = coolGray,
                )
    }

}

/**
 * A filled azure button with white label and subtext, in the same click and layout pattern as the
 * secondary and tertiary buttons.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    buttonType: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: (ActionType?) -> Unit
) {
    val colors =
        ButtonDefaults.buttonColors(
            backgroundColor = azure,
            contentColor = white
        )

    // The 40dp height is chained after the caller's modifier rather than replacing it.
    val buttonModifier = modifier.height(40.dp)

    Button(
        modifier = buttonModifier,
        onClick = { buttonType.interactions?.onPress.let {
            // As with the other buttons, onClick runs even when no onPress action exists and then
            // receives null.
            onClick(it)
        } },
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Stacks the label above the subtext, both centered horizontally within the button.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = buttonType.label.toString(),
                style =
                    TextStyle(
                        color = white,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
            )
            // The second line appears only for a non-null, non-empty subText, so an empty string
            // adds no extra line.
            if(!buttonType.subText.isNullOrEmpty()) {
                Text(
                    text = buttonType.subText.toString(),
                    style =
                    TextStyle(
                        color = white,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }
        }
    }
}

/**
 * An outlined button with 6dp corners and a 2dp azure border. No colors are passed, so the fill
 * comes from OutlinedButton defaults, while both texts set azure explicitly.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier,
    buttonType: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: (ActionType?) -> Unit
) {
    val shape = RoundedCornerShape(6.dp)

    val border = BorderStroke(2.dp, azure)

    val buttonModifier = modifier.height(40.dp)

    OutlinedButton(
        modifier = buttonModifier,
        onClick = { buttonType.interactions?.onPress.let {
            onClick(it)
        } },
        shape = shape,
        border = border,
        contentPadding = contentPadding,
        ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = buttonType.label.toString(),
                style =
                TextStyle(
                    color = azure,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // The subtext is shown only when present and non-empty, matching the primary button.
            if(!buttonType.subText.isNullOrEmpty()) {
                Text(
                    text = buttonType.subText.toString(),
                    style =
                    TextStyle(
                        color = azure,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }
        }
    }
}

/**
 * A borderless text button with an azure label and subtext, sharing the 40dp height and stacked
 * layout of the primary and secondary buttons.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier,
    buttonType: ButtonType,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: (ActionType?) -> Unit
) {
    val buttonModifier = modifier.height(40.dp)

    TextButton(
        modifier = buttonModifier,
        onClick = { buttonType.interactions?.onPress.let {
            onClick(it)
        } },
        contentPadding = contentPadding,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = buttonType.label.toString(),
                style =
                TextStyle(
                    color = azure,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // With an empty or null subText, only the label is drawn inside the 40dp height.
            if(!buttonType.subText.isNullOrEmpty()) {
                Text(
                    text = buttonType.subText.toString(),
                    style =
                    TextStyle(
                        color = azure,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }
        }
    }
}
