/*
 * Holds one card name from the "name" key, null when absent.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class CardList(@SerializedName("name") val name: String? = null)
