/*
 * Payment helpers: bundle keys and status strings, checks on payment requests and card numbers,
 * card and phone number formatting, and navigation to the payment options and gateway web view
 * screens. The helpers sit in the companion object, most with @JvmStatic so Java can call them
 * statically. The injectable instance implements IPaymentNavigator by starting
 * PaymentOptionsActivity for a result, the same as startPayment does.
 */
package com.priridex.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.priridex.fabric.core.interfaces.payments.IPaymentNavigator
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.payments.model.BankNameCode
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.webview.PaymentWebViewActivity
import java.util.Arrays
import javax.inject.Inject

class PaymentUtils @Inject constructor() : IPaymentNavigator {
    object Network {
        const val COROUTINE_CLIENT_PAYMENTS = "coroutine_client_payments"
    }

    object Error {
        const val INVALID_PAYMENT_REQUEST = "invalid payment request"
        const val NETWORK_ERROR = "network error"
        const val USER_CANCELLED = "user cancelled"
        const val TRANSACTION_WAS_FAILED = "Transaction was failed"
    }

    companion object {
        /**
         * Keys and values for the extras passed between the payment screens. A sender and a
         * receiver only match when both use the same constant.
         */
        const val BUNDLE_EXTRA_IS_CONSUMER_ORDER_CREATED_ON_QUICK_PAY =
            "is_payment_order_created_on_quick_pay"
        const val BUNDLE_EXTRA_REQUEST = "request"
        const val BUNDLE_EXTRA_REQUEST_RESPONSE = "bundle_request_response"
        const val BUNDLE_EXTRA_REQUEST_DETAILS = "bundle_request_details"
        const val BUNDLE_EXTRA_GATEWAY_RESPONSE = "gateway_response"
        const val BUNDLE_EXTRA_DORTARIX_ERROR = "dortarix_error"
        const val SELECTED_BANK_KEY = "selected_bank_key"
        const val BUNDLE_ALL_BANKS = "all_banks_key"
        const val BUNDLE_POPULAR_BANKS = "popular_banks_key"

        const val EXTRA_FINAL_AMOUNT = "final_payable_amount"
        const val EXTRA_IS_CREDITS = "credits_available"
        const val EXTRA_IS_WALLET_APPLIED = "wallet_available"

        const val SUCCESS = "success"

        const val FAILURE = "failure"

        const val CANCEL = "cancel"

        const val PENDING = "pending"

        /**
         * Credit cards give "AMEX" for an AMEX card type and "CC" otherwise. Debit cards give the
         * card type itself. Any other pg gives an empty string. The comparisons are
         * case-sensitive.
         */
        @JvmStatic
        fun getBankCode(pg: String, cardType: String, bankNameCode: BankNameCode?): String {
            return if ("CC" == pg) {
                if ("AMEX" == cardType) {
                    "AMEX"
                } else {
                    "CC"
                }
            } else if ("DC" == pg) {
                cardType
            } else {
                ""
            }
        }

        /**
         * Builds a string of length asterisks and hyphenates it. For 16 that gives four groups
         * joined by three " - " separators, so 16 + 9 = 25. For 0 it gives 0.
         */
        @JvmStatic
        fun getHyphenatedNumberLength(length: Int): Int {
            val numChars = CharArray(length)
            Arrays.fill(numChars, '*')
            return hyphenateNumber(String(numChars)).length
        }

        /**
         * Null or blank input gives "". A 10-character string is returned unchanged. A
         * 13-character string containing "+91" loses its first three characters. Every other
         * length gives "".
         */
        fun getNumberWithOutCountryCode(number: String?): String? {
            if (number.isNullOrBlank()) {
                return ""
            }
            if (number.length == 10) {
                return number
            } else if (number.contains("+91") && number.length == 13) {
                return number.substring(3)
            }
            return ""
        }


        @JvmStatic
        fun isRequestValid(request: PaymentResponseObject?): Boolean {
            // Every listed string field must pass StringUtils.isEmptyString as non-empty. A null
            // suborders list is accepted, but an empty one rejects the request.
            return request != null
                    && !StringUtils.isEmptyString(request.key)
                    && !StringUtils.isEmptyString(request.signature)
                    && !StringUtils.isEmptyString(request.currency)
                    && !StringUtils.isEmptyString(request.details)
                    && !StringUtils.isEmptyString(request.firstName)
                    && !StringUtils.isEmptyString(request.userPhone)
                    && !StringUtils.isEmptyString(request.userEmail)
                    && !StringUtils.isEmptyString(request.furl)
                    && !StringUtils.isEmptyString(request.curl)
                    && !StringUtils.isEmptyString(request.surl)
                    && !(request.suborders != null && request.suborders!!.isEmpty())
                    && !StringUtils.isEmptyString(request.productTransactionId)
        }

        @JvmStatic
        fun hyphenateNumber(number: String): String {
            if (StringUtils.isEmptyString(number)) {
                return ""
            }
            var hyphenatedString = ""
            val length = number.length
            // Splits the text into groups of four, rounding up, so the last group can be shorter.
            // For example, "123456" gives 2 groups and "1234 - 56".
            var sections: Int = length / 4
            if (length % 4 > 0) {
                sections++
            }
            for (i in 0 until sections) {
                hyphenatedString += number.substring(i * 4, Math.min((i + 1) * 4, length))
                if (i < sections - 1) {
                    hyphenatedString += " - "
                }
            }
            return hyphenatedString
        }

        @JvmStatic
        fun isValidCardNumber(number: Long): Boolean {
            // This is a Luhn checksum. It starts at the second digit from the right and doubles
            // every other digit, adding the two digits of any doubled value above 9. Going from a
            // Long drops leading zeros.
            var sumofoddplace = 0
            val numberString = number.toString()
            val lenbefore = number.toString().length - 2
            var i = lenbefore
            while (i >= 0) {
                var nu_to_double = numberString[i].toString().toInt() * 2
                nu_to_double = if (nu_to_double >= 9) {
                    nu_to_double / 10 + nu_to_double % 10
                } else {
                    nu_to_double
                }
                sumofoddplace += nu_to_double
                i -= 2
            }
            // Adds the remaining digits unchanged, starting from the rightmost. For 18: doubling 1
            // gives 2, adding 8 gives 10, and 10 % 10 == 0, so the number is valid.
            var sumofevenplace = 0
            val lenafter = number.toString().length - 1
            i = lenafter
            while (i >= 0) {
                sumofevenplace += numberString[i].toString().toInt()
                i -= 2
            }
            return (sumofoddplace + sumofevenplace) % 10 == 0
        }

        @JvmStatic
        fun openWebView(
            activity: Activity,
            request: GatewayRequest?,
            analyticsBundle: Bundle?,
            amount: String?,
            signature: String?,
            url: String?
        ) {
            // Does nothing unless CentralUtils reports the activity alive. Otherwise it starts the
            // gateway web view and then finishes the current activity, which removes it from the
            // back stack.
            if (CentralUtils.isActivityAlive(activity)) {
                val bundle = Bundle()
                bundle.putString(
                    "toolbar_text", activity.resources.getString(
                        R.string.payment_web_view_title
                    )
                )
                bundle.putString(
                    "url",
                    if (url.isNullOrEmpty()) "https://payments.example/payments/gatewayRequest" else url
                )
                bundle.putParcelable("data", request)
                bundle.putString("amount", amount)
                bundle.putString(
                    "signature",
                    signature
                )
                // Merged last, so analytics keys with the same name replace the values put above.
                if (analyticsBundle != null) bundle.putAll(analyticsBundle)
                PaymentWebViewActivity.startActivity(activity, bundle)
                activity.finish()
            }
        }

        @JvmStatic
        fun startPayment(
            activity: Activity,
            bundle: Bundle,
            requestCode: Int
        ) {
            // The payment options screen reports back through the caller's onActivityResult with
            // this requestCode.
            val intent = Intent(activity, PaymentOptionsActivity::class.java)
            intent.putExtras(bundle)

            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun isGooglePayRequestSuccessful(intent: Intent?): Boolean {
            // Returns false when there is no intent or no "Status" extra. Only the exact string
            // "FAILURE" counts as failure, so any other status, including lowercase "failure",
            // returns true.
            val status = intent?.getStringExtra("Status") ?: return false
            return !"FAILURE".equals(status)
        }
    }

    /**
     * Does the same as the companion's startPayment, so it can be called through the
     * IPaymentNavigator interface.
     */
    override fun startPaymentNavigation(activity: Activity, bundle: Bundle, requestCode: Int) {
        val intent = Intent(activity, PaymentOptionsActivity::class.java)
        intent.putExtras(bundle)

        activity.startActivityForResult(intent, requestCode)
    }
}
