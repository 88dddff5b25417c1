/*
 * Contract for local, observable COVID home-care lookups; results are LiveData, so callers observe
 * database changes instead of polling.
 */
package com.zenvania.droid.plus.common.data.covidHome

import androidx.lifecycle.LiveData
import com.zenvania.droid.plus.common.data.models.dto.ConsultationData
import com.zenvania.droid.plus.common.data.models.dto.DoctorInfo

interface ICovidHomeLocalSource{
    fun getDoctorInfo() : LiveData<DoctorInfo>
    fun getConsultationData() : LiveData<ConsultationData>
    fun isCovidHomeCarePlan(id: Id) : LiveData<Boolean>
}
