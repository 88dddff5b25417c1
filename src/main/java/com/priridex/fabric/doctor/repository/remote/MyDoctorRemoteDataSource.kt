/*
 * Sends add and remove requests for the user's doctor list to a health API through Retrofit.
 * Results come back in the same entity types the local source uses. Each call builds the service
 * from the injected Retrofit, reads the token and user id from preferences, and blocks in
 * execute() on the calling thread.
 */
package com.priridex.fabric.doctor.repository.remote

import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.doctor.MyDoctorService
import com.priridex.fabric.doctor.repository.MyDoctorDataSource
import com.priridex.fabric.entity.MyDoctors
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class MyDoctorRemoteDataSource @Inject constructor(
    @param:Named("client_base_health_api")
    val retrofit: Retrofit,
    val preferenceUtils: PreferenceUtils
) : MyDoctorDataSource(null) {

    @Throws(IOException::class)
    override fun addDoctor(mydoctor: MyDoctors.MyDoctor): MyDoctors.MyDoctor? {
        val service = retrofit.create(MyDoctorService::class.java)
        val fabricToken: String = preferenceUtils.getStringPreference("fabric_token")
        val loginUserId: String = preferenceUtils.getStringPreference("login_user_id")

        var addeddoctor: MyDoctors.MyDoctor? = null
        // Throws NullPointerException when the practice doctor or its id is missing. Only the
        // first element of the returned list is kept. A missing body yields null, and an empty
        // list throws IndexOutOfBoundsException.
        mydoctor.practice_doctor?.id?.toString()!!.run {
            val response = service.addToMyDoctor(
                fabricToken, loginUserId, this
            ).execute()
            if (null != response) {
                addeddoctor = response.body()?.get(0)
            }
        }

        return addeddoctor
    }

    @Throws(IOException::class)
    override fun removeDoctor(doctorRelationId: String, deletedAt: String?): MyDoctors.MyDoctorsDeleteResponse? {
        val service = retrofit.create(MyDoctorService::class.java)
        val fabricToken: String = preferenceUtils.getStringPreference("fabric_token")
        val loginUserId: String = preferenceUtils.getStringPreference("login_user_id")

        val response = service.removeFromMyDoctor(
            fabricToken, loginUserId, doctorRelationId
        ).execute()

        // An unsuccessful HTTP status leaves body() null, so this returns null. Network failures
        // surface as IOException from execute().
        return response?.body() as MyDoctors.MyDoctorsDeleteResponse?
    }
}
