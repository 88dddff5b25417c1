/*
 * Pairs each badge status string with a drawable and resolves raw strings back to constants.
 */
package com.priridex.fabric.module.consult.model

import androidx.annotation.DrawableRes
import com.priridex.fabric.module.consult.R

enum class SideBadgeImageStatus(val status: String, @DrawableRes val imageDrawable: Int) {
    ACTIVE("active", R.drawable.ic_solid_round_true_green),
    OFFLINE("offline", R.drawable.ic_cross_solid_red_orange),
    DISABLED("disabled", R.drawable.ic_solid_round_cool_grey)
    ;

    companion object {
        /**
         * associateBy keeps the last constant if two share a status.
         */
        private val sideBadgeImageStatusMap: Map<String, SideBadgeImageStatus> =
            SideBadgeImageStatus.values().associateBy { it.status }

        /**
         * JvmStatic lets Java call this statically; null or unknown strings return null.
         */
        @JvmStatic
        fun getSideBadgeImageStatusFromValue(sideBadgeImageStatus: String?): SideBadgeImageStatus? {
            return sideBadgeImageStatusMap[sideBadgeImageStatus]
        }
    }
}
