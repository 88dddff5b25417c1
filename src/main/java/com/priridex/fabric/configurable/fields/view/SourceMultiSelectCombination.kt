/*
 * Resolves strings of two lowercase booleans joined by an underscore to enum constants, using a
 * map built once from every constant's combinations value.
 */
package com.priridex.fabric.configurable.fields.view

enum class SourceMultiSelectCombination(val combinations: String) {
    SOURCE_MULTI_SELECT_TRUE_TRUE("true_true"),
    SOURCE_MULTI_SELECT_TRUE_FALSE("true_false"),
    SOURCE_MULTI_SELECT_FALSE_TRUE("false_true"),
    SOURCE_MULTI_SELECT_FALSE_FALSE("false_false");

    companion object {
        private val sourceMultiSelectCombinationMap = values().associateBy(SourceMultiSelectCombination::combinations)
        /**
         * "True_False" gives SOURCE_MULTI_SELECT_TRUE_FALSE, and unmatched input gives null.
         */
        fun fromValue(type: String): SourceMultiSelectCombination? = sourceMultiSelectCombinationMap[type.lowercase()]
    }
}
