@file:JvmName("SearchDeepLinkHandlerKt")

package com.priridex.fabric.deeplink

import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.search.common.SearchDeepLink

/**
 * The query fills both suggestion and original_keyword. locationValue becomes locality, including
 * the "city" placeholder.
 */
fun SearchDeepLink.mapToOmniSuggestion(): OmniSuggestionMatch {
    return OmniSuggestionMatch().apply {
        suggestion = query
        original_keyword = query
        city = this@mapToOmniSuggestion.city
        locality = locationValue
        display_name = this@mapToOmniSuggestion.displayText
        category = this@mapToOmniSuggestion.category
        type = this@mapToOmniSuggestion.resultsType
    }
}
