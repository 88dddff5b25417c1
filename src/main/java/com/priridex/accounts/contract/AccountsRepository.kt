/*
 * Declares the account contract: stored tokens and profile fields as read-only properties, setters
 * for name, mobile number and date of birth, a clear operation, and two calls that send email or
 * profile changes to the server.
 */
package com.priridex.accounts.contract

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

interface AccountsRepository {
    val authToken: String
    val profileToken: String
    val fabricToken: String
    val userId: String
    val userName: String
    val userGender: String
    val userDOB: String
    val name: String
    val email: String
    val mobileNumber: String
    val mobileNumberOld: String
    val city: String


    fun clear()
    fun isUserLoggedIn(): Boolean
    fun hasEmail(): Boolean
    fun updateEmail(email: String): Call<ResponseBody>
    fun setName(name: String)
    fun setMobileNumber(mobile: String)
    /**
     * Returns an Rx Single, while updateEmail returns a Retrofit Call that the caller must execute
     * or enqueue.
     */
    fun updateUserInfo(
        profileToken: String,
        name: String,
        gender: String,
        dob: String
    ): Single<Response<ResponseBody>>

    fun setUserDOB(dobString: String?)
}
