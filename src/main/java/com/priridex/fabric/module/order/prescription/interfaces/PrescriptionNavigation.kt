/*
 * Declares the single hand-off to the checkout screen, which carries an Addresses.Address.
 */
package com.priridex.fabric.module.order.prescription.interfaces

import com.priridex.fabric.module.order.model.Addresses

interface PrescriptionNavigation {

    fun goToCheckoutScreen(address: Addresses.Address)
}
