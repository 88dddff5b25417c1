/*
 * Button model. Unannotated sub_type maps to the JSON key of the same name.
 */
package com.priridex.provider.profile.data.model

data class SecondaryButton(
    val component: String,
    val sub_type: String?,
    val label: String,
    val interactions: Interactions
)
