/*
 * Fetches a doctor's fit feed for a Single. It creates a FitService from the repository's fit
 * Retrofit client, runs the call synchronously on the subscribing thread and emits the response
 * body.
 */
package com.priridex.fabric.doctor.repository

import com.priridex.fabric.doctor.FitService
import com.priridex.healthfeed.FeedList
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

class FitFeedOnSubscribe (
        private val repository: DoctorProfileRepository,
        private val xProfileToken: String,
        private val doctorFabricId: String,
        private val userId: String
) : SingleOnSubscribe<FeedList> {

    @Throws(IOException::class)
    override fun subscribe(e: SingleEmitter<FeedList>) {
        val responseCall: Call<FeedList> = repository.retrofitFit.
        create<FitService?>(FitService::class.java).getFitFeed(xProfileToken, "5","1", "PUBLISHED", doctorFabricId, userId)

        val response : Response<FeedList> = responseCall.execute()
        // A null body, as on a non-2xx reply, throws here and is delivered to the observer as an
        // error.
        e.onSuccess(response.body()!!)
    }
}
