/*
 * Holds location fields for search tracking and normalises locationType to Current Location, City,
 * Locality or null.
 */
package com.priridex.fabric.core.marketing.data.model

import java.util.Locale

class LocationSearchTrackingAttributes(
    var locationValue: String? = null,
    locationType: String? = null,
    var locationValueId: String? = null,
    var latitude : String? = null,
    var longitude : String? = null,
    var city : String? = null,
    var country : String? = null,
) {
    /**
     * A body property rather than a constructor val, so every assignment, including the one in
     * init, passes through the setter.
     */
    var locationType: String? = null
        set(value) {
            // Matching ignores case: "GEO" becomes Current Location, "City" becomes City, "Main
            // Street" becomes Locality, and blank becomes null.
            field = when {
                value?.lowercase(Locale.getDefault()) == "geo+location" -> "Current Location"
                value?.lowercase(Locale.getDefault()) == "geo location" -> "Current Location"
                value?.lowercase(Locale.getDefault()) == "geo" -> "Current Location"
                value?.lowercase(Locale.getDefault()) == "city" -> "City"
                !value.isNullOrBlank() -> "Locality"
                else -> null
            }
        }

    // Route the constructor value through the setter so it is normalised too
    init {
        this.locationType = locationType
    }
}
