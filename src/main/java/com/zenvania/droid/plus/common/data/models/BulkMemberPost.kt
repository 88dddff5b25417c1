package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the request that adds several members to a subscription at once.
 */
data class BulkMemberPost(
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("members") val members: List<Member>
)
