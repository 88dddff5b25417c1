/*
 * Lists the two Cta type values, "call" and "redirect", as compile-time string constants for
 * string comparisons.
 */
package com.priridex.video.model

object CtaTypes {
    const val CALL = "call"
    const val REDIRECT = "redirect"
}
