/*
 * Verifies a one-time code for several sign-in paths and reports every result through two LiveData
 * streams. The caller assigns the lateinit fields and flags first; sendOTPApi then picks one
 * verification request from them, and sendMobileOTP or callUserWithOTP ask for a code by SMS or
 * voice call. The class is both the Volley listener and the error listener for all of these
 * requests, so each reply ends in onResponse or onErrorResponse. SMS-receiver and reCAPTCHA work
 * is passed to helpers, and getUserNameData packs the same state into a Bundle.
 */
package com.priridex.fabric.login.viewmodels

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.plus.Response
import com.android.volley.plus.error.VolleyError
import com.priridex.fabric.entity.accounts.PostOtpFacebookEntity
import com.priridex.fabric.entity.accounts.PostOtpResponseEntity
import com.priridex.fabric.entity.accounts.RequestOtpEntity
import com.priridex.fabric.login.AccountHelper
import com.priridex.fabric.login.VerifyOtpHelper
import com.priridex.fabric.login.receiver.OtpValidationHelper
import com.priridex.fabric.login.receiver.PlaySmsReceiver
import javax.inject.Inject

/**
 * Listener<Any?> lets one onResponse serve every request; the casts to Listener<String> and the
 * other types in the senders succeed at runtime because generic types are erased.
 */
class VerifyOTPFragmentViewModel @Inject constructor(
    private val verifyOtpHelper: VerifyOtpHelper,
    private val accountHelper: AccountHelper,
) : ViewModel(), Response.Listener<Any?>, Response.ErrorListener {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException, so callers must set them before the calls that read
     * them.
     */
    lateinit var facebookAccessToken: String
    lateinit var verificationCode: String
    lateinit var profileToken: String
    lateinit var completePhoneNumber: String
    /**
     * Decides both the email branch in sendOTPApi and whether getUserNameData adds profile_token.
     */
    var profileTokenExist: Boolean = false
    var userStatus: Int = 0
    var requestPassword: Boolean = false
    var isUserFromFB: Boolean = false
    var currentTimeStamp: Long = 0
    var verifyOtpEmail: Boolean = false
    var mobileExists: Boolean = false
    private val otpValidationHelper: OtpValidationHelper = OtpValidationHelper()
    /**
     * Success and failure go to separate streams, and neither is cleared between requests, so an
     * observer may still hold a value from an earlier call.
     */
    private val _otpResponseSuccess = MutableLiveData<Any?>()
    val otpResponseSuccess: LiveData<Any?>
        get() = _otpResponseSuccess
    private val _otpResponseFailed = MutableLiveData<VolleyError?>()
    val otpResponseFailed: LiveData<VolleyError?>
        get() = _otpResponseFailed
    var otpLength: Int = 0

    private fun validateOTP() {
        val params: ArrayMap<String, String> = ArrayMap()
        params["mobile"] = completePhoneNumber
        params["mobile_token"] = verificationCode
        params["intent"] = "accounts"
        params["source"] = "health_app"
        params["agent"] = "Android"
        accountHelper.validateOTP(params, this as Response.Listener<String>, this)
    }

    // verify email_otp
    private fun verifyOTPEmailLogin() {
        val params: ArrayMap<String, String> = ArrayMap()
        params["mobile_token"] = verificationCode
        params["mobile"] = completePhoneNumber
        // Set before the request is sent and never reset here, so getUserNameData reports
        // email_login_name_update as true even if this request fails.
        verifyOtpEmail = true
        accountHelper.validateOTPEmailLogin(params, profileToken, this as Response.Listener<String>, this)
    }

    private fun verifyOtpFacebookLogin() {
        val params: ArrayMap<String, String> = ArrayMap()
        params["mobile"] = completePhoneNumber
        params["mobile_token"] = verificationCode
        params["access_token"] = facebookAccessToken
        accountHelper.createFbUser(params, this as Response.Listener<PostOtpFacebookEntity>, this)
    }

    private fun verifyOtpMobileLogin() {
        val params: ArrayMap<String, String> = ArrayMap()
        params["mobile"] = completePhoneNumber
        params["mobile_token"] = verificationCode
        // Only status 1 adds account_flow; for example, status 0 sends just mobile and
        // mobile_token.
        if (userStatus == 1) {
            params["account_flow"] = "True"
        }
        accountHelper.postOTPMobileLogin(params, this as Response.Listener<PostOtpResponseEntity>, this)
    }

    fun callUserWithOTP(activity: Activity) {
        val params: ArrayMap<String, String> = ArrayMap()
        // An empty number leaves the map without a mobile key and the request is still sent.
        if (!TextUtils.isEmpty(completePhoneNumber)) {
            params["mobile"] = completePhoneNumber
        }
        verifyOtpHelper.sendVoiceOtp(activity, params, this as Response.Listener<RequestOtpEntity>, this)
    }

    fun getReCaptcha(): LiveData<Boolean> {
        return verifyOtpHelper.reCaptchaResult
    }

    fun getUserNameData(activity: Activity): Bundle {
        val bundle = Bundle()
        bundle.putInt("user_status", userStatus)
        bundle.putString("current_user_mobile", completePhoneNumber)
        bundle.putString("mobile_token", verificationCode)
        bundle.putLong("current_time_stamp", currentTimeStamp)
        bundle.putBoolean("email_login_name_update", verifyOtpEmail)
        // profile_token is added only when the flag is set, because profileToken may never have
        // been assigned.
        if (profileTokenExist) {
            bundle.putString("profile_token", profileToken)
        }
        return bundle
    }

    override fun onErrorResponse(errorResponse: VolleyError?) {
        // setting value directly requires the main thread.
        _otpResponseFailed.value = errorResponse
    }

    /**
     * Every success arrives here untyped, so observers must check the runtime type to know which
     * request answered.
     */
    override fun onResponse(response: Any?) {
        _otpResponseSuccess.value = response
    }

    fun registerOtpReceiver(activity: Activity): LiveData<PlaySmsReceiver.OtpStatus> {
        return this.otpValidationHelper.registerOtpReceiver(activity)
    }

    fun sendMobileOTP(activity: Activity) {
        val params: ArrayMap<String, String> = ArrayMap()
        if (!TextUtils.isEmpty(completePhoneNumber)) {
            params["mobile"] = completePhoneNumber
        }
        verifyOtpHelper.sendOtp(activity, params, this as Response.Listener<RequestOtpEntity>, this)
    }

    /**
     * The branches are checked in order: Facebook, then profile token, then status 2 or 3, then
     * plain mobile login. For example, isUserFromFB false, profileTokenExist false and userStatus
     * 3 call validateOTP. Tracking passes true only for status 2.
     */
    fun sendOTPApi() {
        AccountHelper.trackAuthenticationInteracted("OTP",userStatus==2)
        // Stored in whole seconds; 12345 ms becomes 12.
        currentTimeStamp = System.currentTimeMillis() / 1000
        if (isUserFromFB) {
            verifyOtpFacebookLogin()
        } else if (profileTokenExist) {
            verifyOTPEmailLogin()
        } else if (userStatus == 2 || userStatus == 3) {
            validateOTP()
        } else {
            verifyOtpMobileLogin()
        }
    }

    /**
     * Only changes the flag on the helper's reCaptchaHelper.
     */
    fun setRequestReCaptcha(value: Boolean) {
        verifyOtpHelper.reCaptchaHelper.shouldRequestReCaptcha = value
    }

    fun startPlayClient(activity: Activity) {
        this.otpValidationHelper.startPlayClient(activity)
    }

    /**
     * Pairs with registerOtpReceiver and uses the same activity.
     */
    fun unRegisterOtpReceiver(activity: Activity) {
        this.otpValidationHelper.unregisterOtpReceiver(activity)
    }
}
