/*
 * Retrofit calls for feedback surveys: reading a survey by id, listing campaigns, checking whether
 * feedback already exists, creating a survey and patching one. Every call that creates, changes or
 * checks a survey sends the X-FABRIC-API-TOKEN header. The campaign lookup, the CSAT status read
 * and the survey read by id send no token. Six calls return an RxJava Single, which issues the
 * request only when subscribed. getFeedbackStatus returns a Retrofit Call, which the caller must
 * execute or enqueue.
 */
package com.priridex.fabric.doctor

import androidx.collection.ArrayMap
import com.priridex.fabric.entity.CsatStatus
import com.priridex.fabric.entity.FeedBackCampaign
import com.priridex.fabric.entity.FeedbackMetaData
import com.priridex.fabric.entity.FeedbackPatchData
import com.priridex.fabric.entity.PostFeedbackResponse
import com.priridex.fabric.entity.SurveyInfo
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedbackService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL and
     * drop any path segments in that base URL.
     */
    @GET("/wave/feedbacksurveys/{csat_id}.json")
    fun getFeedbackSurveysWithStatus(
        @Path("csat_id") csatId: String, @Query("account_id") accountId: String, @Query(
            "mobile_number"
        ) mobileNumber: String): Single<FeedbackMetaData?>

    /**
     * With encoded = true, keys and values are sent as given without further URL-encoding, so
     * callers must encode them. Retrofit rejects a null key or a null value even though the map
     * type allows them.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST(value = "/wave/surveys")
    fun postAppointmentCsatCampaigns(@Header("X-FABRIC-API-TOKEN") fabricToken: String,
    @FieldMap(encoded = true) fields: ArrayMap<String?, String?>): Single<PostFeedbackResponse>

    @Headers("content-type: application/json")
    @PATCH("/wave/feedbacksurveys/{csat_id}.json")
    fun patchAppointmentCsat(
        @Path("csat_id") csatId: String, @Header("X-FABRIC-API-TOKEN") fabricToken: String, @Body patchData:FeedbackPatchData
    ): Single<ResponseBody>

    @GET("/wave/campaigns.json")
    fun getAppointmentCsatCampaigns( @Query("owning_service")
    owningService:String ,@Query("channel") channel:String): Single<FeedBackCampaign>


    /**
     * Shares its endpoint with getFeedbackStatus but also sends context and context_id. The
     * no-cache header keeps a cached answer from being reused.
     */
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    @POST(value = "/wave/surveys/feedbackexists")
    fun getAppointmentCsatStatus( @Header("X-FABRIC-API-TOKEN") fabricToken: String,
    @Field("respondee_mobile") mobileNumber:String,
    @Field("context") context: String,
    @Field("context_id")
    contextId: String,
    @Field("entity")
    entity: String,
    @Field("entity_id")
    entityId: String): Single<SurveyInfo>


    /**
     * Lives under /health rather than /wave and carries no token header.
     */
    @GET("/health/appointments/csat/status")
    fun getCsatStatus(@Query(value = "appointment_id") appointmentId:String):Single<CsatStatus>

    /**
     * Same endpoint as getAppointmentCsatStatus without the context fields. The parameter named
     * exist supplies the "entity" form field.
     */
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    @POST(value = "/wave/surveys/feedbackexists")
    fun getFeedbackStatus(
        @Header("X-FABRIC-API-TOKEN") token: String,
        @Field("respondee_mobile") mobileNumber:String,
        @Field("entity")
        exist: String,
        @Field("entity_id")
        entityId: String): Call<SurveyInfo>

}
