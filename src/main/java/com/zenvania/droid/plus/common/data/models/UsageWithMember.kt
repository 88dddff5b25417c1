/*
 * Pairs an optional member with an optional subscription, and either may be null.
 */
package com.zenvania.droid.plus.common.data.models

data class UsageWithMember(
    var member: Member? = null,
    var subscription: Subscription? = null
)
