/*
 * Gson body carrying a list of drugs under the drugs key.
 */
package com.priridex.fabric.module.order.model

import com.google.gson.annotations.SerializedName

data class CartDataModel(
    @SerializedName("drugs")
    val drugs: List<Drugs.Drug>
)
