/*
 * Renders one form text field in Compose, bound to an Input.TextInput, and writes the typed text
 * back into that input's value on every recomposition. A TextFieldValue state, kept per input id,
 * holds the text and cursor. onValueChange cuts new text to maximumCharacterCount before storing
 * it. The supporting row shows the mapped validation message, plus a character counter once the
 * text nears the limit. Colours come from the branding tokens, and the keyboard type is mapped
 * from the input's keyboard enum.
 */
package com.salesforce.android.smi.ui.internal.form.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.brandingTokens

/**
 * Builds the label, state and keyboard options from textInput. Error state and the counter's
 * colour follow only from whether validationError is null.
 */
@Composable
internal fun FormTextInput(
    modifier: Modifier = Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?
) {
    // Keyed on textInput.id, so a different input starts fresh state and the same input keeps its
    // state across recompositions. The cursor starts at the end of any existing value: "abc" gives
    // TextRange(3, 3), and a null value gives empty text at (0, 0).
    val textFieldValue = remember(textInput.id) {
        mutableStateOf(
            TextFieldValue(
                text = textInput.value ?: "",
                selection = (textInput.value?.length ?: 0).let { TextRange(it, it) }
            )
        )
    }

    // Runs during composition rather than in onValueChange, so the model's value is replaced by
    // the field's current text each time this recomposes, even when nothing was typed.
    textInput.value = textFieldValue.value.annotatedString.text

    // Only Multiline wraps; a null textInputType counts as single line.
    val singleLine = textInput.textInputType != Input.TextInput.TextInputType.Multiline
    // Comparing with true treats a null required flag as optional, so the plain title is used.
    val formattedLabel = if (textInput.required == true) {
        stringResource(
            R.string.smi_form_message_required,
            textInput.label.title
        )
    } else {
        textInput.label.title
    }
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = textFieldValue.value,
        onValueChange = {
            textFieldValue.value = it.let {
                // Keeps the incoming selection and composition and replaces only the text when a
                // limit exists.
                var resultText = it
                // With max 10, a paste that makes 14 characters keeps the first 10. Text at or
                // under the limit is passed on unchanged, and a null limit skips the cut.
                textInput.maximumCharacterCount?.let { max ->
                    val intMax = max.toInt()
                    val text = it.annotatedString.text
                    val truncatedText = text.substring(
                        0,
                        if (intMax > text.length) text.length else intMax
                    )
                    resultText = it.copy(text = truncatedText)
                }
                resultText
            }
        },
        label = { Text(formattedLabel) },
        placeholder = { textInput.placeholder?.let { Text(it) } },
        prefix = { textInput.prefixText?.let { Text(it) } },
        supportingText = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the error message take the free width so the counter stays at
                // the end. A null mapping shows an empty string, which keeps the row layout.
                Text(
                    mapToString(
                        validationError,
                        LocalContext.current
                    ) ?: "",
                    modifier = Modifier.weight(1f)
                )

                // The character counter only shows once 80% of the limit is reached.
                val maxCharacterCount = textInput.maximumCharacterCount
                    ?.takeIf {
                        // The counter appears from 80% of the limit: with max 10, a length of 8
                        // gives 0.8, so it shows, while 7 gives 0.7, so it stays hidden.
                        textFieldValue.value.annotatedString.text.length.toDouble() / it.toInt() >= 0.8
                    }

                // The counter text comes from the divider string resource, filled with the current
                // length and the limit.
                maxCharacterCount?.let { max ->
                    Text(
                        text = stringResource(
                            R.string.smi_form_message_divider,
                            textFieldValue.value.annotatedString.text.length,
                            max.toInt()
                        ),
                        color = if (validationError == null) {
                            // Normal footer colour while there is no validation error.
                            MaterialTheme.brandingTokens.formInputFooterLabel
                        } else {
                            // Any validation error turns the counter the theme's error colour, to
                            // match the error border.
                            MaterialTheme.colorScheme.error
                        },
                        style = MaterialTheme.typography.labelSmall,
                        textAlign = TextAlign.End
                    )
                }
            }
        },
        isError = validationError != null,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = when (textInput.keyboardType) {
                // Each enum case is listed without an else, so the when is exhaustive.
                // NumbersAndPunctuation and DecimalPad both give Decimal, and several types,
                // including null, fall back to Text.
                Input.TextInput.TextKeyboardType.AsciiCapable -> KeyboardType.Ascii
                Input.TextInput.TextKeyboardType.NumbersAndPunctuation -> KeyboardType.Decimal
                Input.TextInput.TextKeyboardType.URL -> KeyboardType.Uri
                Input.TextInput.TextKeyboardType.NumberPad -> KeyboardType.Number
                Input.TextInput.TextKeyboardType.PhonePad -> KeyboardType.Phone
                Input.TextInput.TextKeyboardType.EmailAddress -> KeyboardType.Email
                Input.TextInput.TextKeyboardType.DecimalPad -> KeyboardType.Decimal
                Input.TextInput.TextKeyboardType.NamePhonePad -> KeyboardType.Text
                Input.TextInput.TextKeyboardType.Twitter -> KeyboardType.Text
                Input.TextInput.TextKeyboardType.WebSearch -> KeyboardType.Text
                Input.TextInput.TextKeyboardType.Default -> KeyboardType.Text
                null -> KeyboardType.Text
            }
        ),
        singleLine = singleLine,
        maxLines = 10,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.brandingTokens.formInputText,
            unfocusedTextColor = MaterialTheme.brandingTokens.formInputText,
            focusedContainerColor = MaterialTheme.brandingTokens.formInputBackground,
            unfocusedContainerColor = MaterialTheme.brandingTokens.formInputBackground,
            focusedBorderColor = MaterialTheme.brandingTokens.formInputBorderActive,
            unfocusedBorderColor = MaterialTheme.brandingTokens.formInputBorder,
            errorBorderColor = MaterialTheme.brandingTokens.formInputBorderError,
            focusedLabelColor = MaterialTheme.brandingTokens.formInputTitleText,
            unfocusedLabelColor = MaterialTheme.brandingTokens.formInputTitleText,
        ),
    )
}

/**
 * Preview sample with a limit of 10, so the counter appears once 8 characters are typed.
 */
@Composable
private fun FormTextInputPreview() {
    val textInput = Input.TextInput(
        id = "id1",
        label = TitleItem.DefaultTitleItem(title = "fake title"),
        prefixText = "fake prefix",
        required = false,
        placeholder = "fake placeholder",
        maximumCharacterCount = 10,
        textContentType = Input.TextInput.TextContentType.EmailAddress
    ).also {
        // The value is set after construction, through also, because it is a mutable property
        // rather than a constructor argument here.
        it.value = ""
    }

    // SMITheme supplies the brandingTokens that the field's colours read.
    SMITheme {
        FormTextInput(
            textInput = textInput,
            validationError = null
        )
    }
}
