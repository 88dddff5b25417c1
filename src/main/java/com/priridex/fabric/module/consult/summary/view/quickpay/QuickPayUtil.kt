/*
 * Shapes the payment option list for quick pay and holds its tracking state. The top-level
 * extensions rank options by a fixed type order and keep only options whose type matches an
 * installed UPI app, then append generic UPI and more-options entries. They also find the last
 * used option and map types to labels. QuickPayUtil keeps a switchable enabled flag seeded from
 * the A/B test and merges it into analytics payloads.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.R
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.model.UpiIntentType
import com.zenvania.droid.plus.common.data.PlusLocalSource
import javax.inject.Inject

/**
 * Rank of each option type string; position in this list is the sort key used by
 * defaultPaymentOrder.
 */
private val defaultPaymentsOrder = listOf(
    "phonepe",
    "googlepay",
    "paytm",
    "credpay",
    "amazonpay",
    "upi",
    "more_options"
)

fun List<UpiIntentType>.ShouldShowQuickPay(): Boolean {
    return this.isNotNullAndEmpty()
}

fun List<PaymentOption>.defaultPaymentOrder(): List<PaymentOption> {
    // Types missing from the list get indexOf -1 and so sort ahead of every listed type. The sort
    // is stable, so ties keep input order; for example upi, paytm, foo becomes foo, paytm, upi.
    return this.sortedWith(compareBy { defaultPaymentsOrder.indexOf(it.type.type) })
}

fun List<PaymentOption>.filterLastSelectedPaymentOption(lastSelectedPaymentOption: String): PaymentOption? {
    // Returns the first option whose type string equals the given one exactly, or null when none
    // does.
    return this.find {
        it.type.type == lastSelectedPaymentOption
    }
}

fun List<PaymentOption>.filterWithInstalledApp(upiApps: List<UpiIntentType>): List<PaymentOption> {
    val paymentOption = mutableListOf<PaymentOption>()

    // Matching is case-sensitive and keeps the receiver's order. An option is added once per
    // matching app entry, so repeated app types add it repeatedly.
    this.forEach { paymentOption1 ->  
        upiApps.forEach { upiIntent ->  
            if (paymentOption1.type.type.equals(
                    upiIntent.type,
                    false
                )
            ) {
                paymentOption.add(paymentOption1)
            }
        }

    }

    // Generic UPI is added only when some installed app matched, while more options is always
    // appended. For example, phonepe and paytm options with only paytm installed give paytm, UPI,
    // more options, and no match gives just more options.
    if (paymentOption.size > 0) {
        //Add UPI separately
        paymentOption.add(
            PaymentOption(
                PaymentOptionType.UPI
            )
        )
    }

    //Add More option as well
    paymentOption.add(
        PaymentOption(
            type = PaymentOptionType.MORE_OPTIONS,
            note = "Credit & debit Cards / Net Banking / Paytm…"
        )
    )


    return paymentOption
}


fun List<PaymentOption>.getAvailableUpiName(): ArrayList<String> {
    // Keeps only options whose type string passes isNotNullAndEmpty, then copies those type
    // strings in list order.
    val upiAvailableType = this.filter {
        it.type.type.isNotNullAndEmpty()
    }

    val pgUpiName = ArrayList<String>(upiAvailableType.size)
    upiAvailableType.forEach {
        pgUpiName.add(it.type.type)
    }

    pgUpiName.forEach {

    }

    return pgUpiName
}

fun getDefaultPaymentsOrder() = defaultPaymentsOrder

fun PaymentOptionType.getSelectedPaymentType(): String? {
    return when (this) {
        PaymentOptionType.SAVED_CARDS -> "Saved Cards"

        PaymentOptionType.PAYTM_UPI -> "Paytm"

        PaymentOptionType.DEBIT_CREDIT_CARD -> "Debit/Credit"

        PaymentOptionType.PHONEPE -> "PhonePe"

        PaymentOptionType.GOOGLE_PAY -> "Google Pay"

        PaymentOptionType.UPI -> "Upi"

        PaymentOptionType.MORE_OPTIONS -> "More Options"

        PaymentOptionType.CRED_PAY -> "Credpay"
        else -> null
    }
}

fun Activity.showCancelTransactionAlert(
    cancelTransaction: () -> Unit,
    setDismissBottomSheetFlag: (Boolean) -> Unit,
) {
    AlertDialog.Builder(this).apply {
        setTitle(getString(R.string.cancel_transaction_title))
        setMessage(getString(R.string.cancel_transaction))
        setPositiveButton(
            getString(R.string.yes)
        ) { dialog, _ ->
            dialog.dismiss()
            // The bottom-sheet flag is set before cancelTransaction runs, so the cancel handler
            // sees it already true; the No button sets it false and leaves the transaction alone.
            setDismissBottomSheetFlag(true)
            cancelTransaction.invoke()
        }
        setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
            setDismissBottomSheetFlag(false)
        }
        create()
    }.show()
}

/**
 * Quick pay state of the consult payment summary: whether the one-tap UPI payment is offered
 * (the quick pay A/B variant, until the screen finds no app to pay with) and its tracking values.
 */
class QuickPayUtil @Inject constructor(private val plusLocalSource: PlusLocalSource) {

    /** On for the quick pay variant; the summary screen turns it off when quick pay cannot be used. */
    var isQuickPayEnabled: Boolean = QuickPayABTestUtil.shouldShowQuickPay()

    /** The variant's own flag, which the screen's switches do not change. */
    val isQuickPayFlag: Boolean get() = QuickPayABTestUtil.shouldShowQuickPay()

    val quickPayVariant: String get() = QuickPayABTestUtil.variantName

    /** While quick pay pays, the redirect animation stands in for the progress bar. */
    val isLoadingAnimationSkipped: Boolean get() = isQuickPayEnabled

    /**
     * Built anew on each read, so it reports the current isQuickPayEnabled rather than the value
     * at construction.
     */
    val quickPayTrackingData: Map<String, Any?>
        get() = mapOf(
            "Quick Pay Variant" to quickPayVariant,
            "Quick Pay Enabled" to isQuickPayEnabled,
            "Plus User" to plusLocalSource.getIsPlusEnabled()
        )

    fun getQuickPayPelPayload(
        availableUpiApps: List<String>,
        repeatUser: Boolean?,
        amount: String,
        lastSelectedPaymentOption: String?,
        isQuickPayHidden: Boolean
    ): Map<String, Any?> = quickPayTrackingData + mapOf(
        "Available Upi Apps" to availableUpiApps.joinToString(","),
        "Repeat User" to repeatUser,
        "Amount" to amount,
        "Last Selected Payment Option" to lastSelectedPaymentOption,
        "Quick Pay Shown" to !isQuickPayHidden
    )
}
