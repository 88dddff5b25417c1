/*
 * Holds a wallet balance as an optional decimal value, null by default.
 */
package com.priridex.payments.phonepe.model

data class GetBalancePayload(
    val walletBalance: Double? = null
)
