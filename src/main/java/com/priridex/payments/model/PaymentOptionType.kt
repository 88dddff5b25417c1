/*
 * Lists the payment options, each with a string key, a title resource, an app package, a pay-later
 * flag and an icon. Keys map back to options through byType. A title left at -1 marks an option
 * hidden. Gateway names are read from a PaymentRequestResponse, chosen per option.
 */
package com.priridex.payments.model

import com.priridex.payments.R

enum class PaymentOptionType(
    val type: String,
    val title: Int = -1,
    val packageName: String? = null,
    val isPayLater: Boolean = false,
    val icon: Int? = null
) {
    SAVED_CARDS("savedCards"),
    PAYTM("paytmWallet", R.string.paytm_wallet),
    DEBIT_CREDIT_CARD("debitCreditCard", R.string.debit_credit_card),
    NET_BANKING("netBanking", R.string.payments_nb_text),
    PHONEPE("phonepe", R.string.payments_phonepe, "com.phonepe.app", icon = R.drawable.ic_phonepe),
    GOOGLE_PAY("googlepay", R.string.payments_googlepay, "com.google.android.apps.nbu.paisa.user", icon = R.drawable.ic_gpay),
    PAYPAL("paypal", R.string.paypal),
    UPI("upi", R.string.upi),
    AMAZON_PAY("amazonpay", R.string.amazon_pay, icon = R.drawable.ic_amazonpay),
    OLA_MONEY("olamoney", R.string.ola_money),
    SIMPL("simpl", R.string.simpl, isPayLater = true),
    LAZYPAY("lazypay", R.string.lazypay, isPayLater = true),
    CRED_PAY("credpay"),
    PAYTM_UPI("paytm", icon = R.drawable.ic_paytm),
    LAST_USED_VPA("lastUsedVpa"),
    MORE_OPTIONS("more_options");

    /**
     * Reads only its argument, never the receiver, so any constant can call it. PAYTM_UPI and
     * LAST_USED_VPA share the UPI gateway, and MORE_OPTIONS gives an empty string.
     */
    fun getGatewayFromPaymentOptionType(
        paymentOptionType: PaymentOptionType,
        paymentRequestResponse: PaymentRequestResponse
    ): String {
        return when (paymentOptionType) {
            SAVED_CARDS -> paymentRequestResponse.savedCardsGateway
            DEBIT_CREDIT_CARD -> paymentRequestResponse.debitCreditCardGateway
            NET_BANKING -> paymentRequestResponse.netBankingGateway
            UPI -> paymentRequestResponse.upiGateway
            AMAZON_PAY -> paymentRequestResponse.amazonpayGateway
            OLA_MONEY -> paymentRequestResponse.olamoneyGateway
            PAYTM -> paymentRequestResponse.paytmWalletGateway
            PHONEPE -> paymentRequestResponse.phonepeGateway
            GOOGLE_PAY -> paymentRequestResponse.googlepayGateway
            PAYPAL -> paymentRequestResponse.paypalGateway
            SIMPL -> paymentRequestResponse.simplGateway
            LAZYPAY -> paymentRequestResponse.lazypayGateway
            CRED_PAY -> paymentRequestResponse.credpayGateway
            PAYTM_UPI, LAST_USED_VPA -> paymentRequestResponse.upiGateway
            MORE_OPTIONS -> ""
        }
    }

    /**
     * True for SAVED_CARDS, CRED_PAY, PAYTM_UPI, LAST_USED_VPA and MORE_OPTIONS, which pass no
     * title.
     */
    val isHidden get() = title == -1

    /**
     * Only PHONEPE and GOOGLE_PAY set a package name, so only they return true.
     */
    fun requiresApp() = !packageName.isNullOrEmpty()

    fun isTypePaytm() = this == PAYTM

    val isTypeCredPay get() = this == CRED_PAY

    companion object {
        /**
         * Built once from every constant, and each key is distinct.
         */
        val byType: Map<String, PaymentOptionType> = values().associateBy { it.type }

        /**
         * An unknown key gives null. For example, "paytm" gives PAYTM_UPI, while "paytmWallet"
         * gives PAYTM.
         */
        fun fromValue(type: String): PaymentOptionType? = byType[type]
    }
}
