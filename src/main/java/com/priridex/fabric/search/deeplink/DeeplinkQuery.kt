/*
 * Translates deeplink query keys into the query type sent to the backend and the kind of search
 * result expected. Lookups go through one map keyed by deeplinkParam. Matching is exact and
 * case-sensitive, and unknown keys give null. By contrast, the "filters" and "extras" checks
 * ignore case.
 */
package com.priridex.fabric.search.deeplink

object DeeplinkQuery {

    fun getQueryTypeFrom(param: String): String? {
        // For example, "hospital_name" yields "practice_name" and "speciality" yields
        // "subspeciality".
        return SupportedQueryType.fromValue(param)?.queryType
    }

    fun getSearchType(query: String): String? {
        // For example, "speciality" yields "doctor" and "hospital_name" yields "hospital".
        return SupportedQueryType.fromValue(query)?.resultType?.type
    }

    fun isFilterParam(queryParam: String): Boolean =
        "filters".equals(queryParam, true)

    fun isExtraParam(queryParam: String): Boolean =
        "extras".equals(queryParam, true)

    fun isValidQueryType(queryParam: String): Boolean = SupportedQueryType.fromValue(queryParam) != null


    /**
     * Maps a deeplink query key (deeplinkParam) to the query type sent to the backend
     * and the kind of search result it produces.
     **/
    enum class SupportedQueryType(
            val deeplinkParam: String,
            val queryType: String,
            val resultType: SearchType
    ) {
        DOCTOR_NAME("doctor_name", "doctor_name", SearchType.DOCTOR),
        PRACTICE_NAME("practice_name", "practice_name", SearchType.CLINIC),
        PRACTICE_GROUP("practice_group", "practice_group", SearchType.CLINIC),
        /**
         * deeplinkParam and queryType differ here, as in SPECIALITY. Only deeplinkParam must be
         * unique, because it is the map key.
         */
        HOSPITAL_NAME("hospital_name", "practice_name", SearchType.HOSPITAL),
        SPECIALITY("speciality", "subspeciality", SearchType.DOCTOR),
        SUB_SPECIALITY("subspeciality", "subspeciality", SearchType.DOCTOR),
        SERVICE("service", "service", SearchType.DOCTOR),
        SYMPTOM("symptom", "symptom", SearchType.DOCTOR),
        COMMON_NAME("common_name", "common_name", SearchType.DOCTOR),
        PROCEDURE("procedure", "procedure", SearchType.DOCTOR);

        companion object {
            /**
             * If two constants ever shared a deeplinkParam, associateBy would keep only the later
             * one.
             */
            private val map = values().associateBy(SupportedQueryType::deeplinkParam)
            fun fromValue(type: String): SupportedQueryType? = map[type]
        }
    }

    enum class SearchType(val type: String) {
        CLINIC("clinic"),
        HOSPITAL("hospital"),
        DOCTOR("doctor");
    }

}
