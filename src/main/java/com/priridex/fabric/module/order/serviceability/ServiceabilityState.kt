/*
 * Lists the two outcomes a serviceability check can publish.
 */
package com.priridex.fabric.module.order.serviceability

sealed class ServiceabilityState {
    object Serviceable : ServiceabilityState()

    object NonServiceable : ServiceabilityState()
}
