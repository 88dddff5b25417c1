package com.priridex.fabric.module.consult.model

/**
 * A fee breakup line as the payment summary shows it.
 */
data class SummaryFeeSplitDto(
    val key: String? = null,
    val value: String? = null,
    val style: String? = null,
    val showTopDivider: Boolean = false,
    val infoString: String? = null,
)
