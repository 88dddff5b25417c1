/*
 * Turns caller parameters and local file paths into multipart support-ticket requests for
 * SupportApi. Each method adds the saved country code and version "2", wraps every value as a
 * text/plain body and makes one attachment part per path. It then sends these with the profile
 * token and login user id as headers. The update path first removes ticket_id, so the id goes into
 * the URL and not into the form fields.
 */
package com.priridex.fabric.support.network

import androidx.collection.ArrayMap
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.support.entity.SupportMessageResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

class SupportRepository @Inject constructor(
    val api: SupportApi,
    val preferenceUtils: PreferenceUtils
) {
    fun createSupportTicket(
        params: ArrayMap<String, String>, files: ArrayList<String>
    ): Call<SupportMessageResponse> {
        val profileToken =
            preferenceUtils.getStringPreference("profile_token", "")
        val userId = preferenceUtils.getStringPreference("login_user_id")
        // This writes into the caller's map, so the map passed in still holds these keys after the
        // call.
        params["country_code"] = preferenceUtils.getStringPreference("selected_country_code")
        params["version"] = "2"
        val data = params.mapValues { it.value.toRequestBody("text/plain".toMediaTypeOrNull()) }
        // Parts are named by index: two paths give attachments0 and attachments1, each carrying
        // its file name. asRequestBody(null) sets no content type.
        val parts = files.mapIndexed { index, path ->
            val file = File(path)
            MultipartBody.Part.createFormData("attachments$index", file.name, file.asRequestBody(null))
        }
        return api.createSupportTicket(profileToken, userId, data, parts)
    }

    fun updatedSupportTicket(
        params: ArrayMap<String, String>, files: ArrayList<String>
    ): Call<SupportMessageResponse> {
        // Removing the id before data is built keeps ticket_id out of the form fields.
        val ticketId = params.remove("ticket_id")
        val profileToken =
            preferenceUtils.getStringPreference("profile_token", "")
        val userId = preferenceUtils.getStringPreference("login_user_id")
        params["country_code"] = preferenceUtils.getStringPreference("selected_country_code")
        params["version"] = "2"
        val data = params.mapValues { it.value.toRequestBody("text/plain".toMediaTypeOrNull()) }
        val parts = files.mapIndexed { index, path ->
            val file = File(path)
            MultipartBody.Part.createFormData("attachments$index", file.name, file.asRequestBody(null))
        }
        // Without a ticket id a new ticket is created instead
        return if (ticketId == null) {
            api.createSupportTicket(profileToken, userId, data, parts)
        } else {
            api.updateSupportTicket(ticketId, profileToken, userId, data, parts)
        }
    }

    companion object
}
