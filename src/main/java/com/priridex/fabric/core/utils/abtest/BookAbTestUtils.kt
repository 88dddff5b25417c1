/*
 * Decides whether bps v4 is on for an appointment type and the user's plus status. The type picks
 * one of five remote config keys. That key's JSON is parsed into plus and non-plus halves, and the
 * matching half's flag and minimum build decide the result. Unknown types and empty values fall
 * back to defaults, which give false.
 */
package com.priridex.fabric.core.utils.abtest

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class BookAbTestUtils @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    object RemoteConfigKeys {
        const val BPS_TYPE_RESTART_ONLINE_CONSULT_DROID = "bps_type_restart_online_consult_droid"
        const val BPS_TYPE_CHOICE_ONLINE_CONSULT_DROID = "bps_type_choice_online_consult_droid"
        const val BPS_TYPE_REQUEST_APPOINTMENT_DROID = "bps_type_request_appointment_droid"
        const val BPS_TYPE_REGULAR_OR_CASHLESS_DROID = "bps_type_regular_or_cashless_droid"
        const val BPS_TYPE_ONLINE_CONSULT_DROID = "bps_type_online_consult_droid"
    }

    /**
     * Check whether bps v4 is enabled for an appointment type and for user plus/non plus
     */
    fun isBpsV4Enabled(appointmentType: String, isPlus: Boolean): Boolean {
        // Uppercasing makes matching case-insensitive, so "rfa" and "RFA" reach the same key.
        val bpsAppointmentType = appointmentType.uppercase()
        // RFA and REQUEST_APPOINTMENT share one key, as do REGULAR and ABS. Any other type gives
        // null.
        val remoteConfigKey = when (bpsAppointmentType) {
            "RFA", "REQUEST_APPOINTMENT" ->
                RemoteConfigKeys.BPS_TYPE_REQUEST_APPOINTMENT_DROID
            "REGULAR", "ABS" ->
                RemoteConfigKeys.BPS_TYPE_REGULAR_OR_CASHLESS_DROID
            "CHOICE_ONLINE_CONSULT" ->
                RemoteConfigKeys.BPS_TYPE_CHOICE_ONLINE_CONSULT_DROID
            "RESTART_ONLINE_CONSULT" ->
                RemoteConfigKeys.BPS_TYPE_RESTART_ONLINE_CONSULT_DROID
            "ONLINE_CONSULT" ->
                RemoteConfigKeys.BPS_TYPE_ONLINE_CONSULT_DROID
            else -> null
        }

        // A null key skips the remote config lookup and uses defaults, so an unknown type is never
        // enabled.
        val config = if (remoteConfigKey == null) {
            BpsV4RemoteConfig()
        } else {
            val string = firebaseRemoteConfig.getString(remoteConfigKey)
            if (string.isEmpty()) {
                BpsV4RemoteConfig()
            } else {
                GsonBuilder().create().fromJson<BpsV4RemoteConfig>(
                    string,
                    object : TypeToken<BpsV4RemoteConfig?>() {}.type
                )
            }
        }

        // Example: with {"plus":{"is_enable":true,"min_support_build_version":"790"}}, a plus user
        // gets true because 795 >= 790. A non-plus user gets the default half and false.
        val bpsV4PlusNonPlus = if (isPlus) config.plus else config.nonPlus

        // Enabled only when this build (795) is at least the configured minimum build version
        return bpsV4PlusNonPlus.isEnable &&
            795 >= bpsV4PlusNonPlus.minSupportBuildVersion.toInt()
    }

}
