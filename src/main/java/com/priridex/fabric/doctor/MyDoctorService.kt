/*
 * Retrofit calls that add doctors to a user's saved doctor list and remove them from it. Both send
 * form fields with the X-FABRIC-API-TOKEN header and ask for JSON. Adding is keyed by account id
 * and returns a list of MyDoctors.MyDoctor. Removal is a PATCH keyed by the user id in the path.
 */
package com.priridex.fabric.doctor

import com.priridex.fabric.entity.MyDoctors
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface MyDoctorService {
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST(value = "instant/mydoctors")
    fun addToMyDoctor(@Header("X-FABRIC-API-TOKEN") token: String,
        @Field("priridex_account_id") accountId: String, @Field("practice_doctor_ids") doctorId: String
    ): Call<List<MyDoctors.MyDoctor>>

    /**
     * doctors_to_delete is a single string field, so the caller decides how several ids are packed
     * into it.
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @PATCH(value = "instant/mydoctorswithusers/{user_id}")
    fun removeFromMyDoctor( @Header("X-FABRIC-API-TOKEN") token: String,
        @Path(
            "user_id"
        ) userId: String, @Field("doctors_to_delete") doctorId: String
    ): Call<MyDoctors.MyDoctorsDeleteResponse>



}
