/*
 * Call-to-action data: a component name, a label and an optional interaction.
 */
package com.priridex.video.model

data class Cta(
    val component: String? = "",
    val label: String? = "",
    val interaction: Interaction? = null
)
