/*
 * Holds the full set of Compose colors used to theme the chat UI. Colors come either from the
 * fixed defaults in DefaultTokenPalette or, through the companion's fromResources, from the app's
 * color resources. The container, inverse and outline colors default to other parameters in the
 * same constructor. The branding tokens default to a set built from these same colors. A caller
 * gets one immutable value and reads colors by property.
 */
package com.salesforce.android.smi.ui.internal.theme.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Kotlin evaluates default arguments in declaration order, so a later default like
 * primaryContainer = primaryVariant sees whatever primaryVariant was passed. For example, passing
 * primaryVariant = Color.Red without primaryContainer makes both red. brandingTokens is built
 * positionally from the resolved colors, so the argument order must line up with
 * SMIBrandingTokens' constructor parameters. Reordering here silently swaps roles rather than
 * failing to compile, since every argument is a Color. Because this is a data class, copy(primary
 * = x) keeps the existing brandingTokens and container values instead of re-deriving them from the
 * new primary.
 */
internal data class SMIColorTokens(
    val primary: Color = DefaultTokenPalette.white10,
    val primaryVariant: Color = DefaultTokenPalette.grey30,
    val onPrimary: Color = DefaultTokenPalette.grey80,
    val secondary: Color = DefaultTokenPalette.blue20,
    val onSecondaryVariant: Color = DefaultTokenPalette.white30,
    val onSecondary: Color = DefaultTokenPalette.white0,
    val secondaryActive: Color = DefaultTokenPalette.blue50,
    val secondaryHighlight: Color = DefaultTokenPalette.blue80,
    val onSecondaryTransparent: Color = DefaultTokenPalette.white0,
    val onSecondarySemiTransparent: Color = DefaultTokenPalette.white0,
    val surface: Color = DefaultTokenPalette.white10,
    val surfaceVariant: Color = DefaultTokenPalette.white30,
    val surfaceSecondary: Color = DefaultTokenPalette.white40,
    val surfaceHighlight: Color = DefaultTokenPalette.grey20,
    val onSurface: Color = DefaultTokenPalette.grey80,
    val onSurfaceVariant: Color = DefaultTokenPalette.blue20,
    val background: Color = DefaultTokenPalette.white20,
    val onBackground: Color = DefaultTokenPalette.grey30,
    val onBackgroundSemiTransparent: Color = DefaultTokenPalette.grey50,
    val error: Color = DefaultTokenPalette.red50,
    val warning: Color = DefaultTokenPalette.yellow50,
    val success: Color = DefaultTokenPalette.green50,
    val tertiary: Color = DefaultTokenPalette.black100,
    val highlight: Color = DefaultTokenPalette.yellow30,
    val primaryContainer: Color = primaryVariant,
    val onPrimaryContainer: Color = onPrimary,
    val inversePrimary: Color = onSecondary,
    val secondaryContainer: Color = background,
    val onSecondaryContainer: Color = onBackground,
    val outlineVariant: Color = surfaceSecondary,

    // Default branding tokens are derived from the color tokens above
    val brandingTokens: SMIBrandingTokens = SMIBrandingTokens(
        primary,
        onPrimary,
        secondary,
        onSecondary,
        secondary,
        onSecondary,
        onSecondary,
        secondary,
        background,
        onPrimary,
        onPrimary,
        onPrimary,
        primary,
        onPrimary,
        onPrimary,
        secondary,
        error,
        error,
        onPrimary,
        onPrimary,
        secondary,
        error,
        onPrimary,
        onPrimary,
        background,
        secondary,
        onSecondary,
        surface,
        onSurface,
        onSurface,
        secondary,
        surfaceHighlight,
        primary,
        secondary,
        secondary
    )
) {

    // fromResources calls colorResource, so it only runs inside a composition. The resources are
    // resolved against the current configuration, such as night mode. It leaves out
    // primaryContainer, onPrimaryContainer, inversePrimary, secondaryContainer,
    // onSecondaryContainer and outlineVariant, so those still follow the resource-loaded colors
    // they default to. brandingTokens is passed explicitly from SMIBrandingTokens.fromResources,
    // so the branding set comes from its own resources rather than from the colors above.
    companion object {
        /**
         * Provides an instance of [SMIColorTokens] created by using Composable color resource functions.
         */
        @Composable
        fun fromResources(): SMIColorTokens = SMIColorTokens(
            primary = colorResource(id = R.color.smi_color_primary),
            primaryVariant = colorResource(id = R.color.smi_color_primary_variant),
            onPrimary = colorResource(id = R.color.smi_color_on_primary),
            secondary = colorResource(id = R.color.smi_color_secondary),
            onSecondaryVariant = colorResource(id = R.color.smi_color_on_secondary_variant),
            onSecondary = colorResource(id = R.color.smi_color_on_secondary),
            secondaryActive = colorResource(id = R.color.smi_color_secondary_active),
            secondaryHighlight = colorResource(id = R.color.smi_color_secondary_highlight),
            onSecondaryTransparent = colorResource(id = R.color.smi_color_on_secondary_transparent),
            onSecondarySemiTransparent = colorResource(id = R.color.smi_color_on_secondary_semi_transparent),
            surface = colorResource(id = R.color.smi_color_surface),
            surfaceVariant = colorResource(id = R.color.smi_color_surface_variant),
            surfaceSecondary = colorResource(id = R.color.smi_color_surface_secondary),
            surfaceHighlight = colorResource(id = R.color.smi_color_surface_highlight),
            onSurface = colorResource(id = R.color.smi_color_on_surface),
            onSurfaceVariant = colorResource(id = R.color.smi_color_on_surface_variant),
            background = colorResource(id = R.color.smi_color_background),
            onBackground = colorResource(id = R.color.smi_color_on_background),
            onBackgroundSemiTransparent = colorResource(id = R.color.smi_color_on_background_semi_transparent),
            error = colorResource(id = R.color.smi_color_error),
            warning = colorResource(id = R.color.smi_color_warning),
            success = colorResource(id = R.color.smi_color_success),
            tertiary = colorResource(id = R.color.smi_color_tertiary),
            highlight = colorResource(id = R.color.smi_color_highlight),

            brandingTokens = SMIBrandingTokens.fromResources()
        )
    }
}
