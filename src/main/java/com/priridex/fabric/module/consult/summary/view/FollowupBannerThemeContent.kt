/*
 * Wraps FollowupBanner in a default MaterialTheme and a Surface, so the banner takes the theme's
 * colours and gets a background.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto

@Composable
fun FollowupBannerThemeContent(summary: ConsultPaymentSummaryDto) = MaterialTheme {
    Surface {
        FollowupBanner(summary.infoBanner)
    }
}
