/*
 * Wraps a single name string, read from the JSON key name.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Name(@SerializedName("name") val name: String)
