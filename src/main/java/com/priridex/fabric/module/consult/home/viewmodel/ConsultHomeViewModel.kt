/*
 * Builds a paged consult home feed. getHome gathers location, variant and account id into query
 * params, asks the repository for a paged response, and publishes it through one MutableLiveData.
 * Three derived streams (response, load state, paged sections) switch to the matching LiveData of
 * whichever response was set last. Observers therefore keep working across repeated getHome calls.
 */
package com.priridex.fabric.module.consult.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.module.consult.home.data.ConsultHomeQueryParams
import com.priridex.fabric.module.consult.home.data.ConsultHomeRepository
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import javax.inject.Inject

class ConsultHomeViewModel @Inject constructor(
    application: Application,
    private val repository: ConsultHomeRepository,
    private val locationUtils: LocationUtils,
    private val consultHomeUtils: ConsultHomeUtils,
    private val accountsRepository: AccountsRepository
) : AndroidViewModel(application) {

    /**
     * Holds the latest paged response. Each getHome replaces it, and switchMap stops following the
     * previous response's sources.
     */
    private val pagedResponse = MutableLiveData<PagedResponse<HomeResponse, Section>>()

    val homeResponse: LiveData<HomeResponse> = pagedResponse.switchMap { it.response }
    @JvmField
    val loadState: LiveData<NetworkState> =
        pagedResponse.switchMap { it.networkState }
    @JvmField
    val sections: LiveData<PagedList<Section>> =
        pagedResponse.switchMap { it.pagedList }

    fun getHome() {
        // A missing city falls back to an empty string, while the other location fields are passed
        // on exactly as the utilities return them.
        val params = ConsultHomeQueryParams(
            city = locationUtils.getSelectedCityName() ?: "",
            country = locationUtils.getSelectedCountryName(),
            variant = consultHomeUtils.getVariant(),
            accountId = accountsRepository.userId,
            latitude = locationUtils.getLatitude(),
            longitude = locationUtils.getLongitude(),
            locality = locationUtils.getSelectedLocalityName()
        )
        // Assigning value must happen on the main thread, so getHome must be called from there.
        pagedResponse.value = repository.getHome(params)
    }

    /**
     * Returns the same LiveData instance as the public field, so getter-style and field-style
     * callers observe one stream.
     */
    fun getSections(): LiveData<PagedList<Section>> {
        return sections
    }

    fun getLoadState(): LiveData<NetworkState> {
        return loadState
    }
}
