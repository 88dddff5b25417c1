/*
 * Fetches the feedback survey status for a Single. It builds a FeedbackService from the
 * repository's base Retrofit client, runs the call synchronously on the subscribing thread and
 * emits the response body.
 */
package com.priridex.fabric.doctor.repository

import com.priridex.fabric.doctor.FeedbackService
import com.priridex.fabric.entity.SurveyInfo
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

class FeedbackStatusOnSubscribe (

        private val repository: DoctorProfileRepository,
        private val fabricToken: String,
        private val mobileNumber: String,
        private val doctorId: String
) : SingleOnSubscribe<SurveyInfo> {

    @Throws(IOException::class)
    override fun subscribe(e: SingleEmitter<SurveyInfo>) {
        val responseCall: Call<SurveyInfo> = repository.retrofitBase.
        create<FeedbackService?>(FeedbackService::class.java).
        getFeedbackStatus(fabricToken, mobileNumber, "PRACTICE_DOCTOR", doctorId)

       val response : Response<SurveyInfo> = responseCall.execute()
        // A null body, as on a non-2xx reply, throws here and reaches the observer as an error.
        e.onSuccess(response.body()!!)
    }
}
