/*
 * Declares a Retrofit service for provider profile, relations and media endpoints. Retrofit builds
 * the implementation at runtime from the annotations, turning each parameter into a query pair or
 * header. Most profile calls are suspend functions returning Response, so callers check HTTP
 * status themselves. One call returns an RxJava Maybe, and the media calls return the parsed body
 * directly. Instances come only from the companion create, which needs a Retrofit with a base URL
 * and converters for Gson JsonObject and the model types.
 */
package com.priridex.provider.profile.data.network

import com.google.gson.JsonObject
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import io.reactivex.Maybe
import java.util.Locale
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Keeps generic parameter and return types free of wildcards in the Java signatures that Retrofit
 * reads by reflection.
 */
@JvmSuppressWildcards
interface ProviderProfileApi {

    /**
     * Returns provider profile data
     * @param providerId Provider Id
     * @param showRecommendedReview will be true as plain text if value is not passed
     * @param city City selected by the user
     * @param practiceId PracticeId corresponding to deeplink
     * @param withCtaInfo requests the data used for the call button in the profile
     * @param source defaults to the upper-cased platform name
     * @return ProviderProfileResponseOld provider details
     */
    @GET("mobile/provider/profile")
    suspend fun getProviderProfile(
        @Query("provider_id") providerId: String,
        @Query("show_recommended_reviews") showRecommendedReview: String = "true",
        @Query("city") city: String?,
        @Query("practice_id") practiceId: Int? = null,
        @Query("with_cta_info") withCtaInfo: Boolean = true,
        @Query("source") source: String = "Android".uppercase(Locale.getDefault()),
        @Query("show_media") showMedia: String = "true",
        @Header("X-PROFILE-TOKEN") profileToken: String = ""

    ): Response<ProviderProfileResponseOld>

    /**
     * Returns the raw JsonObject, so the caller does the parsing. It sends the platform name under
     * "platform" instead of "source". The default is evaluated on each call using the device
     * locale, giving ANDROID in an English locale. Retrofit drops null query values, but the
     * empty-string default for relation_id is still sent as "relation_id=".
     */
    @GET("mobile/provider/profile/v2")
    suspend fun getProviderProfileNew(
        @Query("provider_id") providerId: String,
        @Query("show_recommended_reviews") showRecommendedReview: String = "true",
        @Query("city") city: String?,
        @Query("practice_id") practiceId: Int? = null,
        @Query("with_cta_info") withCtaInfo: Boolean = true,
        @Query("platform") source: String = "Android".uppercase(Locale.getDefault()),
        @Query("show_media") showMedia: String = "true",
        @Query("relation_id") relationId: String? = "",
        @Header("X-PROFILE-TOKEN") profileToken: String = ""

    ): Response<JsonObject>

    /**
     * Sends source exactly as "Android", without upper-casing. It also sends no profile-token
     * header.
     */
    @GET("mobile/provider/profile/slug")
    suspend fun getProviderProfileBySlug(
        @Query("slug") slug: String,
        @Query("show_recommended_reviews") showRecommendedReview: String = "true",
        @Query("city") city: String?,
        @Query("practice_id") practiceId: Int? = null,
        @Query("source") source: String = "Android",
        @Query("with_cta_info") withCtaInfo: Boolean = true,
        @Query("show_media") showMedia: String = "true"

    ): Response<ProviderProfileResponseOld>

    /**
     * Takes the same query set as getProviderProfileBySlug, but hits the v2 path and returns an
     * unparsed JsonObject.
     */
    @GET("mobile/provider/profile/slug/v2")
    suspend fun getProviderProfileBySlugNew(
        @Query("slug") slug: String,
        @Query("show_recommended_reviews") showRecommendedReview: String = "true",
        @Query("city") city: String?,
        @Query("practice_id") practiceId: Int? = null,
        @Query("source") source: String = "Android",
        @Query("with_cta_info") withCtaInfo: Boolean = true,
        @Query("show_media") showMedia: String = "true"

    ): Response<JsonObject>


    /**
     * Uses the same path as getProviderProfile but is not suspending and emits through a Maybe.
     * The Retrofit instance must therefore have an RxJava call adapter registered. No source or
     * profile token is sent.
     */
    @GET("mobile/provider/profile")
    fun getProviderProfileObservable(
        @Query("provider_id") providerId: String,
        @Query("show_recommended_reviews") showRecommendedReview: String = "true",
        @Query("city") city: String?,
        @Query("practice_id") practiceId: Int? = null,
        @Query("with_cta_info") withCtaInfo: Boolean = true,
        @Query("show_media") showMedia: String = "true"
    ): Maybe<ProviderProfileResponseOld>

    /**
     * Returns provider profile data along with reviews based on context sent as query params
     */
    @GET("mobile/provider/profile")
    suspend fun getProviderProfileWithContextualReviews(
        @Query("provider_id") providerId: String,
        @Query("show_recommended_reviews") showRecommendedReview: String = "true",
        @Query("city") city: String?,
        @Query("practice_id") practiceId: Int? = null,
        @Query("with_cta_info") withCtaInfo: Boolean = true,
        @Query("context_type") contextType: String,
        @Query("context_id") contextId: Int,
        @Query("source") source: String = "Android".uppercase(Locale.getDefault()),
        @Query("show_media") showMedia: String = "true",
        @Header("X-PROFILE-TOKEN") profileToken: String = ""
    ): Response<ProviderProfileResponseOld>

    /**
     * Pages through a provider's relations by page number. The response is parsed into the same
     * model as the profile calls.
     */
    @GET("mobile/provider/relations")
    suspend fun getProviderRelations(
        @Query("provider_id") providerId: String,
        @Query("page") pageNumber: Int,
        @Query("city") city: String?,
        @Query("with_cta_info") withCtaInfo: Boolean = true,
        @Query("show_media") showMedia: String = "true"
    ): Response<ProviderProfileResponseOld>


    /**
     * Because sections is marked encoded, its value goes into the URL as given, without
     * percent-encoding. The caller must pass it already encoded. Null optional values are omitted
     * from the query, and each map entry is added as a request header. With no Response wrapper, a
     * non-2xx status is thrown from the suspend call instead of being returned.
     */
    @GET("media/doctor-profile")
    suspend fun getMediaByRelationId(
        @Query(value = "page") page: String,
        @Query(value = "relation_id") relationId: String?,
        @Query(value = "city") city: String?,
        @Query("sections", encoded = true) sections: String?,
        @Query("context_type") contextType: String?,
        @Query("context_id") contextId: Int?,
        @Query(value = "platform") platform: String = "Android".uppercase(Locale.getDefault()),
        @HeaderMap headersMap: HashMap<String, String>
    ): MediaContent

    /**
     * Hits the same endpoint as getMediaByRelationId but filters by campaign. Null arguments are
     * dropped, so only the filters supplied are sent.
     */
    @GET("media/doctor-profile")
    suspend fun getMediaByCampaignId(
        @Query(value = "city") city: String?,
        @Query(value = "source") source: String?,
        @Query(value = "campaign_id") campaignId: String?,
        @Query(value = "query") query: String?,
        @Query(value = "category") category: String?,
        @Query(value = "platform") platform: String = "Android".uppercase(Locale.getDefault()),
        @HeaderMap headersMap: HashMap<String, String>
    ): MediaContent

    companion object {
        /**
         * Asks the given Retrofit to generate the implementation. It uses that instance's base
         * URL, converters and call adapters.
         */
        fun create(retroFit: Retrofit): ProviderProfileApi {
            return retroFit.create(ProviderProfileApi::class.java)
        }
    }
}
