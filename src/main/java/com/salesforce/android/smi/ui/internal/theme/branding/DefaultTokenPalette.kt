/*
 * Defines a fixed set of Compose colors, named by hue and a numeric step, as default token values.
 */
package com.salesforce.android.smi.ui.internal.theme.branding

import androidx.compose.ui.graphics.Color

/** Default tokens. */
internal object DefaultTokenPalette {
    /**
     * Each literal is ARGB passed to Color(Long); a leading 0xFF alpha byte makes the color fully
     * opaque.
     */
    val white0 = Color(0xFFFFFFFF)
    val white10 = Color(0xFFFAFAF9)
    val white20 = Color(0xFFF3F2F2)
    val white30 = Color(0xFFDDDBDA)
    val white40 = Color(0xFFCED0D2)
    val grey20 = Color(0xFFB3B3B3)
    val grey30 = Color(0xFF706E6B)
    /**
     * Alpha byte 0x80 makes this the only partly transparent entry; its RGB matches grey30, so it
     * draws as grey30 at about half opacity.
     */
    val grey50 = Color(0x80706E6B)
    val grey80 = Color(0xFF2B2826)
    val black100 = Color(0xFF000000)
    val blue20 = Color(0xFF0070D2)
    val blue50 = Color(0xFF014485)
    val blue80 = Color(0xFF062680)
    val red50 = Color(0xFFA61A14)
    val green50 = Color(0xFF04844B)
    val yellow50 = Color(0xFFFFB75D)
    val yellow30 = Color(0xFFFCC003)
}
