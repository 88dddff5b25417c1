/*
 * Holds a shared constant naming the couponless offers header.
 */
package com.priridex.fabric.offers.utils

object OfferUtils {

    const val HEADER_COUPONLESS_OFFERS = "couponless-offer"
}
