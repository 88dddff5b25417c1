/*
 * Implements MyDoctorsHelper by handing saved-doctor operations to MyDoctorRepository and opening
 * MyDoctorsActivity for the list screen. Each repository call returns a LiveData<Boolean> that the
 * caller observes for the outcome.
 */
package com.priridex.fabric.navigator

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.priridex.fabric.controller.navigator.MyDoctorsHelper
import com.priridex.fabric.doctor.MyDoctorsActivity
import com.priridex.fabric.doctor.repository.MyDoctorRepository
import com.priridex.provider.profile.data.model.ProviderRelations
import javax.inject.Inject

class MyDoctorsHelperImpl @Inject constructor(
    private val myDoctorRepository: MyDoctorRepository
) : MyDoctorsHelper {
    override fun addMyDoctor(
        doctorUUID: String,
        selectedRelation: String
    ): LiveData<Boolean> {
        // selectedRelation must be a JSON-serialized Relation, and Gson throws JsonSyntaxException
        // on malformed JSON; when the request-appointment flag is missing, false is sent.
        val relation =
            Gson().fromJson(selectedRelation, ProviderRelations.Relation::class.java)
        return myDoctorRepository.insertOrUpdateMyDoctor(
            relation.fabricId,
            doctorUUID,
            relation.cardFeatures?.allowedCta?.isRequestAppointmentEnabled ?: false,
            relation.appointmentPaymentDetails
        )
    }

    override fun removeMyDoctor(relationId: String): LiveData<Boolean> =
        myDoctorRepository.removeMyDoctor(relationId)

    override fun openMyDoctors(context: Context) {
        MyDoctorsActivity.start(context)
    }

    override fun isFavoriteDoctor(relationId: String): LiveData<Boolean> =
        myDoctorRepository.isFavoriteDoctor(relationId)
}
