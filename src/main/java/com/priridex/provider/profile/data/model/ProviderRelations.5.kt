package com.priridex.provider.profile.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.controller.utils.SphericalUtil
import kotlinx.parcelize.Parcelize

data class ProviderRelations(

    @SerializedName("relations")
    private val _relations: List<Relation>?

) {
    /**
     * Never null, so callers need no null check. A missing or null "relations" field reads as an
     * empty list.
     */
    val relations get() = _relations ?: emptyList()

    data class Relation(

        @SerializedName("id")
        private val id: String,

        @SerializedName("status")
        private val status: String

    ) {

        data class Establishment(

            @SerializedName("id")
            private val id: String,

            @SerializedName("name")
            private val name: String,

            @SerializedName("status")
            private val status: String?,

            @SerializedName("address")
            private val address: Address,

            @SerializedName("attributes")
            private val attributes: Attributes?

        ) {

            /**
             * Read-only accessors for the private constructor fields.
             */
            val name_ get() = name

            val id_ get() = id

            val status_ get() = status

            val address_ get() = address

            val attributes_ get() = attributes

            /**
             * Status is compared as text. Null or any value other than "true" or "false" makes
             * both isRegistered and isNotRegistered false.
             */
            val isRegistered get() = status == "true"

            val isNotRegistered get() = status == "false"

            val marketType get() = attributes?.marketType

            data class Address(

                @SerializedName("id")
                val id: String,

                @SerializedName("city")
                val city: City,

                @SerializedName("locality")
                val locality: IdName,

                @SerializedName("longitude")
                val longitude: Double?,

                @SerializedName("latitude")
                val latitude: Double?,

                @SerializedName("country")
                val country: Country,

                @SerializedName("address_line1")
                val addressLine1: String?,

                @SerializedName("address_line2")
                val addressLine2: String?,

                @SerializedName("status")
                val status: String?,

                @SerializedName("landmark")
                val landmark: String?

            ) {

                /**
                 * Returns null when either coordinate is missing. computeDistanceBetween gives
                 * metres, so 2500 m is returned as 2.5 km.
                 */
                fun getDistanceFrom(sourceLatLng: LatLng): Double? {
                    return if (latitude != null && longitude != null) {
                        SphericalUtil.computeDistanceBetween(
                            sourceLatLng,
                            LatLng(latitude, longitude)
                        ) / 1000 //Converting to Kilometers
                    } else {
                        null
                    }
                }

                /**
                 * Compares the same ten fields as hashCode. Keep the two lists in step when adding
                 * a field, or equal addresses could hash differently.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Address) return false

                    if (id != other.id) return false
                    if (city != other.city) return false
                    if (locality != other.locality) return false
                    if (longitude != other.longitude) return false
                    if (latitude != other.latitude) return false
                    if (country != other.country) return false
                    if (addressLine1 != other.addressLine1) return false
                    if (addressLine2 != other.addressLine2) return false
                    if (status != other.status) return false
                    if (landmark != other.landmark) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + city.hashCode()
                    result = 31 * result + locality.hashCode()
                    result = 31 * result + (longitude?.hashCode() ?: 0)
                    result = 31 * result + (latitude?.hashCode() ?: 0)
                    result = 31 * result + country.hashCode()
                    result = 31 * result + (addressLine1?.hashCode() ?: 0)
                    result = 31 * result + (addressLine2?.hashCode() ?: 0)
                    result = 31 * result + (status?.hashCode() ?: 0)
                    result = 31 * result + (landmark?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    var addressString = addressLine1
                    var addressPrefix = ""

                    if (!addressLine2.isNullOrBlank()) {
                        addressString = "$addressLine1, $addressLine2"
                    }

                    if (!landmark.isNullOrBlank()) {
                        addressPrefix = "${locality.name}, ${city.cityName}, $landmark"
                    }

                    // Without a landmark the address falls back to just the locality and city.
                    if (addressPrefix.isEmpty()) {
                        addressPrefix = "${locality.name}, ${city.cityName}"
                    }

                    return "$addressString, $addressPrefix"
                }
            }

            data class Attributes(

                @SerializedName("id")
                val id: String?,

                @SerializedName("market_type")
                val marketType: String?
            )

            @Keep
            @Parcelize
            data class AuditInfo(

                @SerializedName("content")
                val content: Content?,

                @SerializedName("id")
                val id: String?,

                @SerializedName("type")
                val type: String?

            ) : Parcelable

            @Keep
            data class AuditItem(

                @SerializedName("subtitle")
                val subtitle: String?,

                @SerializedName("title")
                val title: String?,

                @SerializedName("score")
                val score: String?

            ) {

                /**
                 * Divides the score by 5, so "4" gives 0.8. A score that is not numeric throws
                 * NumberFormatException.
                 */
                val scorePercentage
                    get() = score?.let {
                        it.toFloat() / 5
                    }

            }

            @Keep
            data class AuditPreview(

                @SerializedName("audit_items")
                val auditItems: List<AuditItem>?,

                @SerializedName("header")
                val header: String?,

                @SerializedName("score")
                val score: Score?,

                @SerializedName("subheader")
                val subheader: String?
            ) {

                /**
                 * All four parts must be present. An empty auditItems list still counts as
                 * present.
                 */
                val shouldShowAuditPreview
                    get() = header != null &&
                            subheader != null &&
                            score != null &&
                            auditItems != null
            }
        }
    }
}
