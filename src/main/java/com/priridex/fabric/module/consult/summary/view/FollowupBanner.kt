/*
 * Draws a follow-up banner: an outer Box with padding holds a rounded, filled card, and the card
 * holds a classic TextView. The TextView shows the banner text as HTML. Tapping it sends the
 * banner's deeplink to onKnowMoreClick. A null banner gives the default fill "#E3FAE8", empty text
 * and a tap that does nothing.
 */
package com.priridex.fabric.module.consult.summary.view

import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.priridex.fabric.module.consult.model.InfoBanner
import com.priridex.fabric.module.consult.model.fromHex

@Composable
fun FollowupBanner(
    banner: InfoBanner?,
    onKnowMoreClick: ((String) -> Unit)? = null
) {
    Box(modifier = Modifier
        .padding(10.dp)
        .fillMaxWidth()) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color.fromHex(banner?.backgroundColor ?: "#E3FAE8"), shape = RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp))
            .padding(16.dp)) {
            // Text, colour and the click listener are set only inside factory, which AndroidView
            // runs once when it first creates the TextView.
            AndroidView(factory = { context ->
                TextView(context).apply {
                    text = Html.fromHtml(banner?.text ?: "", Html.FROM_HTML_MODE_LEGACY)
                    // textColor, when present, must be a parseable color string; parseColor has no
                    // fallback and throws otherwise.
                    banner?.textColor?.let { setTextColor(android.graphics.Color.parseColor(it)) }
                    // The tap does nothing when deeplink or onKnowMoreClick is null.
                    setOnClickListener {
                        banner?.deeplink?.let { deepLink ->
                            onKnowMoreClick?.invoke(deepLink)
                        }
                    }
                }
            })
        }
    }
}
