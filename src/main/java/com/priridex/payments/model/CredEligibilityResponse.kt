/*
 * Gives the Gson mapping for a payment-eligibility JSON response: error flag, code and message,
 * request id, service name and an optional payload. The payload nests apps, each listing
 * per-payment-method eligibility entries with optional display text.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except service is declared nullable, so readers null-check before descending into
 * payload.
 */
data class CredEligibilityResponse(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("payload")
    val payload: Payload?,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("service")
    val service: String
) {
    /**
     * Because cards and wallets are List<Any>, Gson fills them with generic maps, lists, strings
     * or doubles, not typed objects.
     */
    data class Payload(
        @SerializedName("action")
        val action: String?,
        @SerializedName("apps")
        val apps: List<App>?,
        @SerializedName("cards")
        val cards: List<Any>?,
        @SerializedName("wallets")
        val wallets: List<Any>
    ) {
        data class App(
            @SerializedName("paymentMethodsEligibility")
            val paymentMethodsEligibility: List<PaymentMethodsEligibility>
        ) {
            /**
             * The false default for isEligible applies only when built from Kotlin; Gson skips the
             * constructor, so a missing key leaves it null.
             */
            data class PaymentMethodsEligibility(
                @SerializedName("description")
                val description: String?,
                @SerializedName("flowType")
                val flowType: String?,
                @SerializedName("isEligible")
                val isEligible: Boolean?=false,
                @SerializedName("layout")
                val layout: Layout?,
                @SerializedName("paymentMethod")
                val paymentMethod: String?,
                @SerializedName("paymentMethodType")
                val paymentMethodType: String
            ) {
                /**
                 * Each layout text is an optional plain string; icon is kept unparsed.
                 */
                data class Layout(
                    @SerializedName("bannerText")
                    val bannerText: String?,
                    @SerializedName("ctaText")
                    val ctaText: String?,
                    @SerializedName("icon")
                    val icon: String?,
                    @SerializedName("subText")
                    val subText: String?,
                    @SerializedName("title")
                    val title: String?
                )
            }
        }
    }
}
