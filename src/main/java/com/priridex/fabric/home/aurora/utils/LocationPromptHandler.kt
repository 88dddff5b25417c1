/*
 * Callbacks for enabling location, skipping the prompt, or searching a location.
 */
package com.priridex.fabric.home.aurora.utils

interface LocationPromptHandler {

    fun onEnableLocation()
    fun onLocationPromptSkipped()
    fun onSearchLocation()
}
