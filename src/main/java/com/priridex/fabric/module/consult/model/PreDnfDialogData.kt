/*
 * Holds the same seven values as PreDnfData but has no JSON key annotations.
 */
package com.priridex.fabric.module.consult.model

data class PreDnfDialogData(
    val header: String?,
    val subtext: String?,
    val imageUrl: String?,
    val imageHeight: Float?,
    val imageWidth: Float?,
    val ctaText: String?,
    val deeplink: String?,
)
