/*
 * Contexts for creating an ABHA address; their Gson names match the constant names.
 */
package com.priridex.abdm.network

import com.google.gson.annotations.SerializedName

enum class CreateAbhaContext {
    @SerializedName("CREATE_BY_ABHA_NUMBER")
    CREATE_BY_ABHA_NUMBER,

    @SerializedName("CREATE_BY_MOBILE")
    CREATE_BY_MOBILE
}
