/*
 * Sends analytics to the CleverTap SDK through one shared manager whose state lives in the
 * companion object: the CleverTapAPI handle and the LocalStorage holding super properties.
 * initialize must run first. Until then, calls that go through the nullable API handle do nothing,
 * while logout, setSuperProperties and trackEvent reach the lateinit storage and throw. The
 * profile methods wrap their input in a map and push it as a profile update. trackEvent merges the
 * stored super properties into the event before pushing it.
 */
package com.priridex.pel.android

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.priridex.pel.android.helper.LocalStorage
import org.json.JSONException
import org.json.JSONObject

class CleverTapManager : AnalyticBehavior {

    companion object Instance {
        private var cleverTapAPI: CleverTapAPI? = null
        private lateinit var localStorage: LocalStorage
        private var cleverTapManager: CleverTapManager? = null
        /**
         * Created on first access and reused afterwards.
         */
        val instance: CleverTapManager
            get() {
                if (cleverTapManager == null) {
                    cleverTapManager = CleverTapManager()
                }
                return cleverTapManager!!
            }
    }

    override fun addProfileDetail(property: String, value: Any): AnalyticBehavior {
        val profileUpdate = HashMap<String, Any>()
        profileUpdate[property] = value
        cleverTapAPI?.pushProfile(profileUpdate)
        return this
    }

    @Throws(JSONException::class)
    override fun addProfileDetails(properties: JSONObject): AnalyticBehavior {
        val profileUpdate = HashMap<String, Any>()
        // Copies only top-level keys, and nested JSON values are put into the map unchanged.
        properties.keys().forEach {
            profileUpdate[it] = properties[it]
        }
        cleverTapAPI?.pushProfile(profileUpdate)
        return this
    }

    override fun appendUserDetail(key: String, value: String): AnalyticBehavior {
        val profileUpdate = HashMap<String, Any>()
        profileUpdate[key] = value
        cleverTapAPI?.pushProfile(profileUpdate)
        return this
    }

    override fun appendUserDetail(key: String, value: ArrayList<String>): AnalyticBehavior {
        val profileUpdate = HashMap<String, Any>()
        profileUpdate[key] = value
        cleverTapAPI?.pushProfile(profileUpdate)
        return this
    }

    override fun canSend(): Boolean {
        return cleverTapAPI != null
    }

    override fun identify(userId: String): AnalyticBehavior {
        // Blank or whitespace-only ids are ignored, so no login with an empty identity is sent.
        if (userId.isNotBlank()) {
            val profileUpdate = HashMap<String, Any>()
            profileUpdate["Identity"] = userId
            cleverTapAPI?.onUserLogin(profileUpdate, null)
        }
        return this
    }

    override fun increment(property: String, increment: Int): AnalyticBehavior {
        // A missing API handle or property gives null, whose string form "null" fails to parse, so
        // the count starts at 0. For example, a stored 4 with increment 3 pushes 7, while a
        // non-integer such as "4.5" also restarts from 0.
        val oldValue: Int = cleverTapAPI?.getProperty(property).toString().toIntOrNull() ?: 0
        val newValue = oldValue.plus(increment)
        val profileUpdate = HashMap<String, Any>()
        profileUpdate[property] = newValue
        cleverTapAPI?.pushProfile(profileUpdate)
        return this
    }

    override fun initialize(context: Context): AnalyticBehavior {
        // Returns early once an API handle exists, so repeated calls keep the first instance and
        // storage setup.
        if (cleverTapAPI != null) {
            return this
        }
        cleverTapAPI =
            CleverTapAPI.getDefaultInstance(context.applicationContext, null)
        cleverTapAPI?.enablePersonalization()
        localStorage = LocalStorage.instance
        localStorage.initialize(context.applicationContext)
        return this
    }

    override fun logout(): AnalyticBehavior {
        // Clears only the locally stored super properties and sends nothing to the SDK.
        localStorage.clearSuperProperties()
        return this
    }

    override fun setSuperProperties(properties: JSONObject): AnalyticBehavior {
        localStorage.setSuperProperties(properties)
        return this
    }

    override fun storeFcmId(fcmId: String): AnalyticBehavior {
        cleverTapAPI?.pushFcmRegistrationId(fcmId, true)
        return this
    }

    override fun trackEvent(eventName: String, properties: JSONObject): AnalyticBehavior {
        // Stored super properties fill in keys the event does not set itself
        val superProperties = localStorage.getSuperProperties()
        // This writes into the caller's JSONObject, so the caller still has the merged keys
        // afterwards. Example: stored {plan: pro, city: A} with event {city: B} pushes {city: B,
        // plan: pro}.
        superProperties.keys().forEach {
            if (!properties.has(it)) {
                properties.put(it, superProperties[it])
            }
        }
        // Copied into a map because pushEvent takes a map of values.
        val capturedData = HashMap<String, Any>()
        properties.keys().forEach {
            capturedData[it] = properties[it]
        }
        cleverTapAPI?.pushEvent(eventName, capturedData)
        return this
    }
}
