package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo
import androidx.room.Relation

/**
 * The signed-in member of a subscription (uhid) with all members of that subscription, for the
 * checkup booking.
 */
class CheckupMember {
    @ColumnInfo(name = "uhid")
    var uhid: String = ""

    @ColumnInfo(name = "subscription_id")
    var subscriptionId: String = ""

    @Relation(parentColumn = "subscription_id", entityColumn = "subscription_id")
    var members: MutableList<Member> = mutableListOf()
}
