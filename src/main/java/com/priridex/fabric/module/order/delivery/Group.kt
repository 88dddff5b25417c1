/*
 * Holds the chosen delivery type, its amounts and its turnaround times, all as strings.
 */
package com.priridex.fabric.module.order.delivery

data class Group(
    val selectedDeliveryType: String,
    val selectedPayableAmount: String,
    val selectedDeliveryFee: String,
    val selectedAverageTat: String,
    val selectedMinimumTat: String,
    val selectedMaximumTat: String,
)
