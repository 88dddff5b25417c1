/*
 * Holds one subscription in a single class that serves both as a Gson JSON model, through the
 * @SerializedName keys, and as a Room table row, through the @ColumnInfo names. Fields marked
 * @Ignore, such as usage, plan, member, consultation data and the two flow flags, are not stored
 * by Room. The computed checks match exact status, type and subtype strings.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class Subscription(
        @PrimaryKey @SerializedName("id") @ColumnInfo(name = "subscription_id") var subscriptionId: String = "",
        @SerializedName("plan_id") @ColumnInfo(name = "plan_id") var planId: String? = "",
        @SerializedName("end_date") @ColumnInfo(name = "end_date") var endDate: String? = "",
        @SerializedName("start_date") @ColumnInfo(name = "start_date") var startDate: String? = "",
        @SerializedName("status") @ColumnInfo(name = "status") var status: String? = "",
        @SerializedName("usage") @Ignore var services: Service? = Service(),
        @SerializedName("plan") @Ignore var plan: Plan? = Plan(),
        @SerializedName("upgrade_required") @ColumnInfo(name = "upgrade_required") var isUpgradeRequired: Boolean = false,
        @ColumnInfo(name = "details") var details: Details? = Details(),
        @SerializedName("renewal") @ColumnInfo(name = "renewal") var renewal: Renewal? = Renewal(),
        @SerializedName("member") @Ignore var member: Member? = null,
        @SerializedName("consultation_data") @Ignore var consultationData: ConsultationDataResponse? = null,
        @SerializedName("prescribed_dx_flow") @Ignore val prescribedDxFlow: Boolean = false,
        @SerializedName("prescribed_rx_flow") @Ignore val prescribedRxFlow: Boolean = false,
) {

    /**
     * Wraps the JSON "usage" object, whose "services" array fills the usage list; a missing array
     * leaves it empty.
     */
    data class Service(
            @SerializedName("services") var usage: List<Usage> = emptyList()
    )

    val isActive: Boolean get() {
        /**
         * The match is exact and case-sensitive, so null, "" or "active" all give false.
         */
        return status == "ACTIVE"
    }

    val isRetailActive: Boolean get() {
        // Both the status and the plan type must match, and a null plan makes this false.
        return isActive && plan?.type == "RETAIL"
    }

    fun isCovidHome(): Boolean {
        // consultationData defaults to null and Room does not store it, so this is true only after
        // that field has been set in memory.
        return plan?.subtype == "COVID_HOME_CARE" && consultationData != null
    }

}
