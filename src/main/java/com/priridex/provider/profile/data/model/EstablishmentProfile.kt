/*
 * Establishment id, name and address, where the address nests locality and city as Name values,
 * each mapped by Gson from its JSON key.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class EstablishmentProfile(
    @SerializedName("id") val id:String,
    @SerializedName("name") val name:String,
    @SerializedName("address") val address:Address
){
    data class Address(
        @SerializedName("locality") val locality:Name,
        @SerializedName("city") val city: Name
    )
}
