/*
 * Holds the same four labels as CtaText but has no Gson annotations, and any of them may be null.
 */
package com.priridex.fabric.module.consult.model

data class CtaTextDto(
        val consult: String? = "",
        val plus: String? = "",
        val insurance: String? = "",
        val default: String? = ""
)
