/*
 * Closed set of option identifiers that can travel in a Bundle; each is a stateless object, so a
 * when over Option can be exhaustive.
 */
package com.priridex.fabric.ui.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Option : Parcelable {
    @Parcelize
    object Gallery : Parcelable, Option()

    @Parcelize
    object Phr : Parcelable, Option()

    @Parcelize
    object Camera : Parcelable, Option()

    @Parcelize
    object ChatSupport : Parcelable, Option()

    @Parcelize
    object CancelOrder : Parcelable, Option()
}
