/*
 * Reads filter params from a deep link as a JSON list parsed by Gson, then splits them. Sort keys
 * go into sortParams, and the other params are stored again as a JSON string in
 * filterParamsAsString. hasData is true when either part holds anything.
 */
package com.priridex.fabric.search.resulthelpers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.search.deeplink.DeeplinkResolver
import java.lang.reflect.Type
import javax.inject.Inject

class FilterParamHelper @Inject constructor() {

    private val paramsListType: Type by lazy {
        object : TypeToken<ArrayList<FilterParams>>() {}.type
    }

    private val gson: Gson by lazy { Gson() }

    @JvmField
    val sortParams = mutableMapOf<String, String>()

    var filterParamsAsString: String? = null
        private set

    fun hasData(): Boolean =
        filterParamsAsString.isNullOrBlank().not() || sortParams.isEmpty().not()

    /**
     * Returns null for a null link, a link without a filter, a blank value or malformed JSON.
     * Malformed JSON is logged, not thrown.
     */
    fun getFilterParamsFromDeeplink(
        deeplink: String?,
        deeplinkResolver: DeeplinkResolver
    ): ArrayList<FilterParams>? {
        if (deeplink == null) {
            return null
        }

        var filterParams: ArrayList<FilterParams>? = null

        if (deeplinkResolver.hasFilter(deeplink)) {
            val filterParamValue = deeplinkResolver.getFilterParamValue(deeplink)

            if (filterParamValue.isNullOrBlank().not()) {
                try {
                    filterParams = gson.fromJson(filterParamValue, paramsListType)
                } catch (ex: JsonSyntaxException) {
                    val exception = IllegalArgumentException("Invalid filter param value: $filterParamValue")
                    LogUtils.logException(exception)
                }
            }
        }
        return filterParams
    }

    fun setFilterParams(params: List<FilterParams>?) {
        // A null or empty list, or one that holds only sort keys, leaves filterParamsAsString
        // null. sortParams keeps entries from earlier calls because it is never cleared.
        filterParamsAsString = if (!params.isNullOrEmpty()) {
            val filterParams = arrayListOf<FilterParams>()
            params.forEach {
                // sort_by and sort_asc match in any case, so "SORT_BY" also counts as a sort key;
                // the key is stored as it came.
                if (it.key.equals("sort_by", ignoreCase = true)
                    || it.key.equals("sort_asc", ignoreCase = true)) {
                    sortParams[it.key] = it.value[0].toString()
                } else {
                    filterParams.add(it)
                }
            }

            if (filterParams.isNotEmpty()) {
                gson.toJson(filterParams, paramsListType)
            } else {
                null
            }
        } else {
            null
        }
    }

    companion object
}
