/*
 * Holds an item's numeric id, its label and its price as preformatted text.
 */
package com.priridex.fabric.module.order.feedbackV2.model

data class OrderItem(
    val id: Int,
    val label: String,
    val priceString: String
)
