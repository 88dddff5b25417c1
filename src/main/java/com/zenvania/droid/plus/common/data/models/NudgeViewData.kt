/*
 * Turns a NudgeResponse into display strings, formatting the amount and bulleting the perks, while
 * title, subtitle and CTA text pass through unchanged.
 */
package com.zenvania.droid.plus.common.data.models

import android.content.Context
import com.zenvania.droid.plus.common.R

fun NudgeResponse.toView(context: Context?): NudgeViewData {

    val bullet = context?.getString(R.string.star_bullet).orEmpty()
    val baseAmount = extraAmount
    // Null or zero shows as "₹ 0.00", while 150 shows as "₹ 150" with no decimals added.
    val price = if (baseAmount == null || baseAmount == 0) {
        "₹ 0.00"
    } else {
        "₹ $baseAmount"
    }
    // With perks A and B and bullet b this yields " b  A\n b  B"; the bullet is empty when context
    // is null.
    val perks =
        if (perksList.isEmpty()) ""
        else perksList.joinToString(
            prefix = " $bullet  ",
            separator = "\n $bullet  "
        )

    return NudgeViewData(
        title, subtitle, perks,
        ctaText, price
    )
}

data class NudgeViewData(
    val title: String,
    val subtitle: String,
    val perkText: String,
    val ctaText: String,
    val amountText: String
)
