/*
 * Carries one subscription row from Room columns into properties, each with a default so a partial
 * query still builds it.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo

data class SubscriptionListItem(
        @ColumnInfo(name = "subscription_id") val subscriptionId: String = "",
        @ColumnInfo(name = "end_date") val endDate: String = "",
        @ColumnInfo(name = "start_date") val startDate: String = "",
        @ColumnInfo(name = "cost") val planCost: Int = 0,
        @ColumnInfo(name = "status") val status: String = "",
        @ColumnInfo(name = "name") val name: String = "",
        @ColumnInfo(name = "logo") val logo: String? = ""
) {

    /**
     * Case-sensitive match, so "active" or the empty default both read as inactive.
     */
    val isActive: Boolean
        get() = "ACTIVE" == status

}
