/*
 * Callbacks that open delivery details for an order, or the shipment screen for an order with an
 * optional option.
 */
package com.priridex.fabric.module.order.delivery

import com.priridex.fabric.module.order.model.Option
import com.priridex.fabric.module.order.model.Orders

interface SplitOrderNavigator {
    fun goToDeliveryDetailsScreen(order: Orders.Order)
    fun goToShipmentScreen(option: Option?, order: Orders.Order)
}
