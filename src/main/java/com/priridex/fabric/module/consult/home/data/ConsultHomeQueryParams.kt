/*
 * Holds the query values for the consult home request and flattens them into a string-keyed map
 * for the API call.
 */
package com.priridex.fabric.module.consult.home.data

data class ConsultHomeQueryParams(
    val city: String,
    val country: String,
    val variant: String = "default",
    val platform: String = "android",
    val version: String = "795",
    val accountId: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val locality: String,
) {

    /**
     * Every field is always put into the map, so empty-string defaults such as accountId, latitude
     * and longitude are sent as empty values rather than left out.
     */
    fun toQueryMap(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("city", city)
            put("country", country)
            put("variant", variant)
            put("platform", platform)
            put("version", version)
            put("account_id", accountId)
            put("latitude", latitude)
            put("longitude", longitude)
            put("locality", locality)
        }
    }
}
