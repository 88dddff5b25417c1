// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the Compose theme the tree's form screens use, over the tree's color and
// branding tokens.
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.smi.ui.internal.theme.branding.SMIBrandingTokens

internal val LocalBrandingTokens = staticCompositionLocalOf<SMIBrandingTokens?> { null }

/** The branding tokens of the current [SMITheme]. */
internal val MaterialTheme.brandingTokens: SMIBrandingTokens
    @Composable
    @JvmName("brandingTokensOf")
    get() = LocalBrandingTokens.current ?: SMIBrandingTokens.fromResources()

@Composable
internal fun MaterialTheme.getBrandingTokens(): SMIBrandingTokens = brandingTokens

/** Material 3 with the SDK's colors (from its color resources), type and branding tokens. */
@Composable
internal fun SMITheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val themes = SMIColorThemes.fromResources()
    MaterialTheme(colorScheme = themes.currentColorScheme(darkTheme), typography = Type.typography) {
        CompositionLocalProvider(LocalBrandingTokens provides themes.currentTokens(darkTheme).brandingTokens) {
            content()
        }
    }
}
