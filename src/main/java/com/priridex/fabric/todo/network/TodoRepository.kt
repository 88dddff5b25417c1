package com.priridex.fabric.todo.network

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.priridex.fabric.core.rx.getAsync
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.GCMUtils
import com.priridex.fabric.todo.entity.Acknowledgement
import com.priridex.fabric.todo.entity.TodoAcknowledgements
import com.priridex.fabric.todo.entity.TodoCard
import io.reactivex.Maybe
import retrofit2.Response

class TodoRepository(
        private val todoApiService: TodoApiService,
        private val preferenceUtils: PreferenceUtils,
        private val language: String,
        private val schedulerProvider: BaseSchedulerProvider) {


    /**
     * Serializes the stored player id together with deviceId into the payload, and the
     * acknowledgement list into a JSON array, each with a fresh Gson instance.
     */
    fun acknowledgeCard(acknowledgements: ArrayList<Acknowledgement>, deviceId: String): Maybe<Response<String>> {
        val oneSignalPlayerId = preferenceUtils.getStringPreference("one_signal_player_id")
        val payload = TodoAcknowledgements.Payload(oneSignalPlayerId, deviceId)
        val payloadString = Gson().toJson(payload)
        val acknowledgementsString = Gson().toJson(acknowledgements)

        val headers = ArrayMap<String, String>()
        // The nonce is fetched once and used both as the nonce header and as the prefix of the
        // hashed text, so both headers are built from the same value.
        val nonce = GCMUtils.getNonce()
        // The hash input is the nonce followed directly by the stored auth key, with no separator.
        val hash = GCMUtils.hash256("$nonce${preferenceUtils.getStringPreference("communicator_auth_key")}")
        headers["nonce"] = nonce
        headers["X-COMM-AUTH-TOKEN"] = hash

        return todoApiService.acknowledgeCard(payloadString, acknowledgementsString, headers).getAsync(schedulerProvider)
    }


    fun acknowledgePush(): Maybe<Response<String>> {
        val headers = ArrayMap<String, String>()
        // Same three headers as getCards, minus the version-code header.
        headers["X-PROFILE-TOKEN"] = preferenceUtils.getStringPreference("profile_token")
        headers["X-FABRIC-API-TOKEN"] = preferenceUtils.getStringPreference("fabric_token")
        headers["Accept-Language"] = language
        return todoApiService.acknowledgePush(headers).getAsync(schedulerProvider)
    }


    fun getCards(): Maybe<Array<TodoCard>> {
        // Falls back to the literal "India" when no country is stored; this name is what goes out
        // as the countryCode query parameter.
        val countryName = preferenceUtils.getStringPreference("selected_country_name", "India")

        val headers = ArrayMap<String, String>()
        headers["X-PROFILE-TOKEN"] = preferenceUtils.getStringPreference("profile_token")
        headers["X-FABRIC-API-TOKEN"] = preferenceUtils.getStringPreference("fabric_token")
        headers["Accept-Language"] = language
        headers["X-DROID-VERSION-CODE"] = "795"
        return todoApiService.getCards(countryName, headers).getAsync(schedulerProvider)
    }

}
