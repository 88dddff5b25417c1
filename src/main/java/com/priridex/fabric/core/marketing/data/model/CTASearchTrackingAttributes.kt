/*
 * Immutable holder for the source of a book-button click, null by default.
 */
package com.priridex.fabric.core.marketing.data.model

data class CTASearchTrackingAttributes(
    val bookButtonClickSource: String? = null
)
