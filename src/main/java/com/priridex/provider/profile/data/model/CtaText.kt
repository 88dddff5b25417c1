/*
 * Groups the optional call-to-action strings; every field defaults to null, so callers may set any
 * subset.
 */
package com.priridex.provider.profile.data.model

data class CtaText(
    val book: String? = null,
    val rfa: String? = null,
    val call: String? = null,
    val scheduleConsultTop: String? = null,
    val scheduleConsultBottom: String? = null,
    val anytimeConsult: String? = null,
    val instantConsult: String? = null
)
