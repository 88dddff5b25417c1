/*
 * Stores the tag of the last card touched on each of four home surfaces under fixed preference
 * keys, and reads them back as a map for attribution. Each save overwrites the single value for
 * its key. The read walks the key list in order and keeps only non-blank values.
 */
package com.priridex.fabric.core.analytics

import com.priridex.fabric.core.utils.PreferenceUtils

import javax.inject.Inject

class HomeAttributionRepository @Inject constructor(
    private val preferenceUtils: PreferenceUtils
) {

    companion object {
        /**
         * Every key here must match the string that one save method writes, or that value is never
         * read back.
         */
        val homeCardInteractionTypes = listOf(
            "Last Home Card",
            "Last Consult Home Card",
            "Last Landing Page Card",
            "Last Search Home Card"
        )
    }

    fun saveHomeCardInteraction(cardTag: String) {
        preferenceUtils.set("Last Home Card", cardTag)
    }

    fun saveConsultHomeCardInteraction(cardTag: String) {
        preferenceUtils.set("Last Consult Home Card", cardTag)
    }

    fun saveLastLandingPageCardInteraction(cardTag: String) {
        preferenceUtils.set("Last Landing Page Card", cardTag)
    }

    fun saveLastSearchHomeCardInteraction(cardTag: String) {
        preferenceUtils.set("Last Search Home Card", cardTag)
    }

    fun getSavedHomeCardInteractions(): Map<String, String> {
        return buildMap {
            homeCardInteractionTypes.forEach {
                val value = preferenceUtils.getStringPreference(it)
                if (value.isNotBlank()) {
                    put(it, value)
                }
            }
        }
    }
}
