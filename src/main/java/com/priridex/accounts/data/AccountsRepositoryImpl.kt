/*
 * Keeps the signed-in user's details in two preference stores and sends profile changes through
 * AccountsApiService. The general PreferenceUtils holds the tokens, id, gender, date of birth,
 * email, city and logged-in flag under literal keys. AccountsPreferences holds the name and
 * current mobile number. The mobile getter falls back to an older general key, and clear() relies
 * on that fallback to keep the number.
 */
package com.priridex.accounts.data

import androidx.collection.ArrayMap
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import io.reactivex.Single
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class AccountsRepositoryImpl @Inject constructor(
    private val accountsApiApiService: AccountsApiService,
    private val preferenceUtils: PreferenceUtils,
    private val accountsPreferences: AccountsPreferences
) : AccountsRepository {

    override val authToken: String
        get() = preferenceUtils.getStringPreference("auth_token")

    override val profileToken: String
        get() = preferenceUtils.getStringPreference("profile_token")

    override val fabricToken: String
        get() = preferenceUtils.getStringPreference("fabric_token")

    override val userId: String
        get() = preferenceUtils.getStringPreference("login_user_id")

    override val userName: String
        @Deprecated(message = "Use getName() instead")
        get() = preferenceUtils.getStringPreference("login_user_name")

    override val userGender: String
        get() = preferenceUtils.getStringPreference("login_user_gender")

    override val userDOB: String
        get() = preferenceUtils.getStringPreference("login_user_dob")

    /**
     * Turns "1990-05-17" into "17 May 1990" before storing it, so userDOB returns the display
     * form. Null, empty or unparseable input stores an empty string.
     */
    override fun setUserDOB(dobString: String?) {
        val formattedDob = if (!dobString.isNullOrEmpty()) {
            val formatterInputDob = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formatterOutputDob = SimpleDateFormat("dd MMMM yyyy", Locale.US)
            try {
                val inputDate = formatterInputDob.parse(dobString)
                formatterOutputDob.format(inputDate)
            } catch (e: ParseException) {
                // A parse failure is logged and stored as an empty value instead of being thrown.
                LogUtils.logException(e)
                ""
            }
        } else {
            // We need to store the string as empty
            ""
        }
        preferenceUtils.set("login_user_dob", formattedDob)
    }

    override val name: String
        get() = accountsPreferences.getStringPreference(AccountsPreferences.PREF_NAME)

    override fun setName(name: String) {
        accountsPreferences.set(AccountsPreferences.PREF_NAME, name)
    }

    override val email: String
        get() = preferenceUtils.getStringPreference("login_user_email")

    /**
     * Prefers the account store's number. When that is empty, it returns mobileNumberOld from the
     * general login_user_mobile key.
     */
    override val mobileNumber: String
        get() =
            if (accountsPreferences.getStringPreference(AccountsPreferences.PREF_USER_MOBILE).isEmpty()) {
                mobileNumberOld
            } else {
                accountsPreferences.getStringPreference(AccountsPreferences.PREF_USER_MOBILE)
            }

    override fun setMobileNumber(mobile: String) {
        accountsPreferences.set(AccountsPreferences.PREF_USER_MOBILE, mobile)
    }

    override val mobileNumberOld: String
        @Deprecated(message = "Use getMobileNumber() instead")
        get() = preferenceUtils.getStringPreference("login_user_mobile")

    override val city: String
        get() = preferenceUtils.getStringPreference("selected_city_name")

    /**
     * Captures name and mobile number before wiping only the account store, then writes them back.
     * A number found through the old general key therefore ends up under PREF_USER_MOBILE. Tokens,
     * email and logged_in in the general store stay untouched.
     */
    override fun clear() {
        val name = this.name
        val mobileNumber = this.mobileNumber
        accountsPreferences.clear()
        setName(name)
        setMobileNumber(mobileNumber)
    }

    override fun isUserLoggedIn(): Boolean {
        return preferenceUtils.getBooleanPreference("logged_in")
    }

    override fun hasEmail(): Boolean {
        val email = preferenceUtils.getStringPreference("login_user_email")
        // A whitespace-only address counts as no email.
        return !email.isBlank()
    }

    /**
     * Sends the stored auth and profile tokens with the new address. login_user_email is not
     * updated here, so email and hasEmail keep the old value.
     */
    override fun updateEmail(email: String): Call<ResponseBody> {
        val token = preferenceUtils.getStringPreference("auth_token")
        val profileToken =
            preferenceUtils.getStringPreference("profile_token")
        return accountsApiApiService.changeEmail(token, profileToken, email)
    }

    override fun updateUserInfo(
        profileToken: String,
        name: String,
        gender: String,
        dob: String
    ): Single<Response<ResponseBody>> {
        // dob is passed to patchUserInfo as given, not reformatted the way setUserDOB does.
        val userDetails = ArrayMap<String, String>()
        userDetails["name"] = name
        userDetails["gender"] = gender
        userDetails["dob"] = dob
        return accountsApiApiService.patchUserInfo(profileToken, userDetails)
    }
}
