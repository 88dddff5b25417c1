/*
 * Carries an action name, transaction id, revenue and checkout option for e-commerce tracking.
 */
package com.priridex.fabric.misc

data class ECommerceAction(val action: String, val id: String, val revenue: Double,
                           val option: String)
