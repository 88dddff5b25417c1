/*
 * Renders a rounded blue call-to-action bar that shows a payment amount and a label side by side,
 * split by a short white vertical divider. The whole row is clickable and passes each tap to the
 * caller's callback. The preview function feeds it sample values so it can be seen in the design
 * tool.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PayAndConsult(
    modifier: Modifier,
    amount: String,
    text: String,
    onCtaClick : () -> Unit,
) {
    // Children are centred both vertically and horizontally, so the amount, divider and label sit
    // as one group in the middle of the 52dp bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(
                color = "#199FD9".fromHexToColor(),
                shape = RoundedCornerShape(12.dp)
            ).clickable {
                onCtaClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // All whitespace is stripped from the amount before it is shown, so "Rs 100" is displayed
        // as "Rs100".
        Text(
            text = amount.replace(Regex("\\s"), ""),
            style = TextStyle(
                color = "#ffffff".fromHexToColor(),
                fontSize = 16.sp
            )
        )
        Spacer(modifier = modifier.width(8.dp))
        // The divider is 16dp tall inside the 52dp bar, with an 8dp spacer on each side separating
        // it from the two texts.
        Divider(
            modifier = modifier
                .height(16.dp)
                .width(1.5.dp)
                .background(color = "#FFFFFF".fromHexToColor())
        )
        Spacer(modifier = modifier.width(8.dp))
        Text(
            text = text,
            style = TextStyle(
                color = "#FFFFFF".fromHexToColor(),
                fontSize = 16.sp
            )
        )
    }
}

@Preview
@Composable
fun PayAndConsultPreview() {
    PayAndConsult(
        modifier = Modifier,
        "100",
        "Pay & Consult",
        {}
    )
}
