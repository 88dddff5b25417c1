/*
 * Pairs a saved address with the name of its city.
 */
package com.priridex.fabric.module.order.location.places

import com.priridex.fabric.module.order.model.Addresses

class AddressWrapper(val address: Addresses.Address, val cityName: String)
