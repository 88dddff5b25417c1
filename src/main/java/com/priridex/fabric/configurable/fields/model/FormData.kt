/*
 * Gson model for one form: owner, id and optional metadata around a map of field values, plus
 * optional consent, wallet flag and uhid.
 */
package com.priridex.fabric.configurable.fields.model

import com.google.gson.annotations.SerializedName

/**
 * Field values are typed Any, so callers must cast each entry.
 */
data class FormData(
    @SerializedName("owner") val owner: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("data") val dataFields: Map<String, Any>,
    @SerializedName("meta_data") val metaData: Map<String, Any?>?,
    @SerializedName("experiment_variant") val experimentVariant: String?,
    @SerializedName("consent") val consent: Consent? = null,
    @SerializedName("is_wallet_enabled") val isWalletEnabled: Boolean? = null,
    @SerializedName("uhid") val uhid: String? = null
)
