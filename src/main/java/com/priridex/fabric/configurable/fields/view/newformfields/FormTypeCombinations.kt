/*
 * Maps lowercase type strings to enum constants, one per pairing of a field type with a
 * presentation such as textarea, list or calendar.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

enum class FormTypeCombinations(val combination: String) {
    TEXT_NULL("text_null"),
    TEXT_TEXT_AREA("text_textarea"),
    TEXT_PASSWORD("text_password"),
    SELECT_DISCRETE("select_discrete"),
    SELECT_LIST("select_list"),
    DATE_NULL("date_null"),
    DATE_CALENDAR("date_calendar"),
    DATE_TIME_NULL("datetime_null"),
    DATE_TIME_CALENDAR("datetime_calendar");

    companion object {
        private val combinationMap = values().associateBy(FormTypeCombinations::combination)
        /**
         * Lowercases before lookup, so "DATE_CALENDAR" finds DATE_CALENDAR; unknown strings give
         * null.
         */
        fun fromValue(type: String): FormTypeCombinations? = combinationMap[type.lowercase()]
    }
}
