package com.priridex.provider.profile.data.model

/**
 * A plain icon and text string pair, with no JSON key mapping.
 */
data class IconText(val icon: String, val text: String)
