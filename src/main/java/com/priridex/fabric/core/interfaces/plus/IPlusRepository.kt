/*
 * Contract for Plus subscription state: membership checks, selected identifiers, auth and order
 * headers, refreshes exposed as LiveData, and a nudge request returned as a Maybe.
 */
package com.priridex.fabric.core.interfaces.plus

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import io.reactivex.Maybe

interface IPlusRepository {

    fun isUserPlusUser(): Boolean

    fun isPlusEnabledLocal(): Boolean

    fun getActiveRetailPlanUhid(): String

    fun getSelectedUhid(): String

    fun getSelectedSubscriptionId(): String

    fun getSubscriptionAuthToken(): String

    fun getCookieHeaders(): Map<String, String>

    /**
     * Header values may be null here, unlike in getCookieHeaders.
     */
    fun getOrderHeaders(): Map<String, String?>

    @Deprecated("To be used in app launch only , Use refreshSelectedSubscription instead")
    fun fetchPlusDataIfEnabled(isInternalCall: Boolean): LiveData<Boolean>

    /**
     * To refresh data about the current selected subscription
     */
    fun refreshSelectedSubscription(): LiveData<Boolean>

    /**
     * To set cookies for Plus Authentication
     */
    fun setCookies()

    fun resetDependencyConstants()

    fun clearData()

    /**
     * The fee is nullable, so each implementation must decide what to return when it is missing.
     */
    fun getCashBackAmount(doctorFee: Int?): Int

    fun hasSubscriptionLocal(): Boolean

    fun hasAppointmentBenefit(): Boolean

    fun getMembersForAppointment(): LiveData<List<PlusMember>>

    fun getRetailUhid(): LiveData<String>

    fun clearLastSelectedSubscription()

    fun getNudgeResponse(
        uhid: String,
        serviceProvider: String,
        city: String,
        doctorId: Long,
        practiceId: Long
    ): Maybe<JsonObject>

    fun isBookQuotaComplete(): Boolean

    /**
     * The fields are mutable vars, so an instance can change after it is created, and its equality
     * and hash change with it.
     */
    data class PlusMember(
        var name: String,
        var uhid: String,
        var isLoggedInUser: Boolean
    )
}
