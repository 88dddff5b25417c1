/*
 * Parcelable action read by Gson from the "type" and "data" keys, with both fields nullable. The
 * type is compared against the string constants below.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    @SerializedName("data")
    val actionData: Data? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable {
    /**
     * The formats differ: some values have an "action.type." prefix and others are bare words, so
     * comparisons must match the exact string.
     */
    companion object {
        const val ACTION_TYPE_ADD_QUANTITY = "action.type.add_quantity"
        const val ACTION_TYPE_REMOVE_QUANTITY = "action.type.remove_quantity"
        const val ACTION_TYPE_EDIT_CART = "edit_cart"
        const val ACTION_TYPE_CART_CLICK = "action.type.cart_click"
        const val ACTION_REDIRECT = "redirect"
        const val ACTION_PAGE_RELOAD = "reload"
        const val ACTION_TYPE_OPEN_WEB_VIEW = "open_web_view"
        const val ACTION_TYPE_SHARE_CTA = "share_cta"
    }
}
