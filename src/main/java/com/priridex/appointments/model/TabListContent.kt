/*
 * Wraps the JSON "list" array as TabContent items; it is null when the key is absent.
 */
package com.priridex.appointments.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class TabListContent(@SerializedName("list") val list: List<TabContent>?)
