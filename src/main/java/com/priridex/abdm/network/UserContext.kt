/*
 * User flow contexts, Parcelable for Android bundles and serialized by Gson under their own names.
 */
package com.priridex.abdm.network

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class UserContext : Parcelable {
    @SerializedName("CREATE")
    CREATE,

    @SerializedName("LOGIN")
    LOGIN
}
