/*
 * A six-box entry for a one-time code, built on a single BasicTextField whose decorationBox draws
 * the boxes from the local otpValue state. Each accepted edit goes to onChange and then into
 * otpValue, so the caller sees the same text the boxes show. The error flag recolours every box
 * border and, with a non-null errorText, adds a caption below. A preview renders it inside the app
 * theme.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.errorRed
import com.priridex.abdm.ui.theme.frenchGray
import com.priridex.abdm.ui.theme.lightBlack

@Composable
fun OtpViewNew(
    modifier: Modifier = Modifier,
    error: Boolean = false, errorText: String? = null, onChange: (String) -> Unit,

    ) {
    // The typed text lives only here and starts empty; no parameter feeds it, so a caller can
    // observe it through onChange but cannot prefill or clear it.
    var otpValue by remember { mutableStateOf("") }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        BasicTextField(
            value = otpValue,
            onValueChange = {
                // Input beyond six digits is ignored
                if (it.length <= 6) {
                    // An edit that would go past six characters, such as pasting seven, is dropped
                    // whole: onChange does not fire and the field keeps its previous text.
                    onChange(it)
                    otpValue = it
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            decorationBox = {
                // One box per OTP digit; the box at the next input position is highlighted
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 44.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count of six must match the length cap in onValueChange, or boxes would
                    // be missing or always empty.
                    repeat(6) { i ->
                        val char = when {
                            // Boxes at or past the typed length show empty text.
                            i >= otpValue.length -> ""
                            else -> otpValue[i].toString()
                        }

                        // With three characters typed, the box at index 3 gets the focus styling;
                        // with six typed no index matches, so no box is highlighted.
                        val isFocused = otpValue.length == i
                        val borderColor =
                            if (error) errorRed else if (isFocused) lightBlack else frenchGray
                        val borderWidth = if (isFocused) 2.dp else 1.dp

                        Text(
                            text = char,
                            modifier = Modifier
                                .width(40.dp)
                                .border(
                                    borderWidth, borderColor, RoundedCornerShape(8.dp)
                                )
                                .padding(2.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = if (isFocused) blue else lightBlack,
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            },
        )


        // The caption needs both a message and the error flag, so errorText alone shows nothing.
        if (errorText != null && error) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = errorText,
                style = MaterialTheme.typography.caption.copy(
                    color = errorRed
                )
            )
        }
    }
}

@Preview(showBackground = true, widthDp = 320)
@Composable
fun OtpViewNewPreview() {
    FabricDroidTheme {
        // With a no-op callback and empty state, the preview shows six empty boxes with the first
        // one highlighted.
        OtpViewNew(onChange = {})
    }
}
