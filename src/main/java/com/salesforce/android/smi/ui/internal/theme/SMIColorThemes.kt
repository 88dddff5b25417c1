/*
 * Builds Material 3 light and dark color schemes from two sets of color tokens and returns either
 * the scheme or the raw tokens for a dark-mode flag. Both schemes are built once, when the
 * instance is constructed, from the constructor tokens, so they stay fixed for the life of the
 * instance. Using other tokens means building a new instance; a data-class copy reruns the
 * initializers. Several scheme roles reuse an existing token rather than having one of their own;
 * for example, tertiaryContainer takes primaryContainer. The companion factory uses one token set
 * for both modes.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.theme.branding.ColorThemes
import com.salesforce.android.smi.ui.internal.theme.branding.SMIColorTokens

/**
 * ColorThemes Impl, builds the light and dark Material color schemes from the given color tokens.
 */
internal data class SMIColorThemes(
    override val lightColorTokens: SMIColorTokens = SMIColorTokens(),
    override val darkColorTokens: SMIColorTokens = SMIColorTokens(),
) : ColorThemes {
    /**
     * Color scheme built from the light color tokens
     */
    val lightColorScheme = lightColorScheme(
        primary = lightColorTokens.primary,
        onPrimary = lightColorTokens.onPrimary,
        primaryContainer = lightColorTokens.primaryContainer,
        onPrimaryContainer = lightColorTokens.onPrimaryContainer,
        inversePrimary = lightColorTokens.inversePrimary,
        secondary = lightColorTokens.secondary,
        onSecondary = lightColorTokens.inversePrimary,
        secondaryContainer = lightColorTokens.secondaryContainer,
        onSecondaryContainer = lightColorTokens.onSecondaryContainer,
        tertiary = lightColorTokens.tertiary,
        onTertiary = lightColorTokens.onPrimary,
        tertiaryContainer = lightColorTokens.primaryContainer,
        onTertiaryContainer = lightColorTokens.onPrimaryContainer,
        background = lightColorTokens.secondaryContainer,
        onBackground = lightColorTokens.onSecondaryContainer,
        surface = lightColorTokens.surface,
        onSurface = lightColorTokens.onSurface,
        surfaceVariant = lightColorTokens.surfaceVariant,
        onSurfaceVariant = lightColorTokens.onSurfaceVariant,
        surfaceTint = lightColorTokens.secondary,
        inverseSurface = lightColorTokens.secondary,
        inverseOnSurface = lightColorTokens.inversePrimary,
        error = lightColorTokens.error,
        onError = lightColorTokens.secondary,
        errorContainer = lightColorTokens.secondary,
        onErrorContainer = lightColorTokens.secondary,
        outline = lightColorTokens.onPrimaryContainer,
        outlineVariant = lightColorTokens.outlineVariant,
        scrim = lightColorTokens.onSecondaryContainer,
    )

    /**
     * Color scheme built from the dark color tokens
     */
    val darkColorScheme = darkColorScheme(
        primary = darkColorTokens.primary,
        onPrimary = darkColorTokens.onPrimary,
        primaryContainer = darkColorTokens.primaryContainer,
        onPrimaryContainer = darkColorTokens.onPrimaryContainer,
        inversePrimary = darkColorTokens.inversePrimary,
        secondary = darkColorTokens.secondary,
        onSecondary = darkColorTokens.inversePrimary,
        secondaryContainer = darkColorTokens.secondaryContainer,
        onSecondaryContainer = darkColorTokens.onSecondaryContainer,
        tertiary = darkColorTokens.tertiary,
        onTertiary = darkColorTokens.onPrimary,
        tertiaryContainer = darkColorTokens.primaryContainer,
        onTertiaryContainer = darkColorTokens.onPrimaryContainer,
        background = darkColorTokens.secondaryContainer,
        onBackground = darkColorTokens.onSecondaryContainer,
        surface = darkColorTokens.surface,
        onSurface = darkColorTokens.onSurface,
        surfaceVariant = darkColorTokens.surfaceVariant,
        onSurfaceVariant = darkColorTokens.onSurfaceVariant,
        surfaceTint = darkColorTokens.secondary,
        inverseSurface = darkColorTokens.secondary,
        inverseOnSurface = darkColorTokens.inversePrimary,
        error = darkColorTokens.error,
        onError = darkColorTokens.secondary,
        errorContainer = darkColorTokens.secondary,
        onErrorContainer = darkColorTokens.secondary,
        outline = darkColorTokens.onPrimaryContainer,
        outlineVariant = darkColorTokens.outlineVariant,
        scrim = darkColorTokens.onSecondaryContainer,
    )

    /**
     * Picks one of the two prebuilt schemes and builds nothing, so repeated calls, such as during
     * recomposition, return the same instance. For example, true returns darkColorScheme and false
     * returns lightColorScheme.
     */
    override fun currentColorScheme(darkTheme: Boolean): ColorScheme {
        // The flag comes from the caller; nothing here reads the system setting.
        return if (darkTheme) {
            darkColorScheme
        } else {
            lightColorScheme
        }
    }

    /**
     * Uses the same flag rule as currentColorScheme, so a caller that passes one flag to both gets
     * a scheme and tokens from the same set. That lets the caller read token values directly
     * beside the scheme.
     */
    override fun currentTokens(darkTheme: Boolean): SMIColorTokens {
        return if (darkTheme) {
            // Returns the constructor token object itself, not the ColorScheme built from it.
            darkColorTokens
        } else {
            lightColorTokens
        }
    }

    /**
     * Holds the factory for building themes from resource tokens.
     */
    companion object {
        /**
         * Create themes that use the resource tokens for both light and dark.
         */
        @Composable
        fun fromResources(
            ct: SMIColorTokens = SMIColorTokens.fromResources(),
        ): SMIColorThemes {
            // Passing one token set as both arguments means lightColorScheme and darkColorScheme
            // are built from the same colors. The only difference left between them is in what the
            // lightColorScheme and darkColorScheme builders supply for roles not set here.
            return SMIColorThemes(ct, ct)
        }
    }
}
