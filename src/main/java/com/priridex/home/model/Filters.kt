/*
 * Carries city, location, platform and variant details, and only appVersion has no default, so
 * callers must always supply it.
 */
package com.priridex.home.model

data class Filters (
    val cityName:String = "",
    val appVersion: Int,
    val variant: String = VARIANT_DEFAULT,
    val platform: String = "android",
    val locality: String = "",
    val country: String = "",
    val latitude: String = "",
    val longitude: String = ""
){
    companion object{
        private const val VARIANT_DEFAULT = "default"
    }
}
