/*
 * Wraps the shared tracker so that every event is stamped with the selected city, transaction
 * attribution and days since install before it is handed on. initialize must run before any
 * tracking call, because it fills the lateinit context, preferences and marketing repository that
 * trackEvent and initializeUser read, and reading them earlier throws. initialize starts the
 * tracker and sets its config family, then applies the logged-in user and the master context. Both
 * instance trackEvent overloads end in the one taking an Event, and the companion's accessors and
 * forwarding methods all reach the same object.
 */
package com.priridex.fabric.core.analytics

import android.annotation.SuppressLint
import android.content.Context

import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.pel.android.Event
import com.priridex.pel.android.PelTracker
import com.priridex.pel.android.helper.JsonBuilder

import org.json.JSONException
import org.json.JSONObject

class PelManager {
    lateinit var context: Context
    lateinit var preferenceUtils: PreferenceUtils
    lateinit var marketingRepository: MarketingRepository

    fun initialize(
        context: Context,
        marketingRepository: MarketingRepository,
        preferenceUtils: PreferenceUtils,
        accountId: String
    ) {
        // Only the application context is stored, since the instance is held statically by the
        // companion.
        val applicationContext = context.applicationContext
        this.context = applicationContext
        this.marketingRepository = marketingRepository
        this.preferenceUtils = preferenceUtils

        // The payload has one key, and if put throws a JSONException it is logged and the tracker
        // is still initialised with whatever the object holds.
        val payload = JSONObject().apply {
            try {
                put("clevertap", "clevertap")
            } catch (e: JSONException) {
                LogUtils.logException(e)
            }
        }

        PelTracker.INSTANCE.initialize(
            context.applicationContext,
            accountId,
            payload
        )

        PelTracker.INSTANCE.setConfigFamily("consumer")

        // Runs last, after preferenceUtils is assigned, because initializeUser reads the stored
        // login id from it.
        initializeUser()
    }

    fun initializeUser() {
        val userId = preferenceUtils.getStringPreference(PreferenceUtils.PREF_LOGIN_USER_ID)
        // With a blank stored id no login is reported and no user details are set, but the master
        // context below is still sent.
        if (userId.isNotBlank()) {
            PelTracker.INSTANCE.onLogin(userId)
            if (userId.isNotEmpty()) {
                PelTracker.INSTANCE.setUserDetails(JsonBuilder().apply {
                    put("Account Id", userId)
                }.build())
            }
        }

        PelTracker.INSTANCE.setMasterContext(
            JsonBuilder().apply {
                put("App Version", "6.12.1")
                put("App Version Code", 795)
            }.build()
        )
    }

    fun updateUserProperties(json: JSONObject) {
        PelTracker.INSTANCE.setUserDetails(json)
    }

    @JvmOverloads
    fun trackEvent(
        objectName: String,
        action: String,
        objectContext: JsonBuilder? = null,
        actorContext: JsonBuilder? = null,
        actionContext: JsonBuilder? = null
    ) {
        Event().apply {
            `object` = objectName
            this.action = action
            this.objectContext = objectContext
            this.actorContext = actorContext
            this.actionContext = actionContext
        }.also {
            trackEvent(event = it)
        }
    }

    fun trackEvent(event: Event) {
        val location = LocationUtils.getSelectedCityName(context)
        val selectedCountryName = LocationUtils.getSelectedCountryName(context)
        event.city = location

        // Events built by callers may have no product context, so one is created before the attribution fields
        // are added to it.
        if (event.productContext == null) {
            event.productContext = JsonBuilder()
        }

        // The attribution builder is put into the product context, or null when the repository
        // holds no transaction attributes. For source "email", campaign "spring" and medium "push"
        // it carries those three values under the utm_ keys.
        event.productContext!!.put(
            marketingRepository.getTransactionAttributes()?.let {
                JsonBuilder().apply {
                    put("utm_source", it.source)
                    put("utm_campaign", it.campaign)
                    put("utm_medium", it.medium)
                }
            }
        )

        // Added only when the repository returns a value, after conversion with toInt.
        marketingRepository.getDaysSinceInstall()?.toInt()?.let {
            event.productContext!!.put("Days Since Install", it)
        }

        PelTracker.INSTANCE.track(event)
        LogUtils.logBreadcrumbs(event.eventName)
    }

    /**
     * instance, sharedInstance and getInstance all return the one object created here, so Java and
     * Kotlin callers share its initialised state.
     */
    companion object Instance {
        @SuppressLint("StaticFieldLeak")
        private val pelManager = PelManager()

        @JvmField
        val instance: PelManager = pelManager

        @JvmStatic
        val sharedInstance: PelManager
            get() = pelManager

        @JvmStatic
        fun getInstance(): PelManager = pelManager

        /**
         * Java callers track through the companion (PelManager.Instance.trackEvent); these hand on
         * to the shared instance.
         */
        @JvmOverloads
        fun trackEvent(
            objectName: String,
            action: String,
            objectContext: JsonBuilder? = null,
            actorContext: JsonBuilder? = null,
            actionContext: JsonBuilder? = null
        ) = pelManager.trackEvent(objectName, action, objectContext, actorContext, actionContext)

        fun trackEvent(event: Event) = pelManager.trackEvent(event)
    }
}
