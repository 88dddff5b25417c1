/*
 * Parcelable, Gson-mapped name whose three parts may each be null, joined on demand into one
 * display string.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(
    @SerializedName("first")
    val firstName: String?,
    @SerializedName("middle")
    val middleName: String?,
    @SerializedName("last")
    val lastName: String?
) : Parcelable {

    /**
     * Recomputed on each read; null or empty parts add no space, so first null, middle "A", last
     * "B" builds " A B", then trimStart gives "A B".
     */
    val compactName: String get() {
        return StringBuilder()
            .append(firstName.orEmpty())
            .apply {
                if (middleName.isNotNullAndEmpty()) {
                    append(" $middleName")
                }
            }
            .apply {
                if (lastName.isNotNullAndEmpty()) {
                    append(" $lastName")
                }
            }
            .toString()
            .trimStart()
    }
}
