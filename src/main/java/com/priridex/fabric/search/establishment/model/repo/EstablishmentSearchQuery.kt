/*
 * Holds one establishment search's inputs; coordinates and filters default to null and source to
 * ANDROID.
 */
package com.priridex.fabric.search.establishment.model.repo

import com.priridex.fabric.entity.Localities

data class EstablishmentSearchQuery(
        val query: String,
        val category: String,
        val locality: Localities.Locality,
        val profileType: String,
        val latitude: String? = null,
        val longitude: String? = null,
        val filters: String? = null,
        val source: String = "ANDROID"
)
