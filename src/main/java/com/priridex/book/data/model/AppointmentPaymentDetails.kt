/*
 * Holds an appointment's prepaid, discount and cancellation fields, which Gson fills from the
 * `SerializedName` keys, and turns them into display strings. The payment type comes from
 * `prepaid` plus a case-insensitive match of `prepaidType`. Each text method first picks a
 * currency symbol, falling back to `DEFAULT_CURRENCY` when the caller's value is null or blank. It
 * then chooses which amount field to show by a fixed priority. Being `Parcelable`, the object can
 * be passed whole between Android components.
 */
package com.priridex.book.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.book.data.model.checkin.Disclaimer
import kotlin.math.roundToInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppointmentPaymentDetails(
    @SerializedName("prepaid")
    @JvmField
    var prepaid: Boolean = false,

    @SerializedName("prepaid_type")
    @JvmField
    var prepaidType: String? = null,

    @SerializedName("amount")
    @JvmField
    var amount: Float = 0f,

    @SerializedName("discounted_amount")
    @JvmField
    var discountedAmount: Float = 0f,

    @SerializedName("discount_value")
    @JvmField
    var discountValue: Float = 0f,

    @SerializedName("discount_value_type")
    @JvmField
    var discountValueType: String? = null,

    @SerializedName("discount_percent")
    @JvmField
    var discountPercent: Float = 0f,

    @SerializedName("discount")
    @JvmField
    var discount: Float = 0f,

    @SerializedName("cancellation_charge")
    @JvmField
    var cancellationCharge: Float = 0f,

    @SerializedName("cancellation_fee_type")
    @JvmField
    var cancellationFeeType: String? = null,

    @SerializedName("disclaimers_v2")
    @JvmField
    var disclaimerList: MutableList<Disclaimer> = mutableListOf(),

    ) : Parcelable {

    /**
     * When `prepaid` is false the result is `NOT_PREPAID` whatever `prepaidType` says; otherwise
     * any `prepaidType` other than `PAYMENT_REQUIRED` (ignoring case), including null, gives
     * `PREPAID_OPTIONAL`.
     */
    fun getAppointmentPaymentType(): PaymentTypes {
        return if (prepaid) {
            if (PAYMENT_REQUIRED.equals(prepaidType, true))
                PaymentTypes.PREPAID_MANDATORY
            else
                PaymentTypes.PREPAID_OPTIONAL
        } else {
            PaymentTypes.NOT_PREPAID
        }
    }

    /**
     * Applies the same test as the `PREPAID_MANDATORY` branch of `getAppointmentPaymentType`, so
     * the two always agree.
     */
    fun isMandatoryPrepaid(): Boolean {
        return prepaid && PAYMENT_REQUIRED.equals(prepaidType, true)
    }

    enum class PaymentTypes {
        PREPAID_MANDATORY,
        PREPAID_OPTIONAL,
        NOT_PREPAID;

        /**
         * Gives lowercase snake-case strings rather than the uppercase enum constant names.
         */
        override fun toString(): String {
            return when (this) {
                PREPAID_MANDATORY -> {
                    "prepaid_mandatory"
                }
                PREPAID_OPTIONAL -> {
                    "prepaid_optional"
                }
                NOT_PREPAID -> {
                    "not_prepaid"
                }
            }
        }
    }

    /**
     * Matching ignores case, and a null `discountValueType` makes both type checks false.
     */
    private fun isDiscountTypeAbsolute(): Boolean {
        return "ABSOLUTE".equals(discountValueType, true)
    }

    private fun isDiscountTypePercentage(): Boolean {
        return "PERCENTAGE".equals(discountValueType, true)
    }

    private fun isCancellationFeeTypeAbsolute(): Boolean {
        return "ABSOLUTE".equals(cancellationFeeType, true)
    }

    private fun isCancellationFeeTypePercentage(): Boolean {
        return "PERCENTAGE".equals(cancellationFeeType, true)
    }

    fun getConsultationFeeText(currency: String?): String {
        val currencyStr = if (currency.isNullOrBlank()) {
            DEFAULT_CURRENCY
        } else {
            currency
        }

        // A zero or negative amount yields an empty string; otherwise the value is rounded, e.g.
        // 499.6 with "$" gives "$ 500".
        return if (amount <= 0) {
            ""
        } else {
            "$currencyStr ${amount.roundToInt()}"
        }
    }

    fun getDiscountText(currency: String?, suffix: String): String {
        val currencyStr = if (currency.isNullOrBlank()) {
            DEFAULT_CURRENCY
        } else {
            currency
        }

        // Priority is a typed `discountValue` first, then `discount` as an absolute amount, then
        // `discountPercent`. For example, a `discountValue` of 20 with type "percentage" gives
        // "20%" plus the suffix, with no currency. The suffix is added only when a discount is
        // shown.
        return if (discountValue > 0 && isDiscountTypeAbsolute()) {
            "$currencyStr ${discountValue.roundToInt()}${suffix}"
        } else if (discountValue > 0 && isDiscountTypePercentage()) {
            "${discountValue.roundToInt()}%${suffix}"
        } else if (discount > 0) {
            "$currencyStr ${discount.roundToInt()}${suffix}"
        } else if (discountPercent > 0) {
            "${discountPercent.roundToInt()}%${suffix}"
        } else {
            ""
        }
    }

    fun getDiscountedFeeText(currency: String?): String {
        val currencyStr = if (currency.isNullOrBlank()) {
            DEFAULT_CURRENCY
        } else {
            currency
        }

        // `discountedAmount` is used as is when positive; otherwise the price is worked out from
        // `amount`, checking `discount` before `discountValue`. For example, with `amount` 500 and
        // only `discountPercent` 10, the price is 90/100·500 = 450, giving "₹ 450". If nothing
        // applies, the result is the currency followed by a space.
        return if (discountedAmount > 0) {
            "$currencyStr ${discountedAmount.roundToInt()}"
        } else if (discount > 0) {
            "$currencyStr ${(amount - discount).roundToInt()}"
        } else if (discountValue > 0 && isDiscountTypeAbsolute()) {
            "$currencyStr ${(amount - discountValue).roundToInt()}"
        } else if (discountValue > 0 && isDiscountTypePercentage()) {
            "$currencyStr ${((100 - discountValue) / 100f * amount).roundToInt()}"
        }
        else if (discountPercent > 0) {
            "$currencyStr ${((100 - discountPercent) / 100f * amount).roundToInt()}"
        } else {
            "$currencyStr "
        }
    }

    fun getCancellationChargesText(currency: String?): String {
        val currencyStr = if (currency.isNullOrBlank()) {
            DEFAULT_CURRENCY
        } else {
            currency
        }

        // The charge must be positive and have a recognised fee type, or the result is empty. For
        // example, 25 with type "PERCENTAGE" gives "25%".
        return if (cancellationCharge <= 0) {
            ""
        } else if (isCancellationFeeTypeAbsolute()) {
            "$currencyStr ${cancellationCharge.roundToInt()}"
        } else if (isCancellationFeeTypePercentage()) {
            "${cancellationCharge.roundToInt()}%"
        } else {
            ""
        }
    }

    companion object {
        const val PAYMENT_OPTIONAL = "payment_optional"

        /**
         * Compared with `prepaidType`, ignoring case, to detect mandatory prepayment.
         */
        const val PAYMENT_REQUIRED = "payment_required"

        /**
         * Used whenever the caller passes a null or blank currency.
         */
        private const val DEFAULT_CURRENCY: String = "₹"
    }
}
