/*
 * Empty open base type that the medicine and payment-detail models extend.
 */
package com.priridex.fabric.module.order.track.model

open class TrackOrderKeyValue
