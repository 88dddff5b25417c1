/*
 * Carries the user's WhatsApp consent flag, serialized to JSON as consent_given.
 */
package com.priridex.accounts.whatsapp

import com.google.gson.annotations.SerializedName

data class ConsentData(@SerializedName("consent_given") val consentGiven: Boolean)
