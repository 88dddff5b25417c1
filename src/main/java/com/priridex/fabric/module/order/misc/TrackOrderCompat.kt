/*
 * Parcelable contract exposing an order's uuid and its prescription count and URLs.
 */
package com.priridex.fabric.module.order.misc

import android.os.Parcelable

interface TrackOrderCompat: Parcelable {

    val orderUuid: String

    val numOfPrescriptions: Int

    val prescriptionUrls: List<String>

}
