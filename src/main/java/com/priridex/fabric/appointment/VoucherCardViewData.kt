/*
 * Mutable voucher card data in which every field defaults to empty text and the voucher defaults
 * to locked.
 */
package com.priridex.fabric.appointment

data class VoucherCardViewData(
    var superTitle: String = "",
    var amountText: String = "",
    var description: String = "",
    var giftCardCode: String = "",
    var isVoucherUnlocked: Boolean = false,
    var usageUrl: String = "",
    var couponCode: String = ""
)
