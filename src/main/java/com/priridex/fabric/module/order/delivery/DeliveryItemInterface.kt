/*
 * Delivery item click hooks without arguments; implementers must supply both.
 */
package com.priridex.fabric.module.order.delivery

interface DeliveryItemInterface {

    fun onItemInfoClick()

    fun onItemClick()
}
