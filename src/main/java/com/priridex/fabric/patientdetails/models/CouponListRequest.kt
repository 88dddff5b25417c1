/*
 * Builds the query-parameter map used to request an account's coupon list, optionally tied to a
 * cart.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.Gson

data class CouponListRequest(
    val accountId: Int,
    val cart: List<CartItem> = emptyList(),
) {
    fun toQueryParams(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        queryParams["priridex_account_id"] = accountId.toString()
        queryParams["platform"] = "android"
        // An empty cart adds no "cart" key at all; otherwise the whole list is sent as a single
        // JSON array string.
        if (cart.isNotEmpty()) {
            queryParams["cart"] = Gson().toJson(cart)
        }
        return queryParams
    }
}
