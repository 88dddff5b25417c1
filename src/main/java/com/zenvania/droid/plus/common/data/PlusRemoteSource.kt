/*
 * Declares the Retrofit endpoints for the subscription backend: subscriptions and their usage,
 * plans, members and member settings, payments, leads, city lists, upsell and nudge lookups.
 * Retrofit builds the implementation from the annotations, and the interface holds no state. Most
 * calls return LiveData wrapping ApiResponse, which needs a matching call adapter registered on
 * the Retrofit instance. getSubscriptionsList is a suspend function that returns the decoded body
 * directly, and getNudgeResponse returns an RxJava Maybe. Default argument values are sent as
 * query parameters on every call unless the caller overrides them.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import com.zenvania.droid.plus.common.data.models.BulkMemberPost
import com.zenvania.droid.plus.common.data.models.ConsentPatch
import com.zenvania.droid.plus.common.data.models.DxCities
import com.zenvania.droid.plus.common.data.models.Lead
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MemberSetting
import com.zenvania.droid.plus.common.data.models.NewSubscription
import com.zenvania.droid.plus.common.data.models.PaymentPayload
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.PlusPaymentResponse
import com.zenvania.droid.plus.common.data.models.Subscription
import com.zenvania.droid.plus.common.data.models.Token
import com.zenvania.droid.plus.common.data.models.UpSell
import com.zenvania.droid.plus.common.data.models.UsageDetailsResponse
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.google.gson.JsonObject
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PlusRemoteSource {

    /**
     * Both ids are substituted into the URL path, so the transactions are scoped to one service
     * within one subscription.
     */
    @GET("/api/v1/subscriptions/{subscriptionId}/services/{serviceId}/transactions")
    fun getUsageDetails(@Path("subscriptionId") subscriptionId: String,
                        @Path("serviceId") serviceId: String)
            : LiveData<ApiResponse<UsageDetailsResponse>>

    /**
     * All five include flags default to true, so a call that passes only the id asks for the
     * fullest response; pass false to trim it.
     */
    @GET("/api/v1/subscriptions/{subscriptionId}/usage")
    fun getSubscriptionsWithUsage(@Path("subscriptionId") subscriptionId: String,
                        @Query("with_roi") roi: Boolean = true,
                        @Query("with_expired_benefits") withExpiredBenifits: Boolean = true,
                        @Query("with_expired") withExpired: Boolean = true,
                        @Query("with_members") withMembers: Boolean = true,
                        @Query("with_upgrade_info") withUpgradeInfo: Boolean = true)
            : LiveData<ApiResponse<Subscription>>

    /**
     * Uses the same path as getSubscriptions but decodes the body as a list of Plan. It defaults
     * with_expired_benefits to true and sends include_non_retail. Passing null for productCode or
     * groupBy drops that parameter, because Retrofit omits null query values.
     */
    @GET("/api/v1/subscriptions")
    fun getPlans(@Query("plan_types") type: String = "retail",
                 @Query("with_expired") withExpired: Boolean = true,
                 @Query("with_plan") withPlan: Boolean = true,
                 @Query("with_plan_consent_settings") withPlanConsentSettings: Boolean = true,
                 @Query("with_upgrade_info") withUpgradeInfo: Boolean = true,
                 @Query("product_code") productCode: String? = "healthplan",
                 @Query("group_by") groupBy: String? = "",
                 @Query("with_expired_benefits") withExpiredBenefit: Boolean = true,
                 @Query("include_non_retail") includeNonRetail: Boolean = true
    )
            : LiveData<ApiResponse<List<Plan>>>

    /**
     * A bare getPlans() call resolves to this overload, because Kotlin prefers a candidate that
     * needs no default values. Reaching the subscriptions variant with all defaults therefore
     * requires at least one named argument, for example getPlans(type = "retail").
     */
    @GET("/api/v1/plans")
    fun getPlans(): LiveData<ApiResponse<List<Plan>>>

    /**
     * Has the same query set as the Plan-list variant, except that with_expired_benefits defaults
     * to false and include_inactive replaces include_non_retail.
     */
    @GET("/api/v1/subscriptions")
    fun getSubscriptions(@Query("plan_types") type: String = "retail",
                         @Query("with_expired") withExpired: Boolean = true,
                         @Query("with_plan") withPlan: Boolean = true,
                         @Query("with_plan_consent_settings") withPlanConsentSettings: Boolean = true,
                         @Query("with_upgrade_info") withUpgradeInfo: Boolean = true,
                         @Query("product_code") productCode: String? = "healthplan",
                         @Query("group_by") groupBy: String? = "",
                         @Query("with_expired_benefits") withExpiredBenefit: Boolean = false,
                         @Query("include_inactive") includeInactive: Boolean = false)
            : LiveData<ApiResponse<List<Subscription>>>

    /**
     * As a suspend function, a non-2xx response surfaces as a thrown HttpException rather than an
     * ApiResponse, so callers must catch it. The nullable return type lets a null body through.
     */
    @GET("/api/v1/subscriptions")
    suspend fun getSubscriptionsList(@Query("plan_types") type: String = "retail",
                                     @Query("with_expired") withExpired: Boolean = true,
                                     @Query("with_plan") withPlan: Boolean = true,
                                     @Query("with_plan_consent_settings") withPlanConsentSettings: Boolean = true,
                                     @Query("with_upgrade_info") withUpgradeInfo: Boolean = true,
                                     @Query("product_code") productCode: String? = "healthplan",
                                     @Query("group_by") groupBy: String? = "",
                                     @Query("with_expired_benefits") withExpiredBenefit: Boolean = false,
                                     @Query("with_pu_flow") withPU: Boolean = false)
            : List<Subscription>?

    @GET("/api/v1/members")
    fun getMembers(@Query("subscription_id") subscriptionId: String, @Query("with_expired") withExpired: Boolean = true): LiveData<ApiResponse<List<Member>>>

    /**
     * The complete Member is posted, and the response is decoded back into a Member.
     */
    @POST("/api/v1/members/validate")
    fun validateMember(@Body body: Member): LiveData<ApiResponse<Member>>

    /**
     * The body is a free-form JsonObject, so the caller decides exactly which fields appear in the
     * patch.
     */
    @PATCH("/api/v1/members/{member_id}")
    fun updateMember(@Path("member_id") memberId: String, @Body body: JsonObject)
            : LiveData<ApiResponse<Member>>

    @POST("/api/v1/members")
    fun addMember(@Body body: Member): LiveData<ApiResponse<Member>>

    @POST("/api/v1/payment/request")
    fun getPaymentRequestModel(@Body body : PaymentPayload)
            : LiveData<ApiResponse<PaymentResponseObject>>

    @POST
    fun redirectToSubscriptionPayment(@Url url: String, @Body body: PaymentWebResponse)
            : LiveData<ApiResponse<PlusPaymentResponse>>

    /**
     * Shares its path with postMembers below; only the HTTP method differs.
     */
    @GET("/api/v1/subscriptions/members")
    fun getNewSubscription(): LiveData<ApiResponse<NewSubscription>>

    @POST("/api/v1/subscriptions/members")
    fun postMembers(@Body members: BulkMemberPost): LiveData<ApiResponse<List<Member>>>

    @GET("/api/v1/cities/dx")
    fun getDxCities(): LiveData<ApiResponse<DxCities>>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @PUT("api/v1/leads")
    fun putLead(@Body form: Lead): LiveData<ApiResponse<Any>>

    /**
     * Hits the same PATCH endpoint as patchUpdateConsent, but sends a MemberSetting body and
     * ignores the response body.
     */
    @PATCH("/api/v1/members/settings/{settingId}")
    fun postShareDxReport(@Path("settingId") settingId: String, @Body form: MemberSetting): LiveData<ApiResponse<Unit>>

    /**
     * Retrofit's default conversion turns the enum source into its toString() value. Like putLead,
     * the relative path resolves against the base URL's path.
     */
    @GET("api/v1/planupsell")
    fun getUpSell(@Query("source") source: PlusViewData.UpSellSource,
                  @Query("source_detail") sourceDetail: String,
                  @Query("amount") amount: String,
                  @Query("doctor_uuid") doctorUuid: String,
                  @Query("practice_uuid") clinicUuid: String,
                  @Query("doctor_fabric_id") doctorFabricId: String,
                  @Query("practice_fabric_id") practiceFabricId: String): LiveData<ApiResponse<UpSell>>

    /**
     * The only RxJava call here. Retrofit's Maybe is cold, so no request is made until something
     * subscribes. The token travels in a header, not in the query.
     */
    @GET("/api/v1/nudge")
    fun getNudgeResponse(@Header("X-SUBSCRIPTION-AUTH-TOKEN") xSubsAuthToken:String,
                   @Query("uhid") uhid: String,
                   @Query("service_provider") serviceProvider: String,
                   @Query("city") city: String,
                   @Query("doctor_id") doctorId: Long,
                   @Query("practice_id") practiceId: Long)
            : Maybe<JsonObject>

    /**
     * The profile token is sent as a request header alongside the account and city query values.
     */
    @GET("/api/v1/showplus")
    fun getEnabled(@Header("x-profile-token") token: String,
                   @Query("account_id") accountId: String,
                   @Query("city") city: String)
            : LiveData<ApiResponse<Token>>

    /**
     * The body is a ConsentPatch, and the response is decoded as the updated MemberSetting.
     */
    @PATCH("/api/v1/members/settings/{settingId}")
    fun patchUpdateConsent(@Path("settingId") settingId: String, @Body form: ConsentPatch): LiveData<ApiResponse<MemberSetting>>
}
