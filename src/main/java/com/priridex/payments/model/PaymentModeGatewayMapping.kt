/*
 * Holds one nullable string per payment mode, each read by Gson from the JSON key of the same name
 * and passable between Android components as a Parcelable. The nested PaymentGateway enum resolves
 * a gateway string case-insensitively to a known entry.
 */
package com.priridex.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Locale

@Parcelize
data class PaymentModeGatewayMapping(
    @SerializedName("savedCards")
    val savedCards: String?,
    @SerializedName("debitCreditCard")
    val debitCreditCard: String?,
    @SerializedName("netBanking")
    val netBanking: String?,
    @SerializedName("paytmWallet")
    val paytmWallet: String?,
    @SerializedName("upi")
    val upi: String?,
    @SerializedName("googlepay")
    val googlepay: String?,
    @SerializedName("amazonpay")
    val amazonpay: String?,
    @SerializedName("olamoney")
    val olamoney: String?,
    @SerializedName("phonepe")
    val phonepe: String?,
    @SerializedName("paypal")
    val paypal: String?,
    @SerializedName("simpl")
    val simpl: String?,
    @SerializedName("lazypay")
    val lazypay: String?,
    @SerializedName("credpay")
    val credpay: String?
) : Parcelable {

    enum class PaymentGateway(val gatewayValue: String, val pelName: String) {
        DORTARIX("dortarix", "Dortarix"),
        PAYUPG("payupg", "PayuPg"),
        PAYTMWALLET("paytmwallet", "PaytmWallet"),
        PHONEPE("phonepe", "Phonepe"),
        PAYPAL("paypal", "Paypal");

        companion object {
            /**
             * Keys are the lowercase gatewayValue strings, so lookups must lowercase their input
             * to match.
             */
            private val gatewayMap = PaymentGateway.values().associateBy { it.gatewayValue }

            /**
             * Uses Locale.US so the result doesn't depend on device locale; e.g. "PayUPG" becomes
             * "payupg" and resolves to PAYUPG, while unknown strings give null.
             */
            fun fromValue(gateway: String) = gatewayMap[gateway.lowercase(Locale.US)]

            /**
             * An unrecognised gateway yields an empty string rather than null.
             */
            fun getPelGatewayName(gateway: String): String {
                return when (fromValue(gateway)) {
                    DORTARIX -> DORTARIX.pelName
                    PAYUPG -> PAYUPG.pelName
                    PAYTMWALLET -> PAYTMWALLET.pelName
                    PHONEPE -> PHONEPE.pelName
                    PAYPAL -> PAYPAL.pelName
                    else -> ""
                }
            }

            /**
             * Static for Java callers; unknown names return false.
             */
            @JvmStatic
            fun isDortarix(gateway: String) = fromValue(gateway) == DORTARIX
        }
    }
}
