/*
 * Shared constants, plus a helper that turns a relationship label into its upper-case name form.
 */
package com.priridex.abdm.utils

import com.priridex.abdm.BuildConfig

const val VERSION = "795"

const val HEADER_X_PROFILE_TOKEN: String = "X-PROFILE-TOKEN"

const val HEADER_ABHA_ACCESS_TOKEN: String = "Abha-Address-Token"

const val PLATFORM = "ANDROID"

const val AbhaRecoveryURL = "https://healthid.ndhm.gov.in/login/recovery"

const val RESULT_DROP = 2

val ABHA_ADDRESS_PREFIX: String =
    if (BuildConfig.BUILD_TYPE in arrayOf("production")) "@abdm" else "@sbx"

fun getRelationNameFromLabel(label: String): String {
    // For example, a label "Mother" becomes "MOTHER", while the SELF label always maps to "SELF".
    return if (label == Relations.SELF.label) "SELF" else label.uppercase()
}

@JvmName("getRelationNameFromLabelExt")
fun String.getRelationNameFromLabel(): String = getRelationNameFromLabel(this)
