/*
 * Wraps the top-level data object of an establishment search response.
 */
package com.priridex.fabric.search.establishment.model

import com.google.gson.annotations.SerializedName

data class EstablishmentSearchData(
    @SerializedName("data") val searchData: EstablishmentSearch
)
