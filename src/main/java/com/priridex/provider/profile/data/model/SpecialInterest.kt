/*
 * Groups a special interest's text, icon and Cta, any of which may be null.
 */
package com.priridex.provider.profile.data.model

data class SpecialInterest (
        val text: String?,
        val icon: String?,
        val cta: Cta?
)
