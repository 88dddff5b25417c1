/*
 * Builds a fresh map of the two home diagnostics texts, keyed by the companion's string constants
 * and read from string resources, while the companion keeps one shared instance.
 */
package com.priridex.diagnostics

import android.content.Context

class DiagnosticsApplication {

    companion object Instance {
        private val sharedInstance = DiagnosticsApplication()
        fun getInstance() = sharedInstance

        const val HOME_DIAGNOSTICS_HEADER_TEXT = "home_diagnostics_header_text"
        const val HOME_DIAGNOSTICS_SUB_TEXT = "home_diagnostics_sub_text"
    }

    /**
     * Each call returns a new map, so callers may change it without touching other callers'
     * copies.
     */
    fun getFirebaseRemoteConfig(context: Context): HashMap<String, Any> {
        val configHashMap: HashMap<String, Any> = HashMap()

        configHashMap[HOME_DIAGNOSTICS_HEADER_TEXT] = context.getString(R.string.diagnostic_labs)
        configHashMap[HOME_DIAGNOSTICS_SUB_TEXT] = context.getString(R.string.home_description_diagnostics)

        return configHashMap
    }
}
