/*
 * Gson model for consent; plusInfinityLead stays null when the JSON has no plus_infinity_lead.
 */
package com.priridex.fabric.configurable.fields.model

import com.google.gson.annotations.SerializedName

data class Consent(@SerializedName("plus_infinity_lead") val plusInfinityLead: String? = null)
