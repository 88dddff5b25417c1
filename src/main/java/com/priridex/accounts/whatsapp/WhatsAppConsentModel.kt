/*
 * Wraps the GET reply, whose JSON result object holds the consent data.
 */
package com.priridex.accounts.whatsapp

import com.google.gson.annotations.SerializedName

data class WhatsAppConsentModel(@SerializedName("result") val consentData: ConsentData)
