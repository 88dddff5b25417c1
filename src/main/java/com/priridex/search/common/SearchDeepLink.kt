/*
 * Holds the fields of a search deep link, mapped to snake_case JSON keys through Gson's
 * SerializedName. Every field defaults to an empty string except location type, which is "city",
 * and the filter list, which starts empty. The nested filter pairs a key with an array of values.
 */
package com.priridex.search.common

import com.google.gson.annotations.SerializedName

/**
 * Because filter holds SearchDeepLinkFilter items, this data class's generated equals compares
 * filters through the nested override below.
 */
data class SearchDeepLink(
        @SerializedName("query") var query: String = "",
        @SerializedName("display_text") var displayText: String = "",
        @SerializedName("category") var category: String = "",
        @SerializedName("results_type") var resultsType: String = "",
        @SerializedName("location_value") var locationValue: String = "",
        @SerializedName("location_type") var locationType: String = "city",
        @SerializedName("city") var city: String = "",
        @SerializedName("filter") var filter: List<SearchDeepLinkFilter> = ArrayList(),
        @SerializedName("subscription_id") var subscriptionId: String = "",
        @SerializedName("subscription_uhid") var subscriptionUhid: String = "",
        @SerializedName("service_category_mapping_name") var serviceCategoryMappingName: String = ""

) {
    /**
     * Nothing in this class checks the string fields against these constants.
     */
    companion object{
        const val RESULT_TYPE_DOCTOR = "doctor"
        const val DISPLAY_TEXT_SPECIALITY = "SPECIALITY"
        const val CATEGORY_SUB_SPECIALITY = "subspeciality"
        const val GEO_LOCATION_TYPE = "geo location"
    }

    data class SearchDeepLinkFilter(
            @SerializedName("key") val key: String,
            @SerializedName("value") val  value: Array<String>
    ) {
        // Arrays are compared and hashed by content, not by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchDeepLinkFilter) return false
            return key == other.key && value.contentEquals(other.value)
        }

        /**
         * Combining the key's hash with the array's content hash keeps equal filters hashing
         * alike, as hash-based sets and maps require.
         */
        override fun hashCode(): Int = key.hashCode() * 31 + value.contentHashCode()
    }
}
