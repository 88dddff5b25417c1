package com.priridex.book.ui.checkin

import android.os.Parcelable
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import kotlinx.android.parcel.Parcelize

/**
 * The form a clinic asks for before a self check-in; hasErrored is true when it could not be had.
 */
@Parcelize
data class SelfCheckInForm(
    val form: ConfigurableForm?,
    val hasErrored: Boolean?
) : Parcelable
