/*
 * Room query result for a subscribed plan, with columns mapped to fields by name and usage rows
 * loaded through a relation; two helpers derive pending consents and active status.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo
import androidx.room.Relation

class PlanHome {
    @ColumnInfo(name = "subscription_id")
    var subscriptionId: String = ""

    @ColumnInfo(name = "name")
    var planName: String = ""

    @ColumnInfo(name = "status")
    var status: String = ""

    @ColumnInfo(name = "uhid")
    var uhid: String = ""

    @ColumnInfo(name = "renewal")
    var renewal: Renewal? = Renewal()

    @ColumnInfo(name = "consents")
    var consents: List<Plan.PlanConsent> = emptyList()

    @ColumnInfo(name = "coverage")
    var coverage: Coverage = Coverage()

    @ColumnInfo(name = "settings")
    var memberSetting: MemberSetting = MemberSetting()

    @ColumnInfo(name = "upgrade_required")
    var isUpgradeRequired: Boolean = false

    /**
     * Room loads every Usage row whose subscription_id equals this row's in a separate query.
     */
    @Relation(
        parentColumn = "subscription_id",
        entityColumn = "subscription_id"
    )
    var usage: List<Usage> = emptyList()

    @ColumnInfo(name = "nudge_details")
    var nudgeDetails: NudgeDetails? = null

    @ColumnInfo(name = "opd_wallet")
    var opdWallet: OpdWallet = OpdWallet()

    @ColumnInfo(name = "reimbursement_redirect_url")
    var reimbursementRedirectUrl: String? = ""

    /**
     * With consents 1, 2, 3 and given consents [2], returns 1 and 3.
     */
    fun getPendingConsents() = consents.filter { !memberSetting.givenConsents.contains(it.id) }
    /**
     * Case-sensitive, so "active" is not active.
     */
    fun isActive() = status == "ACTIVE"
}
