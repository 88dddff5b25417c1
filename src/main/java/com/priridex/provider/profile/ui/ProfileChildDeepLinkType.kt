package com.priridex.provider.profile.ui

/**
 * The part of a doctor profile a link opens after the profile loads; carried by name in the
 * "child_deep_link_type" query parameter or extra.
 */
enum class ProfileChildDeepLinkType {
    NONE,
    SCHEDULE_CONSULT,
    GIVE_FEEDBACK,
    PATIENT_STORIES;

    companion object {
        /**
         * Null or unknown names give NONE.
         */
        @JvmStatic
        fun fromStringValue(value: String?): ProfileChildDeepLinkType =
            values().firstOrNull { it.name == value } ?: NONE
    }
}
