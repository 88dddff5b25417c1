/*
 * Builds a stateless Compose screen for entering a mobile number. The screen shows a title, a
 * subtitle, a phone-keyboard text field and, if enabled, a terms checkbox next to a tappable
 * "Terms & Conditions" link. The caller owns every value and receives every change through
 * callbacks, so the screen redraws only when the caller passes new values back in.
 */
package com.priridex.abdm.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.components.AbhaTextField
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.utils.defaultPadding
import com.priridex.abdm.utils.defaultSpacerHeight
import com.priridex.abdm.utils.minSpacerHeight

/**
 * The caller must feed the values from onMobileNumberChange and onTermsChange back into
 * mobileNumber and termsAgreed, or the field and checkbox will not visibly change.
 */
@Composable
fun MobileLandingView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    helperText: String,
    isError: Boolean = false,
    errorText: String? = null,
    mobileNumber: String,
    withTermsAndConditionsView: Boolean = true,
    onMobileNumberChange: (String) -> Unit,
    termsAgreed: Boolean = false,
    onTermsClick: (() -> Unit)? = null,
    onTermsChange: ((Boolean) -> Unit)? = null
) {
    // The focus manager is read during composition so that the keyboard's Done action can take
    // focus off the field.
    val focusManager = LocalFocusManager.current

    // The caller's modifier is applied first, and then full width and the shared defaultPadding
    // are chained after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = defaultSpacerHeight)
        Text(
            text = title,
            style = MaterialTheme.typography.h1
        )
        Spacer(modifier = minSpacerHeight)
        Text(
            text = subtitle,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(24.dp))
        // KeyboardType.Phone only picks which keyboard appears and does not filter input, so any
        // typed text reaches onMobileNumberChange unchanged.
        AbhaTextField(
            modifier = Modifier.fillMaxWidth(),
            value = mobileNumber,
            onValueChange = onMobileNumberChange,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            helperText = helperText,
            errorText = errorText,
            isError = isError
        )

        // When this flag is false, termsAgreed, onTermsChange and onTermsClick are never read.
        if (withTermsAndConditionsView) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If onTermsChange is null, the Material Checkbox is drawn but cannot be toggled
                // by the user.
                Checkbox(
                    checked = termsAgreed,
                    onCheckedChange = onTermsChange,
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = lightGray,
                        checkedColor = lightBlack
                    )
                )

                val annotatedTermsString = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = lightGray)) {
                        append("I agree to the ")
                    }
                    // The annotation is pushed after the lead-in text and popped after the link
                    // text, so only "Terms & Conditions" carries the "Terms" tag.
                    pushStringAnnotation(tag = "Terms", annotation = "terms")
                    withStyle(
                        style = SpanStyle(
                            color = blue,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append("Terms & Conditions")
                    }
                    pop()
                }
                ClickableText(
                    text = annotatedTermsString,
                    onClick = { offset ->
                        annotatedTermsString.getStringAnnotations(tag = "Terms", start = offset, end = offset).firstOrNull()?.let {
                            // A null onTermsClick makes a tap on the link do nothing.
                            onTermsClick?.invoke()
                        }
                    }
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true, name = "Landing View")
fun Preview_MobileLandingView() {
    FabricDroidTheme {
    }
}
