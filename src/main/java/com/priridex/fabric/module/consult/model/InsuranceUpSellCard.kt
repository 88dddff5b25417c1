/*
 * Gson-mapped insurance up-sell card holding cover, premium, insurer and user details, titles,
 * declaration data and a nominee form link, plus two derived helpers.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class InsuranceUpSellCard(
    @SerializedName("slug") val slug: String?,
    @SerializedName("sum_assured") val sumAssured: Double?,
    @SerializedName("term_in_months") val termInMonths: String?,
    @SerializedName("insurer_logo_url") val insurerLogoUrl: String?,
    @SerializedName("user_details") val userDetails: UserDetails?,
    @SerializedName("permium_total") val premiumTotal: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("selected_title") val selectedTitle: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("subtitles") val subtitles: List<Subtitles>?,
    @SerializedName("declaration_data") val declarationData: DeclarationData?,
    @SerializedName("nominee_form_url") val nomineeFormUrl: String?,
) {
    /**
     * True only when the nominee form URL is neither null nor empty; a blank string still counts
     * as valid.
     */
    fun isNomineeFormUrlValid(): Boolean {
        return !nomineeFormUrl.isNullOrEmpty()
    }

    /**
     * Plain string of sumAssured, so 500000.0 gives "500000.0" and null gives "null".
     */
    val sumAssuredTrackingData: String
        get() = sumAssured.toString()

    companion object {
        const val INSURANCE_CARD_ADDED = "insurance_added"
    }
}
