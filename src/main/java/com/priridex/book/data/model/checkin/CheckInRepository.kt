/*
 * Sends a check-in for one appointment and turns the HTTP result into a NetworkResponse. It builds
 * the request body, reads two stored tokens, and makes the API call on the IO dispatcher.
 */
package com.priridex.book.data.model.checkin

import com.google.gson.Gson
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.core.coroutines.ThreadManager
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CheckInRepository @Inject constructor(
    private val bookApiService: BookApiService,
    private val preferenceUtils: PreferenceUtils,
    private val threadManager: ThreadManager
) {
    suspend fun requestCheckIn(
        appointmentId: String,
        checkInId: String,
        checkInType: CheckInRequest.VerificationType
    ): NetworkResponse<CheckInResponse> {
        val postBody = CheckInRequest.from(checkInId, checkInType)
        // Both tokens are read on the caller's dispatcher, before the switch to IO. They go out as
        // the X-AUTH-TOKEN and X-FABRIC-API-TOKEN headers.
        val fabricAuthToken = preferenceUtils.getStringPreference("auth_token")
        val fabricApiToken = preferenceUtils.getStringPreference("fabric_token")

        return withContext(threadManager.getIo()) {
            val response = bookApiService.requestCheckIn(fabricAuthToken, fabricApiToken, appointmentId, postBody)
            if(response.isSuccessful) {
                // A success status with no body leaves the withContext block early as an Error
                // with an empty message.
                NetworkResponse.Success(response.body() ?: return@withContext NetworkResponse.Error(""))
            } else {
                val gson = Gson()
                // Failure bodies are parsed with the same shape, and their message becomes the
                // error text. A null error body makes fromJson return null, which gives an empty
                // message.
                val checkinResponse = gson.fromJson(response.errorBody()?.string(), CheckInResponse::class.java)
                NetworkResponse.Error(checkinResponse?.message ?: "")
            }
        }
    }
}
