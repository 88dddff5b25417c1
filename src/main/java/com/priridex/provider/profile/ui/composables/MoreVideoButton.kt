/*
 * Draws a rounded, fixed-height button whose content is the caller's label followed by a small
 * chevron icon, and passes taps on to the caller's callback. The preview renders it with a sample
 * label and an empty click handler.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.provider.profile.R

@Composable
fun MoreVideosButton(
    label: String,
    onMoreVideoClick: () -> Unit
) {
    // The click lambda only forwards to onMoreVideoClick. Modifier order matters here: height
    // fixes the button at 40dp tall, then the horizontal padding adds 8dp on each side outside the
    // rounded background, acting as outer spacing. The test ids let UI tests find the button and
    // its parts.
    Button(
        onClick = { onMoreVideoClick.invoke() },
        modifier = Modifier
            .height(40.dp)
            .padding(horizontal = 8.dp)
            .testId("more_videos_button"),
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = getColorWithString("#2D2D32")
        )
    ) {
        // fillMaxHeight stretches the row to the button's content height, so CenterVertically
        // lines the text and chevron up on the same centre line.
        Row(
            modifier = Modifier
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .testId("more_videos_text"),
                color = Color.White,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 14.sp
                ),
            )
            // Keeps an 8dp gap between the label and the chevron.
            Spacer(modifier = Modifier.width(8.dp))
            // contentDescription is null, so accessibility services skip the chevron and the label
            // alone describes the button.
            Image(
                painter = painterResource(id = R.drawable.ic_next_cheveron),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .testId("more_videos_next_chevron"),
            )
        }
    }
}

@Preview
@Composable
fun MoreVideosButtonPreview() {
    // The trailing lambda supplies onMoreVideoClick as an empty handler, so clicks in the preview
    // do nothing.
    MoreVideosButton(
        label = "6 more videos"
    ) {
    }
}
