package com.priridex.salesforce.utils

import kotlin.jvm.JvmStatic

object SalesforceFirebaseUtil {

    @JvmStatic
    fun getFirebaseRemoteConfigDefaultValues(): HashMap<String, Any> {
        // A fresh map is built on every call, so callers can modify it without affecting others.
        val defaultFirebaseRemoteConfigValues = HashMap<String, Any>()
        defaultFirebaseRemoteConfigValues["enable_new_sf_sdk_droid"] = false
        defaultFirebaseRemoteConfigValues["enable_new_sf_sdk_version_droid"] = 795
        return defaultFirebaseRemoteConfigValues
    }
    /***
     * this function is used to decide whether to use new salesforce SDK or not
     */
    @JvmStatic
    fun shouldUseNewSdk(): Boolean {

       return true
    }
}
