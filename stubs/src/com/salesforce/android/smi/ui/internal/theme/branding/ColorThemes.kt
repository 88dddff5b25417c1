// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: written from the tree's SMIColorThemes, which implements it.
package com.salesforce.android.smi.ui.internal.theme.branding

import androidx.compose.material3.ColorScheme

/** Light and dark colors of the SDK's screens. */
internal interface ColorThemes {
    val lightColorTokens: SMIColorTokens
    val darkColorTokens: SMIColorTokens
    fun currentColorScheme(darkTheme: Boolean): ColorScheme
    fun currentTokens(darkTheme: Boolean): SMIColorTokens
}
