/*
 * Wraps the Material Button, OutlinedButton and TextButton in three variants that share an 8dp
 * rounded shape and default to 16dp padding on every side. Each variant uses the caller's
 * ButtonColors when given and otherwise builds a preset palette, then hands colors, padding,
 * enabled state and click handler straight to the Material component. The three Preview functions
 * render the variants inside FabricDroidTheme, in enabled, disabled and custom-color forms.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.frenchGray
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.white

/**
 * Padding of 16dp left and right and 12dp top and bottom; the button functions below do not read
 * it and default to PaddingValues(16.dp) instead.
 */
val defaultButtonPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

/**
 * Filled button with an optional leading slot; the caller's content is drawn after the leading
 * slot with a fixed text style.
 */
@Composable
fun AbhaButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    colors: ButtonColors? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    leading: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // A null colors gives a blue background, a frenchGray background when disabled and white
    // content when disabled; any ButtonColors passed in replaces all of these.
    val colorResolved = colors ?: ButtonDefaults.buttonColors(
        backgroundColor = blue,
        disabledBackgroundColor = frenchGray,
        disabledContentColor = white
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colorResolved,
        contentPadding = contentPadding
    ) {
        leading?.invoke()
        // The spacer is added even when leading is null, so the content always starts 8dp past the
        // padding.
        Spacer(modifier = Modifier.width(8.dp))

        // copy(white) sets the style's color, so a Text inside content without its own color is
        // white whether the button is enabled or not; only parts that read the content color, such
        // as an Icon, follow colorResolved.
        ProvideTextStyle(value = MaterialTheme.typography.button.copy(white)) {
            content()
        }
    }
}

/**
 * Outlined button with a String label, where textStyle is merged over the theme's button style.
 */
@Composable
fun AbhaOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    border: BorderStroke? = BorderStroke(1.dp, lightBlack),
    colors: ButtonColors? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // A disabled button falls back to the default outlined border
    val resolvedBorder = if (enabled) {
        // Passing border = null draws no outline while enabled.
        border
    } else {
        ButtonDefaults.outlinedBorder
    }

    // A null colors gives lightBlack content with the other outlined defaults.
    val colorResolved = colors
        ?: ButtonDefaults.outlinedButtonColors(
            contentColor = lightBlack
        )

    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        border = resolvedBorder,
        colors = colorResolved,
        contentPadding = contentPadding
    ) {
        // textStyle's set fields win over the theme's button style; TextStyle.Default leaves it
        // unchanged. With no color set, Text uses the content color from colorResolved.
        val style = MaterialTheme.typography.button + textStyle
        Text(text, style = style)
    }
}

/**
 * Text-only button with no background or border, and with a String label.
 */
@Composable
fun AbhaTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // A null colors gives blue content with the other text-button defaults.
    val colorResolved = colors
        ?: ButtonDefaults.textButtonColors(
            contentColor = blue
        )

    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colorResolved,
        contentPadding = contentPadding
    ) {
        // The label is blue unless textStyle sets a color, so a contentColor passed through
        // colors does not change the label text, only what reads the content color.
        val style = MaterialTheme.typography.button.copy(color = blue) + textStyle
        Text(text, style = style)
    }
}


@Preview(name = "Primary Button", showBackground = true)
@Composable
fun Preview_AbhaButton() {
    FabricDroidTheme {
        Column(Modifier.padding(8.dp)) {
            // The Row puts the icon and label on one line; the leading slot is unused, so only the
            // 8dp spacer comes before the Row.
            AbhaButton(onClick = {}) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.Favorite, null)
                    Text("ABHA")
                }
            }
            // Shows the disabled palette, a frenchGray background, with the label still white from
            // ProvideTextStyle.
            AbhaButton(onClick = {}, enabled = false) {
                Text("ABHA")
            }
        }
    }
}

@Preview(name = "Primary Button (Bordered)", showBackground = true)
@Composable
fun Preview_AbhaButtonStyleBordered() {
    FabricDroidTheme {
        Column(Modifier.padding(8.dp)) {
            // Uses the default 1dp lightBlack border and lightBlack content.
            AbhaOutlinedButton(Modifier, text = "Border", onClick = {})
            // Overrides both the border and the content color, to show how the outlined style
            // reacts to custom colors.
            AbhaOutlinedButton(
                Modifier,
                text = "Color",
                border = BorderStroke(1.dp, Color.Gray),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = Color.Magenta
                ),
                onClick = {})
        }
    }
}

@Preview(name = "Primary Button (Text)", showBackground = true)
@Composable
fun Preview_AbhaButtonStyleText() {
    FabricDroidTheme {
        Column(Modifier.padding(8.dp)) {
            AbhaTextButton(Modifier, text = "Border", onClick = {})
            // The magenta contentColor here leaves the "Color" label blue, because textStyle keeps
            // its default and sets no color.
            AbhaTextButton(
                Modifier,
                text = "Color",
                colors = ButtonDefaults.textButtonColors(
                    contentColor = Color.Magenta
                ),
                onClick = {})
        }
    }
}
