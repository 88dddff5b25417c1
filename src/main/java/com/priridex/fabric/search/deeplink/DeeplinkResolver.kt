/*
 * Parses app-link deeplinks with android.net.Uri to decide whether they point at the app's search
 * pages, and reads search, extra and filter values from their query strings. isDeeplinkSupported
 * gates getSearchQuery: a link must start with the base app link URL plus the supported path and
 * carry a query parameter that DeeplinkQuery accepts as a query type. getSearchQuery maps that
 * parameter's name to a category and search type and packs its value into an OmniSuggestionMatch.
 * Each call reparses the string, so no per-link state is kept; the application context only
 * supplies the base URL.
 */
package com.priridex.fabric.search.deeplink

import android.content.Context
import android.net.Uri
import com.priridex.fabric.core.baseAppLinkUrl
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Helper class to resolve deeplinks
 */
class DeeplinkResolver @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    /**
     * isDeeplinkSupported appends these in order, so the required prefix is <base>/search/listing
     * and a link to <base>/search alone is rejected.
     */
    private val supportedPathSegments: Array<out String> = arrayOf("search", "listing")
    /**
     * Yields <base>/search for the Search Home link.
     */
    private val searchPathSegments: Array<out String> = arrayOf("search")

    companion object {
        // Names come back once each, in order of first occurrence in the URL, so a repeated
        // parameter counts once.
        private fun getQueryParamNames(deeplink: String): Set<String> =
            Uri.parse(deeplink).queryParameterNames
    }

    /**
     * @return the deeplink to open the Search Home page
     */
    fun createSearchHomeDeeplink(): String {
        // buildUpon keeps the base URL's scheme, host and path and appends the segments after
        // them.
        val uriBuilder = Uri.parse(appContext.baseAppLinkUrl).buildUpon()
        for (pathSegment in searchPathSegments) {
            uriBuilder.appendPath(pathSegment)
        }
        return uriBuilder.toString()
    }

    /**
     * Returns the Extra value from the deeplink
     */
    fun getExtraParamValue(deeplink: String): String? {
        val uri = Uri.parse(deeplink)
        // The first extra parameter in URL order wins; getQueryParameter returns its first decoded
        // value, and the result is null when no parameter qualifies.
        return getQueryParamNames(deeplink).find {
            DeeplinkQuery.isExtraParam(it)
        }?.let { extraParam ->
            uri.getQueryParameter(extraParam)
        }
    }

    /**
     * Returns the Filter value from the deeplink
     */
    fun getFilterParamValue(deeplink: String): String? {
        val uri = Uri.parse(deeplink)
        // Same rule as getExtraParamValue, but matching filter parameters.
        return getQueryParamNames(deeplink).find {
            DeeplinkQuery.isFilterParam(it)
        }?.let { filterParam ->
            uri.getQueryParameter(filterParam)
        }
    }

    /**
     * Return search query from the deeplink
     */
    fun getSearchQuery(deeplink: String?): OmniSuggestionMatch? {

        // A null deeplink, or one failing the prefix and query-type checks, yields null.
        val validDeeplink = deeplink ?: return null
        if (!isDeeplinkSupported(validDeeplink)) {
            return null
        }

        val queryParamName = getQueryParamNames(validDeeplink).find {
            DeeplinkQuery.isValidQueryType(it)
        }

        // Null when the parameter name cannot be mapped to a query type.
        val query = queryParamName?.let { DeeplinkQuery.getQueryTypeFrom(it) } ?: return null

        val uri = Uri.parse(validDeeplink)
        // This repeats the search above, so the keyword is the value of the same parameter that
        // named the category; for ?<name>=x the keyword is x.
        val keywordQueryParam = getQueryParamNames(validDeeplink).find {
            DeeplinkQuery.isValidQueryType(it)
        }
        val keyword = keywordQueryParam?.let { uri.getQueryParameter(it) }
            ?: return null

        // Null when the query type has no search type.
        val searchType = DeeplinkQuery.getSearchType(query) ?: return null

        // The keyword fills both suggestion and original_keyword.
        return OmniSuggestionMatch().apply {
            this.type = searchType
            this.category = query
            this.suggestion = keyword
            this.original_keyword = keyword
        }
    }

    /**
     * Checks if the deeplink has a extra param
     */
    fun hasExtra(deeplink: String?): Boolean {
        // A null deeplink counts as having no extra.
        return deeplink?.let {
            getQueryParamNames(it).any {
                DeeplinkQuery.isExtraParam(it)
            }
        } ?: false
    }

    /**
     * Checks if the deeplink has filter param
     */
    fun hasFilter(deeplink: String?): Boolean {
        return deeplink?.let {
            getQueryParamNames(it).any {
                DeeplinkQuery.isFilterParam(it)
            }
        } ?: false
    }

    /**
     * Checks if deeplink is supported
     */
    fun isDeeplinkSupported(deeplink: String?): Boolean {
        val validDeeplink = deeplink ?: return false
        val uriBuilder = Uri.parse(appContext.baseAppLinkUrl).buildUpon()
        for (pathSegment in supportedPathSegments) {
            uriBuilder.appendPath(pathSegment)
        }
        val path = uriBuilder.toString()

        // A plain string prefix test, so scheme, host and path must match the built URL character
        // for character; query parameters are checked only after it passes.
        return if (!validDeeplink.startsWith(path)) {
            false
        } else {
            getQueryParamNames(validDeeplink).any {
                DeeplinkQuery.isValidQueryType(it)
            }
        }
    }
}
