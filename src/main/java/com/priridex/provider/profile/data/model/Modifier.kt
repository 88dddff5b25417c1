/*
 * Holds a modifier's type, identifier and display text, with an optional color and interactions.
 */
package com.priridex.provider.profile.data.model

data class Modifier(
        val type: String,
        val identifier: String,
        val display_text: String,
        val color: String? = null,
        val interactions: Interactions? = null)
