package com.priridex.fabric.establishment

/**
 * The section of a clinic or hospital profile a link opens: the path segment after the slug, e.g.
 * "/city/clinic/slug/doctors".
 */
enum class EstablishmentChildDeepLinkType(val path: String) {
    NONE(""),
    DOCTORS("doctors"),
    SERVICES("services"),
    REVIEWS("reviews");

    companion object {
        /**
         * Matches the path segment ignoring case; an unknown segment gives NONE.
         */
        @JvmStatic
        fun fromString(path: String?): EstablishmentChildDeepLinkType =
            values().firstOrNull { it != NONE && it.path.equals(path, ignoreCase = true) } ?: NONE
    }
}
