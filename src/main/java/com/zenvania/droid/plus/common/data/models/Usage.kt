/*
 * Describes one service's usage under a subscription, read from JSON by Gson and stored as a Room
 * table row keyed by service and subscription together.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.google.gson.annotations.SerializedName

/**
 * A service can appear once per subscription, and deleting the parent Subscription row deletes its
 * usage rows through the cascade.
 */
@Entity(primaryKeys = ["service_id", "subscription_id"],
        foreignKeys = [ForeignKey(entity = Subscription::class,
                parentColumns = arrayOf("subscription_id"),
                childColumns = arrayOf("subscription_id"),
                onDelete = ForeignKey.CASCADE)],
        indices = [Index(value = ["service_id", "subscription_id"], unique = true)])
/**
 * JSON keys and column names differ in places, e.g. "consumed_text" lands in the usage_header
 * column; subscriptionId has no SerializedName, so Gson matches it by its field name.
 */
data class Usage(@SerializedName("id") @ColumnInfo(name = "service_id") val serviceId: String,
                 @ColumnInfo(name = "subscription_id") val subscriptionId: String = "",
                 @SerializedName("name") @ColumnInfo(name = "name") val serviceName: String = "",
                 @SerializedName("remaining") @ColumnInfo(name = "remaining") val remaining: Int = 0,
                 @SerializedName("consumed") @ColumnInfo(name = "consumed") val consumed: Int = 0,
                 @SerializedName("roi") @ColumnInfo(name = "roi") val roi: Int = 0,
                 @SerializedName("consumed_text") @ColumnInfo(name = "usage_header") val usageHeader: String = "",
                 @SerializedName("service_title") val serviceTitle: String = "",
                 @SerializedName("service_tile_type") val serviceTileType: ServiceTileType?,
                 @SerializedName("remaining_text") val homeFooter: String = "",
                 @SerializedName("service_icon") val serviceIcon: String = "",
                 @SerializedName("categories")
                 @ColumnInfo(name = "categories") val categories: List<Category>) {

    // Nested JSON under "categories"; name and extras are nullable, while benefits is not.
    data class Category(@SerializedName("name") var name: String? = "",
                        @SerializedName("extra_info") var extras: List<Extras>? = ArrayList(),
                        @SerializedName("benefits") var benefits: List<Plan.Benefit>)

    // Each extra is a type and value pair, and both may be null.
    data class Extras(@SerializedName("type") var type: String? = "",
                      @SerializedName("value") var value: String? = "")

    // Being const, these strings are inlined into each caller at compile time.
    companion object {
        const val APPOINTMENT = "Appointment"
        const val SPECIALITY_CONSULT = "Speciality Consult"
    }
}
