/*
 * Maps stored integer codes to device registration states, with Unregistered as the default.
 */
package com.salesforce.android.smi.core.internal.data.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class DeviceRegistrationStatus(val value: Int) {
    Unregistered(0),
    Registered(1),
    ;
    companion object {
        val values = values()

        /**
         * Any code other than 0 or 1, such as 5, yields Unregistered.
         */
        fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: Unregistered
    }
}
