/*
 * Builds the body of a bottom sheet telling the user an ABHA address is no longer active. It
 * stacks a red-titled header that closes the sheet, a divider, a message with the address in
 * extra-bold, and a full-width outlined button. The button runs the caller's action and then
 * closes the sheet.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.priridex.abdm.ui.theme.paleGray
import com.priridex.abdm.ui.theme.red
import com.priridex.abdm.utils.minSpacerHeight

@Composable
fun AbhaNotFoundBottomSheetContent(
    abhaAddress: String,
    onCtaClick: () -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        AbhaBottomSheetHeader(
            "ABHA not found",
            red,
            onClose
        )
        Divider(
            color = paleGray
        )
        // Only the address sits inside the bold span, so the fixed text around it keeps the
        // subtitle2 weight. An empty abhaAddress leaves two spaces between "ABHA" and "has".
        val annotatedString = buildAnnotatedString {
            append("Your ABHA ")
            withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                append(abhaAddress)
            }
            append(" has been deleted and is no longer active")
        }
        // Bottom padding is zero because the Spacer below supplies the gap before the button.
        Text(
            text = annotatedString,
            modifier = Modifier.padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 0.dp
            ),
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = minSpacerHeight)
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 20.dp)){
            AbhaOutlinedButton(
                Modifier.fillMaxWidth(),
                "Goto Home",
                onClick = {
                    onCtaClick()
                    onClose()
                },
            )
        }

    }
}
