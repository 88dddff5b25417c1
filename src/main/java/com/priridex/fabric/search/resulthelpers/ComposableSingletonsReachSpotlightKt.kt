/*
 * Holds three composable lambdas as fields, so each call site reuses the same instance. Each
 * lambda draws one filled icon (like, message or instant) tagged with its own test id. Their
 * content description is null, so accessibility services treat them as decorative.
 */
package com.priridex.fabric.search.resulthelpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.extensions.testId

internal object ComposableSingletonsReachSpotlightKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Image(
            modifier = Modifier.testId("score_icon"),
            painter = painterResource(id = R.drawable.ic_like_filled),
            contentDescription = null
        )
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Image(
            modifier = Modifier.testId("patient_stories_icon"),
            painter = painterResource(id = R.drawable.ic_message_filled),
            contentDescription = null
        )
    }

    /**
     * The padding sits outside the size, so this 20×24dp icon takes up 30×40dp: 10dp is added at
     * the end, and 8dp at both top and bottom.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Image(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(end = 10.dp)
                .size(20.dp, 24.dp)
                .testId("udp_icon"),
            painter = painterResource(id = R.drawable.ic_instant_filled),
            contentDescription = null
        )
    }
}
