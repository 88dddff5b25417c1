/*
 * Holds a consultation type string constant whose value equals its own name.
 */
package com.priridex.fabric.module.consult.network.entity

object ConsultationType {
    const val SCHEDULED_CONSULT = "SCHEDULED_CONSULT"
}
