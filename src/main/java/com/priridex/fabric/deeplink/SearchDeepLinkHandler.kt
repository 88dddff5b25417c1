package com.priridex.fabric.deeplink

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.priridex.fabric.core.deeplink.DeepLinkHandler
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omni.FindAndBookActivity
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.search.common.SearchDeepLink

class SearchDeepLinkHandler(): DeepLinkHandler {

    override fun handleDeepLink(activity: Activity, deepLink: String) {
        // A missing parameter or unparsable JSON ends the method without opening anything;
        // JsonSyntaxException is a subclass of JsonParseException, so it is caught too.
        val searchDeepLinkString = getDeepLinkParameter(deepLink) ?: return
        val searchDeepLink = try {
            Gson().fromJson(searchDeepLinkString, SearchDeepLink::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return
        // This must run before mapToOmniSuggestion, which copies locationValue into locality. With
        // a blank value, the locality becomes "city", so the location name also becomes "city".
        if (searchDeepLink.locationValue.isNullOrBlank()) {
            searchDeepLink.locationValue = "city"
            searchDeepLink.locationType = "city"
        } else {
            searchDeepLink.locationType = "locality"
        }
        val omniSuggestionMatch = searchDeepLink.mapToOmniSuggestion()
        val locality = omniSuggestionMatch.locality
        val city = omniSuggestionMatch.city
        val filters = arrayListOf<Filter>()
        // Each entry maps a filter key to option keys. One key gives subType "" and two or more
        // give "multi_select", and every option starts selected.
        searchDeepLink.filter.forEach {
            filters.add(Filter().apply {
                title = ""
                type = ""
                isImportant = true
                key = it.key
                subType = if (it.value.size == 1) ""  else "multi_select"
                it.value.forEach { optionKey ->
                    options.add(Filter.Option().apply {
                        key = optionKey
                        selected = true
                    })
                }
            })
        }

        val locationObj = Localities.Locality()
        locationObj.locality = locality
        locationObj.city = city
        locationObj.type = searchDeepLink.locationType
        // Falls back to the city name only when the locality is the empty string.
        locationObj.name = if(locality.isNotEmpty()) locality else city
        // Empty subscription and mapping strings are turned into null before they reach the
        // speciality screen.
        if(omniSuggestionMatch.suggestion.isNullOrEmpty()) {
            FindAndBookActivity.startForSpeciality(
                activity,
                locationObj,
                filters,
                omniSuggestionMatch,
                searchDeepLink.subscriptionId.ifEmpty {
                    null
                },
                searchDeepLink.subscriptionUhid.ifEmpty {
                    null
                },
                searchDeepLink.serviceCategoryMappingName.ifEmpty {
                    null
                }
            )
        } else {
            SearchResultActivity.start(activity, locationObj, filters, omniSuggestionMatch)
        }
    }

    override fun isDeepLinkHandled(deepLink: String): Boolean {
        return deepLink.startsWith("priridex://search?")
    }

}

/**
 * The query fills both suggestion and original_keyword, so a link without a query takes the
 * speciality path in handleDeepLink.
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
