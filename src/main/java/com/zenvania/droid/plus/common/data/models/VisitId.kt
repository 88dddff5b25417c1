/*
 * Parses the visit_id and message keys of a JSON body, and neither has a default.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

data class VisitId(
    @field:SerializedName("visit_id") var visitId: String,
    @field:SerializedName("message") var message: String,
)
