/*
 * Fetches up-sell content for the context described by upSellData and posts the response into the
 * shared data LiveData, which loadFromDb also returns. shouldFetch is always true, so each request
 * goes to the network.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvania.droid.plus.common.data.models.UpSell
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource
import com.priridex.fabric.core.interfaces.plus.PlusViewData

class UpSellResource(
    private val data: MutableLiveData<UpSell>,
    private val repository: PlusRepository,
    private val upSellData: PlusViewData.PlusUpSellData?,
    appExecutors: AppExecutors
) : NetworkBoundResource<UpSell, UpSell>(appExecutors) {

    override fun saveCallResult(item: UpSell) {
        data.postValue(item)
    }

    override fun shouldFetch(sell: UpSell?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<UpSell> {
        return this.data
    }

    override fun createCall(): LiveData<ApiResponse<UpSell>> {
        // A null upSellData, or any null field, falls back to a default: BOOK for the source, "0"
        // for the appointment cost, and empty strings for the speciality and the doctor and clinic
        // identifiers. All seven arguments are therefore always supplied.
        return repository.remoteSource.getUpSell(
                upSellData?.upSellSource ?: PlusViewData.UpSellSource.BOOK,
                upSellData?.appointmentSpeciality ?: "",
                upSellData?.appointmentCost ?: "0",
                upSellData?.appointmentDoctorUuid ?: "",
                upSellData?.appointmentClinicUuid ?: "",
                upSellData?.doctorFabricId ?: "",
                upSellData?.clinicFabricId ?: ""

        )
    }
}
