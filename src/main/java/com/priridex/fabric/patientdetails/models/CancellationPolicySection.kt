/*
 * Pairs a non-null title with Disclaimer entries, plus a fixed weight constant.
 */
package com.priridex.fabric.patientdetails.models

import com.priridex.book.data.model.checkin.Disclaimer

data class CancellationPolicySection(
    val title: String,
    val disclaimers: List<Disclaimer>
) {
    companion object {
        const val WEIGHT = 5
    }
}
