/*
 * Holds one token card's hospital, number and ABHA address, and is parcelable for passing between
 * Android components.
 */
package com.priridex.abdm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenCardData(val hospitalName: String?, val tokenNumber: String?, val abhaAddress: String?) : Parcelable
