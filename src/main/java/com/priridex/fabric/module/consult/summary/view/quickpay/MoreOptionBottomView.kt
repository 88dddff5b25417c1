/*
 * Draws a centered footer row with a lock image, a caption saying payments are secured, and a logo
 * image, all vertically centered. The caller's modifier styles the row and is reused for the gap
 * after the lock, and a preview function renders it with a plain Modifier.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.module.consult.R

@Composable
fun MoreOptionBottomView(modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.vc_lock),
            contentDescription = "lock"
        )
        // Reusing the caller's modifier here means any padding or sizing passed in also applies to
        // this 2dp gap.
        Spacer(modifier = modifier.width(2.dp))
        Text(
            text = "Your payments are secured with",
            style = TextStyle(fontSize = 12.sp, color = "#686FAE".fromHexToColor())
        )
        Image(
            painter = painterResource(id = R.drawable.vc_priridex_logo),
            contentDescription = "priridex logo"
        )
    }
}

@Composable
@Preview
fun preViewMoreOptionBottomView() {
    // A bare Modifier leaves only the row's own full width and 8dp padding in effect.
    MoreOptionBottomView(
        Modifier
    )
}
