/*
 * Sends video call requests through VideoConsultApi and tracks whether the start-time API still
 * needs calling. Each request builds an ArrayMap body and passes it with a profile token read from
 * preferences. postCall and postStartCall both send to the caller-supplied url with version V2:
 * the first keys the call by transaction and channel, the second by an existing video call id.
 * patchCall sends only caller and call id, with no version. A stored boolean flag reads true until
 * saveStartTimeApiCalled sets it to false.
 */
package com.priridex.feature.consult.video.data

import androidx.collection.ArrayMap

import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.feature.consult.video.VideoHelper
import com.priridex.feature.consult.video.data.entity.VideoResponse
import com.priridex.feature.consult.video.data.network.VideoConsultApi

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class VideoConsultRepository @Inject constructor(
    val videoHelper: VideoHelper,
    private val preferenceUtils: PreferenceUtils,
    private val videoConsultApi: VideoConsultApi
) {

    /**
     * Read once on first use and then cached for this repository's lifetime, so a token saved
     * after that first read is not seen here.
     */
    private val authToken by lazy {
        preferenceUtils.getStringPreference(
            "profile_token"
        )
    }

    fun postCall(
        url: String,
        caller: String,
        transactionId: String,
        channelId: String,
        status: String
    ): Single<VideoResponse> {
        ArrayMap<String, String>().run {
            put(TRANSACTION_ID, transactionId)
            put(CALLER, caller)
            // The channel id is sent under the provider reference key.
            put(PROVIDER_REFERENCE_ID, channelId)
            put(STATUS, status)
            // return exits postCall from inside run, handing back the API's Single unchanged.
            return videoConsultApi.postVideoCall(url, authToken, V2, this)
        }
    }

    fun postStartCall(
        url: String,
        caller: String,
        videoCallId: String,
        status: String
    ): Single<VideoResponse> {
        ArrayMap<String, String>().run {
            put(VIDEO_CALL_ID, videoCallId)
            put(CALLER, caller)
            put(STATUS, status)
            return videoConsultApi.postVideoCall(url, authToken, V2, this)
        }
    }

    fun patchCall(url: String, videoCallId: String, caller: String): Maybe<VideoResponse> {
        ArrayMap<String, String>().run {
            put(CALLER, caller)
            put(VIDEO_CALL_ID, videoCallId)
            return videoConsultApi.patchVideoCall(url, authToken, this)
        }
    }

    companion object {
        const val PROVIDER_REFERENCE_ID = "provider_reference_id"
        const val TRANSACTION_ID = "transaction_id"
        const val VIDEO_CALL_ID = "video_call_id"
        const val CALLER = "caller"
        const val STATUS = "status"
        const val VERSION = "version"
        const val VIDEO_CONSULT_START_TIME_API_CALLED = "video_consult_start_time_api_called"
        const val V2 = "v2"

    }

    /**
     * Defaults to true when the flag was never stored, so the answer is yes until the save below
     * runs.
     */
    fun shouldCallStartTimeApi() = preferenceUtils.getBooleanPreference(VIDEO_CONSULT_START_TIME_API_CALLED, true)

    fun saveStartTimeApiCalled() = preferenceUtils.set(VIDEO_CONSULT_START_TIME_API_CALLED, false)
}
