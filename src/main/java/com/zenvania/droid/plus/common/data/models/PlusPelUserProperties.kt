/*
 * Holds a user's subscription details as strings plus a plan flag, all defaulting to empty or
 * false.
 */
package com.zenvania.droid.plus.common.data.models

data class PlusPelUserProperties(
    val subscriptionId: String = "",
    val isPlan: Boolean = false,
    val planType: String = "",
    val planName: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val services: String = "",
) {
    companion object {
        /**
         * Date pattern that the default start date below follows.
         */
        const val SUBSCRIPTION_DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
        const val SUBSCRIPTION_DEFAULT_START_DATE = "2000-01-01"
    }
}
