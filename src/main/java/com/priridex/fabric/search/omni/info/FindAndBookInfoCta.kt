/*
 * Holds the text label for one call-to-action button.
 */
package com.priridex.fabric.search.omni.info

data class FindAndBookInfoCta(
    val text: String
)
