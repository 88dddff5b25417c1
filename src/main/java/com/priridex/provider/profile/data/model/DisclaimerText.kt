/*
 * Holds an optional disclaimer type, label and Modifier list, each null unless set.
 */
package com.priridex.provider.profile.data.model

data class DisclaimerText(
    val type: String? = null,
    val label: String? = null,
    val modifiers: List<Modifier>? = null,
)
