/*
 * Holds footer Disclaimer entries; the list is non-null and has no default.
 */
package com.priridex.fabric.patientdetails.models

import com.priridex.book.data.model.checkin.Disclaimer

data class FooterSection(
    val footerInfoList: List<Disclaimer>
) {
    companion object {
        const val WEIGHT = 20
    }
}
