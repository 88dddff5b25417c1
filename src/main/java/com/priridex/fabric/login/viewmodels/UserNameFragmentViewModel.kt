/*
 * Backs a name-entry step that either updates the name on an email-login profile or completes a
 * mobile OTP login, using fields the screen sets beforehand. The class is its own listener and
 * error listener for both requests, so either result lands in the same two LiveData fields and
 * observers cannot tell which call produced it. It also stores the name and credit details in
 * preferences and sends analytics events.
 */
package com.priridex.fabric.login.viewmodels

import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.plus.Response
import com.priridex.fabric.entity.accounts.PostOtpResponseEntity
import com.android.volley.plus.error.VolleyError
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.login.AccountHelper
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

class UserNameFragmentViewModel @Inject constructor(
    private val preferenceUtils: PreferenceUtils,
    private val accountHelper: AccountHelper
) : ViewModel(), Response.Listener<Any?>, Response.ErrorListener {

    var profileToken: String = ""
    var name: String = ""
    var completePhoneNumber: String = ""
    var verificationCode: String = ""
    /**
     * Typed Any? because it receives the String response of the name edit and the
     * PostOtpResponseEntity of the OTP login.
     */
    private val _onResponseSuccess = MutableLiveData<Any?>()
    val onResponseSuccess: LiveData<Any?> = _onResponseSuccess
    private val _onResponseFailure = MutableLiveData<VolleyError?>()
    val onResponseFailure: LiveData<VolleyError?> = _onResponseFailure

    /**
     * Records the promotion-subscription choice as a notification setting, with "Yes" or "No" as
     * its state.
     */
    private fun trackUserSettingsUpdation(checked: Boolean) {
        val builder = JsonBuilder()
        builder.put("Type", "Notification")
        builder.put("State", if (checked) "Yes" else "No")
        val event: Event = Event().apply {
            `object` = "User Setting"
            action = "Updated"
            objectContext = builder
        }
        PelManager.sharedInstance.trackEvent(event)
    }

    fun editNameEmailLogin() {
        val params = ArrayMap<String?, String?>()
        // The name is left out when it is empty, unlike postOTPMobileLogin, which always sends it.
        if (!TextUtils.isEmpty(name)) {
            params["name"] = name
        }
        // The cast only narrows the generic type to match the helper's signature; onResponse
        // accepts Any?, so whatever the helper delivers is posted unchanged.
        accountHelper.editNameEmailLogin(params, profileToken, this as Response.Listener<String>, this)

    }

    override fun onErrorResponse(error: VolleyError?) {
        _onResponseFailure.value = error
    }

    override fun onResponse(response: Any?) {
        _onResponseSuccess.value = response
    }

    /**
     * All four fields are sent even when they are empty, and subscribe_promotion is "true" or
     * "false". The tracking event fires as soon as the request is handed off, whatever its
     * outcome.
     */
    fun postOTPMobileLogin(isChecked: Boolean) {
        val params = ArrayMap<String?, String?>()
        params["mobile"] = completePhoneNumber
        params["mobile_token"] = verificationCode
        params["name"] = name
        params["subscribe_promotion"] = isChecked.toString()
        accountHelper.postOTPMobileLogin(params, this as Response.Listener<PostOtpResponseEntity>, this)
        trackUserSettingsUpdation(isChecked)
    }

    /**
     * Both values are stored as the given strings, without parsing.
     */
    fun saveCreditInfo(creditsGiven: String, creditsExpiryDate: String) {
        preferenceUtils["free_credit"] = creditsGiven
        preferenceUtils["free_credit_validity"] = creditsExpiryDate

    }

    fun setUserName() {
        preferenceUtils["login_user_name"] = name
    }

    fun trackOnBoardingInteractedAskName() {
        accountHelper.trackOnboardingInteracted(ASK_NAME, "")
    }

    companion object {
        private const val ASK_NAME = "Ask Name"
    }
}
