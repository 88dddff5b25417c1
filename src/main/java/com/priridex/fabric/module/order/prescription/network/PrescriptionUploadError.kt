/*
 * Parcelable holder for an optional error title and description.
 */
package com.priridex.fabric.module.order.prescription.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionUploadError(val title: String? = null, val description: String? = null) : Parcelable
