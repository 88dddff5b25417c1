/*
 * Parcelable enum of two profile kinds, each carrying its string type.
 */
package com.priridex.profile.feedback.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ProfileType(val type: String) : Parcelable {
    PROVIDER("PROVIDER"),
    ESTABLISHMENT("ESTABLISHMENT")
}
