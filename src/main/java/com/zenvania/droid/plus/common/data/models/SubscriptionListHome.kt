/*
 * Holds the short subscription summary for a home list, read through Room column names plus
 * Gson-keyed logo and type fields. The plan logo falls back to the one inside details.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo

import com.google.gson.annotations.SerializedName

class SubscriptionListHome {
    @ColumnInfo(name = "subscription_id") var subscriptionId: String = ""
    @ColumnInfo(name = "name") var planName: String = "" /* This is name of plan*/
    @ColumnInfo(name = "plan_id") var planId: String = ""
    @SerializedName("logo_url") var logo: String? = ""
    /**
     * This defaults to "RETAIL" when no value replaces it.
     */
    @SerializedName("type") var type: String? = "RETAIL"
    @ColumnInfo(name = "status") var status: String? = ""
    @ColumnInfo(name = "end_date") var endDate: String? = ""
    @ColumnInfo(name = "details") var details: Details? = Details()

    /**
     * Prefers logo, then details.planLogoUrl, then "". For example, logo "" with planLogoUrl null
     * gives "".
     */
    val logoUrl: String? get() {
        return if (logo.isNullOrEmpty()) {
            if (details?.planLogoUrl.isNullOrEmpty()) {
                ""
            } else {
                details?.planLogoUrl
            }
        } else logo
    }

    val isActive: Boolean get() {
        // Like Subscription.isActive, a null or lowercase status gives false.
        return status == "ACTIVE"
    }
}
