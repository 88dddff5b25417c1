/*
 * Shared string keys, each a plain val read through a getter, not a compile-time const.
 */
package com.priridex.fabric.search.resulthelpers

object Contants {
    val SPACER = "spacer"
    val INSTANT_CONSULT_DOCTOR: String = "instant-consult-doctor"
    val HEADER1: String = "header1"
    val LOCATION_SELECTOR: String = "location-selector"
}
