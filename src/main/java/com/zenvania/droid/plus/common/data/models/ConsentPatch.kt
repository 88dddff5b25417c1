package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the request that records a member's consent to a plan condition.
 */
data class ConsentPatch(
    @SerializedName("plan_consent") val consent: String
)
