/*
 * Location serviceability result: coordinates and pincode kept as strings, plus city, area and an
 * isServiceable flag.
 */
package com.priridex.fabric.module.order.model

data class RxServiceabilityResponse(
    val latitude: String,
    val longitude: String,
    val pincode: String,
    val cityName: String,
    val isServiceable: Boolean,
    val areaName: String,
)
