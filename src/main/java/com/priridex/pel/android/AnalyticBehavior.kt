/*
 * Declares a chainable analytics contract: every method except canSend returns the implementation
 * so calls can be chained, and initialize receives the Context the implementation is set up with.
 */
package com.priridex.pel.android

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

interface AnalyticBehavior {
    fun initialize(context: Context): AnalyticBehavior
    fun storeFcmId(fcmId: String): AnalyticBehavior
    fun trackEvent(eventName: String, properties: JSONObject): AnalyticBehavior
    fun increment(property: String, increment: Int): AnalyticBehavior
    @Throws(JSONException::class)
    fun addProfileDetails(properties: JSONObject): AnalyticBehavior
    fun appendUserDetail(key: String, value: String): AnalyticBehavior
    fun appendUserDetail(key: String, value: ArrayList<String>): AnalyticBehavior
    fun identify(userId: String): AnalyticBehavior
    /**
     * Reports whether the implementation is ready to send data.
     */
    fun canSend(): Boolean
    fun addProfileDetail(property: String, value: Any): AnalyticBehavior
    fun setSuperProperties(properties: JSONObject): AnalyticBehavior
    fun logout(): AnalyticBehavior
}
