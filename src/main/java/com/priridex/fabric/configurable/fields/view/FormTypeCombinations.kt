/*
 * Maps combination strings such as "date_calendar" to enum constants through a lookup map built
 * once from all constants.
 */
package com.priridex.fabric.configurable.fields.view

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
        private val formTypeCombinationMap = FormTypeCombinations.values().associateBy(FormTypeCombinations::combination)
        /**
         * The input is lowercased before lookup, so "TEXT_NULL" finds TEXT_NULL, and an unknown
         * string returns null.
         */
        fun fromValue(type: String): FormTypeCombinations? = formTypeCombinationMap[type.lowercase()]
    }
}
