/*
 * An action made of a required type string and nullable data.
 */
package com.priridex.video.model

data class CtaAction(
    val type: String,
    val data: CtaActionData?,
)
