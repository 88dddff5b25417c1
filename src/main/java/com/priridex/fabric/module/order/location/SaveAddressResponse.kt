/*
 * Holds the id that the server returns after an address is saved.
 */
package com.priridex.fabric.module.order.location

import com.google.gson.annotations.SerializedName

data class SaveAddressResponse(
    @SerializedName("id") val id: Int
)
