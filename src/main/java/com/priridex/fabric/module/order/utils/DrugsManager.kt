/*
 * Holds the current drug list and the total of their quantities as two StateFlows, both updated
 * through setDrugs.
 */
package com.priridex.fabric.module.order.utils

import com.priridex.fabric.module.order.model.Drugs
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class DrugsManager @Inject constructor() {
    /**
     * StateFlow skips values equal to the current one. Each call makes a new wrapper with identity
     * equality, so setting the same list again is still emitted.
     */
    inner class DrugsWrapper(val drugs: ArrayList<Drugs.Drug>?)

    val drugsAsFlow = MutableStateFlow<DrugsWrapper?>(null)
    val totalNumberOfDrugs = MutableStateFlow( 0)


    fun getDrugsAsList(): List<Drugs.Drug> {
        return drugsAsFlow.value?.drugs ?: arrayListOf()
    }

    /**
     * Emits the list before the total. Quantities 2 and 3 give 5, and a null list gives 0.
     */
    suspend fun setDrugs(drugs: ArrayList<Drugs.Drug>?) {
        val drugsWrapper = DrugsWrapper(drugs)
        drugsAsFlow.emit(drugsWrapper)
        var quantity = 0
        drugsWrapper.drugs?.forEach {
            quantity += it.quantity
        }
        totalNumberOfDrugs.emit(quantity)
    }

}
