/*
 * Draws a text input with a rounded outline, an optional trailing slot beside it and one caption
 * line below for error or helper text, followed by preview composables for its variants. The
 * caller owns the text: the field only passes on edits that fit within maxLength, so typing shows
 * only if the caller feeds the new value back through value. Focus is kept in local remembered
 * state and only sets the outline colour. The outline is drawn on the surrounding Row, because
 * every indicator colour of the inner TextField is transparent.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.errorRed
import com.priridex.abdm.ui.theme.frenchGray
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.ui.theme.white
import com.priridex.fabric.compose.core.theme.PdpColors

/*
    Text field that has an additional helpText below it to display error strings or helper text
 */
@Composable
fun AbhaTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    hint: String? = null,
    helperText: String? = null, // helper text to appear below the text field
    errorText: String? = null, // error text to appear below the text field
    isError: Boolean = false, // to display error color
    trailing: (@Composable () -> Unit)? = null, // right side text like +91
    trailingIcon: (@Composable () -> Unit)? = null,
    label: String? = null,
    maxLength: Int? = null,
    maxLines: Int = 1,
    textFieldHeight: Dp = Dp.Unspecified,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {

    // Disabled wins over error, and error over focus and the neutral border. The focus handler
    // records focus only, and the colour is derived from it on every recomposition.
    var isFocused by remember { mutableStateOf(false) }

    val borderColor = if (!enabled) PdpColors.disabledChipBorderColor
    else if (isError) errorRed
    else if (isFocused) lightBlack
    else frenchGray

    // The label lambda is built only when label is non-null, so otherwise TextField gets a null
    // label slot. An unspecified colour while enabled leaves the label colour to the TextField's
    // own label colours, for example errorLabelColor when in error.
    val pLabel: (@Composable () -> Unit)? = label?.let {
        {
            Text(
                text = it,
                style = TextStyle(
                    color = if (enabled) Color.Unspecified else frenchGray
                )
            )
        }
    }

    // Like the label, the placeholder slot exists only for a non-null hint, and it stays
    // frenchGray whether the field is enabled or not.
    val pHint: (@Composable () -> Unit)? = hint?.let { { Text(text = it, color= frenchGray) } }

    // All four indicator colours are transparent, so no underline is drawn in any state and the
    // Row's border is the only visible outline.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = white,
        cursorColor = blue,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedLabelColor = lightGray,
        errorLabelColor = errorRed
    )

    Column(modifier = modifier) {
        // The Row holds the TextField and the optional trailing content side by side, and
        // SpaceBetween pushes the trailing content to the right end.
        Row(
            modifier = Modifier
                .background(white)
                .border(1.dp, borderColor, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An edit longer than maxLength is dropped whole, not cut down. With maxLength 10 and
            // 8 characters already typed, pasting 5 more gives 13, so the value stays at the old 8
            // characters. Focus turns the border lightBlack while the field is neither in error
            // nor disabled.
            TextField(
                value = value,
                onValueChange = { txt ->
                    if (maxLength == null || txt.length <= maxLength)
                        onValueChange(txt)
                },
                modifier = Modifier
                    .fillMaxWidth(
                        when {
                            // With trailing content the field takes 77% of the Row's width and
                            // leaves the rest for it. In a 300dp Row the field is 231dp wide and
                            // the trailing content gets the remaining 69dp.
                            trailing != null -> 0.77f
                            else -> 1.0f
                        }
                    )
                    .height(textFieldHeight)
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = MaterialTheme.typography.body1,
                label = pLabel,
                placeholder = pHint,
                trailingIcon = trailingIcon,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                colors = colors
            )
            // The trailing slot is drawn only when there is no trailingIcon. If both are given,
            // only trailingIcon shows, inside the TextField.
            if (trailing != null && trailingIcon == null) {
                // Any Text inside trailing inherits body2, centred. While enabled, its colour
                // stays unspecified so the surrounding content colour applies. While disabled, it
                // takes the disabled border colour.
                ProvideTextStyle(
                    value = MaterialTheme.typography.body2.copy(
                        color = if (enabled) Color.Unspecified else PdpColors.disabledChipBorderColor,
                        textAlign = TextAlign.Center
                    )
                ) {
                    trailing()
                }
            }
        }
        when {
            // At most one caption is shown. The error caption needs both isError and a non-null
            // errorText, so isError with no errorText shows nothing below the field, because the
            // helper branch also needs !isError.
            isError && errorText != null -> {
                // A 4dp gap keeps the caption clear of the outlined Row.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = errorText,
                    style = MaterialTheme.typography.caption.copy(color = errorRed)
                )
            }

            // Helper text is hidden whenever isError is true, even if errorText is null. Its grey
            // changes to the disabled border colour when the field is disabled.
            !isError && helperText != null -> {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = helperText,
                    style = MaterialTheme.typography.caption.copy(
                        color = if (enabled) lightGray else PdpColors.disabledChipBorderColor
                    )
                )
            }
        }
    }
}

/**
 * Each preview wraps the field in FabricDroidTheme so theme typography and colours resolve as they
 * do in the app.
 */
@Preview(name = "Abha TextField", showBackground = true)
@Composable
fun Preview_AbhaTextField() {
    FabricDroidTheme {
        // The value is fixed at "" and onValueChange does nothing, so typing in an interactive
        // preview shows no text.
        AbhaTextField(value = "", onValueChange = {})
    }
}

@Preview(name = "Abha TextField (with Label)", showBackground = true)
@Composable
fun Preview_AbhaTextFieldWithLabel() {
    FabricDroidTheme {
        AbhaTextField(value = "", onValueChange = {}, label = "Label")
    }
}

@Preview(name = "Abha TextField with placehodler", showBackground = true)
@Composable
fun Preview_AbhaTextFieldWithPlaceholder() {
    FabricDroidTheme {
        AbhaTextField(value = "", onValueChange = {}, hint = "Placeholder")
    }
}

@Preview(name = "Abha TextField (with Error Text", showBackground = true)
@Composable
fun Preview_AbhaTextFieldWithErrorText() {
    FabricDroidTheme {
        AbhaTextField(value = "", onValueChange = {}, isError = true, errorText = "Error")
    }
}

@Preview(name = "Abha TextField (with Helper Text)", showBackground = true)
@Composable
fun Preview_AbhaTextFieldWithHelperText() {
    FabricDroidTheme {
        AbhaTextField(value = "", onValueChange = {}, helperText = "Helper")
    }
}

@Preview(name = "Abha TextField (with Trailing Icon)", showBackground = true)
@Composable
fun Preview_AbhaTextFieldWithIcon() {
    FabricDroidTheme {
        // The trailing lambda draws nothing, so this preview shows only the field shrunk to 77%
        // width, with empty space to its right.
        AbhaTextField(
            value = "", onValueChange = {},
            trailing = {
            }
        )
    }
}

@Preview(name = "Abha TextField (with Label and Error)", showBackground = true)
@Composable
fun Preview_AbhaTextFieldWithLabelAndError() {
    FabricDroidTheme {
        // Here the label is left uncoloured, so the TextField's errorLabelColor applies, and the
        // red caption appears because both isError and errorText are set.
        AbhaTextField(value = "", onValueChange = {}, label = "Label", errorText = "Error", isError = true)
    }
}

@Preview(name = "Abha TextField (Disabled)", showBackground = true)
@Composable
fun Preview_AbhaTextFieldDisabled() {
    FabricDroidTheme {
        // Disabled overrides every other state: the outline takes the disabled border colour and
        // the field accepts no input.
        AbhaTextField(value = "", onValueChange = {}, enabled = false)
    }
}
