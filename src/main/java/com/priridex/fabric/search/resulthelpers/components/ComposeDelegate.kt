package com.priridex.fabric.search.resulthelpers.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.priridex.fabric.search.resulthelpers.ProviderTag

/**
 * Sets a [BrandingCard] showing the given [providerTags] as the content of this [ComposeView].
 */
fun ComposeView.brandingCardComposeDelegate(
    providerTags: List<ProviderTag>,
    onClick: (ProviderTag.Action?) -> Unit
) {
    // Calling this again replaces the view's existing composition with a card built from the new
    // tags.
    setContent {
        BrandingCard(
            modifier = Modifier,
            providerTags = providerTags,
            onClick = onClick,
        )
    }
}
