/*
 * Passes appointment and feedback (CSAT) calls through to two services as RxJava Single or Maybe,
 * adding the account's fabric token from AccountsRepository to some of them. Nothing is cached or
 * combined here, so each call goes straight to the service. getCsatStatus and
 * getFeedbackSurveysWithStatus are sent without a token.
 */
package com.priridex.fabric.appointment

import androidx.collection.ArrayMap
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.doctor.FeedbackService
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.CsatStatus
import com.priridex.fabric.entity.FeedBackCampaign
import com.priridex.fabric.entity.FeedbackMetaData
import com.priridex.fabric.entity.FeedbackPatchData
import com.priridex.fabric.entity.PostFeedbackResponse
import com.priridex.fabric.entity.SurveyInfo
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.http.FieldMap

class AppointmentRepository @Inject constructor(private val appointmentApiService: AppointmentApiService,
                                                private val feedbackService: FeedbackService,
                                                private val accountsRepository: AccountsRepository)
{

    fun getAppointmentDetails(appointmentId: String): Maybe<AppointmentObject.Appointment> {
        // The token is read from AccountsRepository on every call, so a token that changed after
        // injection is still the one sent.
        return appointmentApiService.getAppointmentDetails(appointmentId, accountsRepository.fabricToken)
    }

    fun getCsatStatus(appointmentId: String): Single<CsatStatus> = feedbackService.getCsatStatus(appointmentId)

    fun getFeedbackSurveysWithStatus(csatId: String, accountId: String, mobileNumber: String): Single<FeedbackMetaData?> {
        return feedbackService.getFeedbackSurveysWithStatus(csatId, accountId, mobileNumber)
    }

    fun patchAppointmentCsat(csatId: String, patchData: FeedbackPatchData): Single<ResponseBody> =
        feedbackService.patchAppointmentCsat(csatId, accountsRepository.fabricToken, patchData)

    fun getAppointmentCsatCampaigns(): Single<FeedBackCampaign> {
        // The campaign name and platform are fixed, so this always asks for the same campaign.
        return feedbackService.getAppointmentCsatCampaigns("AppointmentExperienceFeedback", "Android")
    }


    fun getAppointmentCsatStatus(appointmentId: String, practiceDoctorId: String): Single<SurveyInfo> {
        // Each constant is paired with the value after it, and the mobile number comes from the
        // account.
        return feedbackService.getAppointmentCsatStatus(accountsRepository.fabricToken, accountsRepository.mobileNumber, "APPOINTMENT_ID", appointmentId, "PRACTICE_DOCTOR", practiceDoctorId)
    }

    fun postAppointmentCsatCampaigns(@FieldMap(encoded = true) fields: ArrayMap<String,String>): Single<PostFeedbackResponse> {
        // Builds a new ArrayMap with nullable key and value types and copies every entry of fields
        // into it, so the caller's map is not the one handed to the service.
        return feedbackService.postAppointmentCsatCampaigns(accountsRepository.fabricToken, ArrayMap<String?, String?>().apply { putAll(fields as Map<String, String>) })
    }

}
