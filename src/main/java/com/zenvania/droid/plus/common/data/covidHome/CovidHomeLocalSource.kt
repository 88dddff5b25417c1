/*
 * Serves COVID home-care data to ICovidHomeLocalSource callers by passing each request to a Room
 * DAO, so every result is LiveData that re-emits when its tables change. Plan and subscription
 * checks are routed by the Id variant to the matching DAO's count query.
 */
package com.zenvania.droid.plus.common.data.covidHome

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao
import com.zenvania.droid.plus.common.data.dao.PlanDao
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao
import com.zenvania.droid.plus.common.data.models.dto.ConsultationData
import com.zenvania.droid.plus.common.data.models.dto.DoctorInfo
import javax.inject.Inject

class CovidHomeLocalSource @Inject constructor(
    val planDao : PlanDao,
    val subscriptionDao : SubscriptionDao,
    val doctorInfoDao: DoctorInfoDao,
    val consultationDataDao: ConsultationDataDao
) : ICovidHomeLocalSource{
    override fun getConsultationData() : LiveData<ConsultationData>{
        return consultationDataDao.getConsultationData()
    }
    override fun getDoctorInfo() : LiveData<DoctorInfo>{
        return doctorInfoDao.getDoctorInfo()
    }

    /**
     * The when needs no else branch because Id is sealed with two variants. Each DAO returns a row
     * count, and only a count of exactly 1 maps to true, so 0 gives false.
     */
    override fun isCovidHomeCarePlan(id: Id): LiveData<Boolean> {
        return when(id){
            is Id.PlanId -> {
                planDao.isCovidHomeCarePlan(id.planId).map { it==1 }
            }
            is Id.SubscriptionId -> {
                subscriptionDao.isCovidHomeCarePlan(id.subscriptionId).map { it==1 }
            }
        }
    }
}
