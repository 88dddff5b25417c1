/*
 * Consultation lifecycle states; Gson matches each constant to the lowercase JSON string in its
 * SerializedName.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

enum class ConsultationState {

    @SerializedName("upcoming")
    UPCOMING,

    @SerializedName("ongoing")
    ONGOING,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("expired")
    EXPIRED,

    @SerializedName("not_assigned")
    NOT_ASSIGNED
}
