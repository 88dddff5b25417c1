/*
 * Describes one usage transaction, both as Gson parses it from JSON and as a Room table row. Each
 * row belongs to the Usage row with the same service and subscription ids. The nested service
 * object is parsed but not stored. The service name is kept in its own column instead.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Deleting the parent Usage row with matching service_id and subscription_id also deletes these
 * rows. Inserting a row needs such a parent to exist.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = Usage::class,
        parentColumns = arrayOf("service_id", "subscription_id"),
        childColumns = arrayOf("service_id", "subscription_id"),
        onDelete = ForeignKey.CASCADE
    )]
)
data class UsageDetails(
    @field:SerializedName("id") @field:ColumnInfo(name = "id") @PrimaryKey var transactionId: String = "",
    @field:SerializedName("service_id") @field:ColumnInfo(name = "service_id") var serviceId: String = "",
    @field:ColumnInfo(name = "service_name") var serviceName: String = "",
    @field:SerializedName("transaction_time") @field:ColumnInfo(name = "transaction_time") var date: String = "",
    @field:SerializedName("for") @field:ColumnInfo(name = "used_for") var userFor: User = User(),
    @field:SerializedName("by") @field:ColumnInfo(name = "used_by") var usedBy: User = User(),
    @field:SerializedName("subscription_id") @field:ColumnInfo(name = "subscription_id") var subscriptionId: String = "",
    @Ignore @field:SerializedName("service") var serviceDetails: ServiceDetail = ServiceDetail(),
    @field:ColumnInfo(name = "is_infinite_service") var isInfiniteService: Boolean = false
) {
    // Exists only in the parsed JSON, because @Ignore keeps it out of the table.
    data class ServiceDetail(
        @field:SerializedName("name") val serviceName: String = "",
        @field:SerializedName("id") val id: String = ""
    )

    data class User(
        @field:SerializedName("name") val userName: String = ""
    )
}
