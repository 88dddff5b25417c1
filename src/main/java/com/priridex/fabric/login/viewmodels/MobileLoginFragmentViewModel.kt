/*
 * Holds the state of a phone-number login screen: it picks a dial code from a bundled country list
 * and a saved preference, checks whether the number is registered, requests an OTP and packs the
 * collected state into a Bundle for verification. Results reach the UI only through LiveData.
 * User-exists results arrive through callbacks handed to AccountHelper, and OTP results arrive
 * because this class is its own Volley listener and error listener. countryCode and mobileNumber
 * are lateinit, so both must be set before any send method or verifyOTPBundle runs; only
 * mobileExistsCheck guards against that.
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
import com.google.gson.Gson
import com.priridex.accounts.model.UserExistsResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.ResourcesUtils
import com.priridex.fabric.entity.Country
import com.priridex.fabric.entity.accounts.RequestOtpEntity
import com.priridex.fabric.login.AccountHelper
import com.priridex.fabric.login.VerifyOtpHelper
import javax.inject.Inject

class MobileLoginFragmentViewModel @Inject constructor(
    private val accountHelper: AccountHelper,
    private val otpHelper: VerifyOtpHelper,
    private val preferenceUtils: PreferenceUtils,
    private val resourceUtils: ResourcesUtils
) : ViewModel(), Response.Listener<RequestOtpEntity?>, Response.ErrorListener {

    var isUserFromFB: Boolean = false
    var userStatus: Int = 0
    var requestPassword: Boolean = false
    var tokenExist: Boolean = false
    var profileToken: String = ""
    lateinit var mobileNumber: String
    var accessToken: String = ""
    var mobileExists: Boolean = false
    lateinit var country: Country
    lateinit var countryCode: String
    private val _userExistsSuccess = MutableLiveData<UserExistsResponse?>()
    val userExistsSuccess: LiveData<UserExistsResponse?> = _userExistsSuccess
    private val _userExistsFailure = MutableLiveData<String?>()
    val userExistsFailure: LiveData<String?> = _userExistsFailure
    private val _otpResponseSuccess = MutableLiveData<Boolean?>()
    val otpResponseSuccess: LiveData<Boolean?> = _otpResponseSuccess
    private val _otpResponseFailure = MutableLiveData<VolleyError?>()
    val otpResponseFailure: LiveData<VolleyError?> = _otpResponseFailure
    var otpLength: Int = 0
    /**
     * Passes the helper's LiveData through, so its value is set by otpHelper and not by anything
     * in this class.
     */
    val reCaptchaResult: LiveData<Boolean?>
        get() = otpHelper.reCaptchaResult

    private fun getCountriesData(): String {
        return resourceUtils.getStringAsset(COUNTRIES_JSON)
    }

    /**
     * Joined with no separator, e.g. "+91" and "12345" give "+9112345"; reading it before both
     * lateinit fields are set throws.
     */
    private val userMobile: String
        get () {
            return countryCode + mobileNumber
        }

    private fun selectedCountryCode(): String {
        return preferenceUtils.getStringPreference("selected_country_code")
    }

    private fun sendOTP(
        activity: Activity, params: ArrayMap<String?, String?>?,
        listener: Response.Listener<RequestOtpEntity?>?, errorListener: Response.ErrorListener?
    ) {
        otpHelper.sendOtp(activity, params, listener, errorListener)
    }

    private fun shouldGetReCaptcha(): Boolean {
        return otpHelper.reCaptchaHelper.shouldRequestReCaptcha
    }

    private fun userExistsFailure(error: VolleyError) {
        _userExistsFailure.value = error.message
    }

    internal fun userExistsSuccess(response: UserExistsResponse) {
        _userExistsSuccess.value = response
    }

    /**
     * Parses the asset, sorts the list in place, then looks up the saved country code to pick its
     * dial code. It falls back to "+91" when no code is saved, when no entry matches, or when the
     * matching entry has a null dial_code.
     */
    fun initCountryCode() {
        val json: String = getCountriesData()
        country = Gson().fromJson(json, Country::class.java)
        country.countries.sort()
        val code: String? = selectedCountryCode()

        countryCode = if (!code.isNullOrEmpty()) {
            country.countries
                .firstOrNull { it: Country.CountryCode ->
                    code == it.code
                }
                ?.dial_code ?: "+91"
        } else "+91"
    }

    fun mobileExistsCheck() {
        // Returns silently when either field is unset, so no LiveData is updated in that case.
        if (!this::countryCode.isInitialized || !this::mobileNumber.isInitialized) {
            return
        }
        // The failure path forwards only error.message, so an error without a message posts null,
        // the same value resetObservers sets.
        accountHelper.mobileExistsCheck(
            userMobile,
            this::userExistsSuccess
        ) { userExistsFailure(it) }
    }

    /**
     * Receives failures from all three send methods, since each passes this as its error listener.
     */
    override fun onErrorResponse(error: VolleyError?) {
        _otpResponseFailure.value = error
    }

    /**
     * After this, a newly attached observer receives null rather than the previous result, so
     * observers have to ignore nulls.
     */
    fun resetObservers() {
        _userExistsSuccess.value = null
        _userExistsFailure.value = null
        _otpResponseSuccess.value = null
        _otpResponseFailure.value = null
    }

    /**
     * This is the only send variant that records an interaction.
     */
    fun sendMobileOTPLogin(activity: Activity) {
        AccountHelper.trackLoginOtherInteraction("Enter Phone")
        val params = ArrayMap<String?, String?>()
        // The joined string is empty only when both parts are empty, so the mobile key is almost
        // always sent.
        if (!TextUtils.isEmpty(countryCode + mobileNumber)) {
            params.put("mobile", countryCode + mobileNumber)
        }
        sendOTP(activity, params, this, this)
    }

    fun sendOTPEmailLogin(activity: Activity) {
        val params = ArrayMap<String?, String?>()
        if (!TextUtils.isEmpty(countryCode + mobileNumber)) {
            params.put("mobile", countryCode + mobileNumber)
        }
        // This flag is the only difference from the plain mobile request.
        params.put("verify_mobile_existence", "true")
        sendOTP(activity, params, this, this)
    }

    fun sendOTPFacebookLogin(activity: Activity) {
        val params = ArrayMap<String?, String?>()
        if (!TextUtils.isEmpty(countryCode + mobileNumber)) {
            params.put("mobile", countryCode + mobileNumber)
        }
        sendOTP(activity, params, this, this)
    }

    /**
     * Writes straight into the helper's flag, which verifyOTPBundle reads back through
     * shouldGetReCaptcha.
     */
    fun setReCaptchaResult(result: Boolean) {
        otpHelper.reCaptchaHelper.shouldRequestReCaptcha = result
    }

    /**
     * Call this after onResponse so that otp_length carries the server's value; before that it is
     * 0 or the value from an earlier request.
     */
    fun verifyOTPBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("current_user_mobile", userMobile)
        bundle.putBoolean("facebook_verification", isUserFromFB)
        bundle.putString("facebook_token", accessToken)
        bundle.putBoolean("token_exists", tokenExist)
        bundle.putBoolean("request_password", requestPassword)
        bundle.putString("profile_token", profileToken)
        bundle.putBoolean("mobile_exists", mobileExists)
        bundle.putInt("user_status", userStatus)
        bundle.putInt("otp_length", otpLength)
        bundle.putBoolean("request_recaptcha_v2", shouldGetReCaptcha())
        return bundle
    }

    /**
     * A null response still reports success and leaves otpLength unchanged.
     */
    override fun onResponse(response: RequestOtpEntity?) {
        response?.let {
            otpLength = it.otp_length
        }
        _otpResponseSuccess.value = true
    }

    companion object {
        private const val COUNTRIES_JSON = "json/countries.json"
    }
}
