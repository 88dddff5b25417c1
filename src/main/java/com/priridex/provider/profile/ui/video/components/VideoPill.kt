/*
 * Draws a small white pill that holds a play icon and a duration label, plus a preview that
 * renders it with a fixed sample text. The caller's modifier gets 8 dp of padding before it
 * reaches the card, so that spacing sits outside the white rounded shape.
 */
package com.priridex.provider.profile.ui.video.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun VideoPill(modifier: Modifier, contentDuration: String) {
    Card(
        modifier = modifier.padding(8.dp),
        shape = RoundedCornerShape(50),
        backgroundColor = Color.White
    ) {
        Row(
            modifier = Modifier.height(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.PlayCircle,
                contentDescription = "Play Bartan",
                modifier = Modifier.size(24.dp)
            )
            // A one-line limit stops a long duration string from wrapping past the fixed row
            // height, and the end padding keeps the text off the rounded edge.
            Text(
                text = contentDuration,
                modifier = Modifier.padding(start = 1.dp, end = 6.dp),
                color = Color(0xFF737382),
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
fun VideoPillPreview() {
    VideoPill(Modifier, "2 min")
}
