/*
 * Carries split-delivery limits as plain strings: group names and types, a maximum payable
 * difference, and minimum and maximum payable amounts and delivery fees.
 */
package com.priridex.fabric.module.order.delivery

data class SplitTrackDetails(
    val availableGroupNames: String,
    val availableGroupTypes: String,
    val maximumPayableDifference: String,
    val minPayableAmount: String,
    val maxPayableAmount: String,
    val minDeliveryFee: String,
    val maxDeliveryFee: String
)
