/*
 * Delivery option click callbacks; both default to doing nothing, so implementers override only
 * what they need.
 */
package com.priridex.fabric.module.order.delivery

import com.priridex.fabric.module.order.model.Option

interface DeliveryCardModelCallback {
    fun onItemClick(option: Option) {

    }
    fun onItemInfoClick(option: Option) {

    }
}
