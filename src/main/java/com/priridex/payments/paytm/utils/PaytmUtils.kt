/*
 * Holds the gateway name sent when saving the Paytm gateway.
 */
package com.priridex.payments.paytm.utils

object PaytmUtils {
    @JvmStatic
    val PAYTM_GATEWAY = "paytmWallet"
}
