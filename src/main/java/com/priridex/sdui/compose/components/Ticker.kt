/*
 * Shows a circular badge with the time remaining until an expiry. The badge is fed by a
 * Gson-mapped Ticker whose TickerData turns the expiry into text. The composable reads
 * tickerTimeLeft once to decide visibility and again for the label. The preview builds the model
 * from a JSON literal through the shared gson instance.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.theme.black
import com.priridex.sdui.compose.utils.gson



/**
 * Gson maps the JSON keys data and type onto these fields; the composable never reads type.
 */
@Keep
data class Ticker(
    @SerializedName("data")
    val `data`: TickerData?,
    @SerializedName("type")
    val type: String?
)
@Composable
fun Ticker(modifier: Modifier, ticker: Ticker) {
    val ticker = ticker.data

    // Hidden once the remaining time contains a minus sign
    AnimatedVisibility(visible = !(ticker?.tickerTimeLeft?.contains("-") == true)) {
        // The caller's modifier is applied to the box only.
        Box(modifier = modifier.size(75.dp)) {
            // Progress is fixed at 0.85, so the ring does not track the remaining time.
            CircularProgressIndicator(
                progress = .85f,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                color = black,
                strokeWidth = 4.dp
            )

            // The text is padded 11dp on each side so it stays inside the 75dp ring.
            Text(
                text = "${ticker?.tickerTimeLeft.toString()}",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 11.dp),
                style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview
fun TickerPreview() {
    val tickerData = """
{
            "type": "ticker",
            "data": {
              "time_left": "2021-12-12T08:00:00+05:30"
            }
          }
          """
    val tickerModel = gson.fromJson(tickerData, Ticker::class.java)

    Ticker(modifier = androidx.compose.ui.Modifier, ticker = tickerModel)

}
