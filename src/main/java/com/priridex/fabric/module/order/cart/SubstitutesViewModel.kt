/*
 * Holds the drug whose substitutes are listed and exposes paged lists from the repository.
 * setCartDrugData must run first: it decides which drug is the original prescription, and
 * getSubstitutes does nothing until it has run. Each new PagedResponse pushed into a
 * MutableLiveData is re-read through switchMap, so observers of drugs, loadState and localDrugs
 * follow the latest request without re-subscribing.
 */
package com.priridex.fabric.module.order.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.data.SubstitutesResponse
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper
import com.priridex.fabric.module.order.track.data.OrderRepository
import javax.inject.Inject

class SubstitutesViewModel @Inject constructor(
    private val repository: OrderRepository,
    private val preferenceUtils: PreferenceUtils,
    private val orderServiceabilityHelper: OrderServiceabilityHelper
) : ViewModel() {

    /**
     * Reading this through getOriginalPrescribedItem before setCartDrugData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var originalPrescribedDrug: Drugs.Drug

    private var selectedSubstituteDrug: Drugs.Drug? = null
    private val pagedResponse = MutableLiveData<PagedResponse<SubstitutesResponse, Drugs.Drug>>()
    val loadState: LiveData<NetworkState> = pagedResponse.switchMap { it.networkState }
    val drugs: LiveData<PagedList<Drugs.Drug>> =
        pagedResponse.switchMap { it.pagedList }

    /**
     * Kept apart from pagedResponse so local results never replace the remote list or its load
     * state.
     */
    private val localPagedResponse = MutableLiveData<PagedResponse<SubstitutesResponse, Drugs.Drug>>()

    val localDrugs: LiveData<PagedList<Drugs.Drug>> =
        localPagedResponse.switchMap { it.pagedList }

    fun getLocalSubstitutes(drug: Drugs.Drug) {
        localPagedResponse.value =  repository.getLocalSubstituteInfo(drug)
    }

    fun getSubstitutes() {
        // Without a drug set, no request is made and the observed lists keep their previous
        // values.
        if (::originalPrescribedDrug.isInitialized) {
            val properties = JsonObject()
            properties.addProperty("mds_concept_id", originalPrescribedDrug.mdsId)
            properties.addProperty("form", originalPrescribedDrug.drugForm)
            properties.addProperty("quantity", originalPrescribedDrug.quantity)
            properties.addProperty("reference_type", originalPrescribedDrug.conceptType)
            // The location is the helper's last stored coordinates, not a fresh fix.
            properties.addProperty("latitude", orderServiceabilityHelper.getLastLatitude())
            properties.addProperty("longitude", orderServiceabilityHelper.getLastLongitude())
            pagedResponse.value = repository.getSubstitute(properties)
        }
    }

    fun setCartDrugData(drug: Drugs.Drug) {
        originalPrescribedDrug = drug
        // When the cart item already replaced another drug, the roles swap: for cart drug B with
        // substitutedFor A, the selected substitute becomes B and the original becomes A, so
        // substitutes are fetched for A.
        drug.substitutedFor?.let {
            selectedSubstituteDrug = originalPrescribedDrug
            originalPrescribedDrug = it
        }
    }

    /**
     * Stays null unless a drug with substitutedFor has been passed to setCartDrugData.
     */
    fun getCartSubstituteItem(): Drugs.Drug? = selectedSubstituteDrug

    fun getOriginalPrescribedItem(): Drugs.Drug = originalPrescribedDrug

}
