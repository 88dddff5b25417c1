/*
 * Names the four true/false pairs, each keyed by a string such as "true_false".
 */
package com.priridex.fabric.configurable.fields.view.newformfields

enum class SourceMultiSelectCombination(val combinations: String) {
    SOURCE_MULTI_SELECT_TRUE_TRUE("true_true"),
    SOURCE_MULTI_SELECT_TRUE_FALSE("true_false"),
    SOURCE_MULTI_SELECT_FALSE_TRUE("false_true"),
    SOURCE_MULTI_SELECT_FALSE_FALSE("false_false");

    companion object {
        private val combinationMap = values().associateBy(SourceMultiSelectCombination::combinations)
        /**
         * The lookup lowercases first, so "TRUE_FALSE" finds SOURCE_MULTI_SELECT_TRUE_FALSE; an
         * unknown string returns null.
         */
        fun fromValue(type: String) = combinationMap[type.lowercase()]
    }
}
