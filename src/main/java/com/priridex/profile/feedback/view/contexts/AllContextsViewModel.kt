/*
 * Keeps the context chips for the screen and filters them by search text.
 */
package com.priridex.profile.feedback.view.contexts

import androidx.lifecycle.ViewModel
import com.priridex.profile.feedback.data.model.ContextChip
import javax.inject.Inject

class AllContextsViewModel @Inject constructor() : ViewModel() {

    var contextChips: List<ContextChip> = emptyList()
        private set

    fun filterContexts(filter: String): List<ContextChip> {
        // The match is case-sensitive on the trimmed query, so " ab " searches for "ab"; a blank
        // query keeps every chip with non-null text, and chips with null text never match.
        return contextChips.filter { it.text?.contains(filter.trim()) ?: false }
    }

    fun setContexts(chips: List<ContextChip>): List<ContextChip> {
        // Chips flagged isShowAllFilters are dropped before the list is stored and returned.
        val list = chips.filter { !it.isShowAllFilters }
        contextChips = list
        return list
    }

}
