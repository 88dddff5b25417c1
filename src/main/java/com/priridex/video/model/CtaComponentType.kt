/*
 * Names two Cta component kinds as compile-time string constants, which Kotlin inlines wherever
 * they are referenced.
 */
package com.priridex.video.model

object CtaComponentType {
    const val PROFILE_CTA = "profile_cta"
    const val REACH_CTA = "reach_cta"
}
