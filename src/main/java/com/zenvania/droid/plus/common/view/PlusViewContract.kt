/*
 * Display states a Plus listing view must handle, plus a shared default that turns a cashback
 * amount and a doctor fee into tag text. Implementations call getTagText with their own context.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import com.zenvania.droid.plus.common.R

interface PlusViewContract {

    fun plusDisabled()

    fun plusDisabledAtCaller()

    fun showMarketing()

    fun showSubscribed(subscribedMessage: String)

    fun showSubscribedCashBack(
        cashBackAmount: Int,
        doctorFee: Int?,
        remainingAppointments: String
    )

    /**
     * A null fee gives the fee-unavailable tag with the cashback amount, and a fee of 0 gives the
     * covered label with the amount ignored. Any other fee, for example a fee of 500 with a
     * cashback of 200, gives the reimbursement tag formatted with 200; the fee itself never
     * appears in the text.
     */
    fun getTagText(cashBackAmount: Int, doctorFee: Int?, context: Context): String {
        return when {
            doctorFee == null -> {
                context.getString(R.string.doctorfee_unavailable_tag, cashBackAmount)
            }

            doctorFee == 0 -> {
                context.getString(R.string.label_consultation_covered)
            }

            else -> {
                context.getString(R.string.reimbursement_tag, cashBackAmount)
            }
        }
    }
}
