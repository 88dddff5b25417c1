/*
 * Callback that drug rows use to report a click; its onClick does nothing by default.
 */
package com.priridex.fabric.module.order.delivery

interface ShipmentItemInterface {
    fun onClick() {}
}
