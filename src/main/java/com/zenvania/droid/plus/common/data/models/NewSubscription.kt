/*
 * Pairs one subscription with its members list, and MembersWithCoverage.from reads both of them.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

data class NewSubscription(
    @SerializedName("subscription") val subscription: Subscription,
    @SerializedName("members") val members: MutableList<Member>
)
