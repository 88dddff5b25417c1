/*
 * Maps CTA names to types, each with a tracking label. fromName lowercases its input with the
 * default locale and looks it up by ctaName, returning null for null or unknown names.
 */
package com.priridex.provider.profile.data.model

import java.util.Locale

enum class CtaInfoNameType(val ctaName: String, val trackingValue: String) {
    BOOK("book", "Book"),
    RFA("rfa", "Request"),
    CALL("call", "Call"),
    VIEW_PROFILE("view_profile", "view_profile"),
    CONSULT_SCHEDULED("consult-scheduled", "Schedule Consult"),
    CONSULT_ANYTIME("consult-direct", "Anytime Consult"),
    CONSULT_INSTANT("consult-instant", "Instant Consult"),
    ALL_FEEDBACK("all-feedback", "All Feedback");

    companion object {

        /**
         * Each ctaName is distinct, so no entry in this map replaces another.
         */
        private val ctaInfoNamesMap = values().associateBy { it.ctaName }

        // Lookup is case-insensitive, using the default locale
        @JvmStatic
        fun fromName(ctaName: String?): CtaInfoNameType? =
            ctaInfoNamesMap[ctaName?.lowercase(Locale.getDefault())]

    }

}
