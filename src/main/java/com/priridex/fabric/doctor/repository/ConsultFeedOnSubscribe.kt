/*
 * Fetches a doctor's consult feed for a Single, building the consult service from the repository's
 * Retrofit and running the call blocking on the subscribing thread.
 */
package com.priridex.fabric.doctor.repository

import com.priridex.fabric.doctor.ConsultService
import com.priridex.fabric.module.consult.model.ConsultQuestion
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

class ConsultFeedOnSubscribe (
        private val repository: DoctorProfileRepository,
        private val doctorFabricId: String
) : SingleOnSubscribe<ConsultQuestion> {

    @Throws(IOException::class)
    override fun subscribe(e: SingleEmitter<ConsultQuestion>) {
        val responseCall: Call<ConsultQuestion> = repository.retrofitConsult.
        create<ConsultService?>(ConsultService::class.java).getConsultFeed("5", doctorFabricId)

        val response : Response<ConsultQuestion> = responseCall.execute()
        // A missing body makes !! throw; that and an IOException from execute reach the Single's
        // error path.
        e.onSuccess(response.body()!!)
    }
}
