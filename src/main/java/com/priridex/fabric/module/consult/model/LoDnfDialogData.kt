/*
 * Holds the optional header, subtext, image URL and size, call-to-action text and deeplink for a
 * dialog, each nullable.
 */
package com.priridex.fabric.module.consult.model

data class LoDnfDialogData(
        val header: String?,
        val subtext: String?,
        val imageUrl: String?,
        val imageHeight: Float?,
        val imageWidth: Float?,
        val ctaText: String?,
        val deeplink: String?,
)
