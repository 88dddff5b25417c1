package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable

internal class ProviderProfileCtaContent(private val activity: ProviderProfileActivityV2) {

    @Composable
    operator fun invoke() {
        activity.ProviderProfileCta()
    }
}
