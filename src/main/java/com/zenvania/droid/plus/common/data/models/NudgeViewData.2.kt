package com.zenvania.droid.plus.common.data.models

/**
 * Display strings for a nudge; every field is required and non-null.
 */
data class NudgeViewData(
    val title: String,
    val subtitle: String,
    val perkText: String,
    val ctaText: String,
    val amountText: String
)
