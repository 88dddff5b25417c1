/*
 * Dispatches clicks by actionType, casting target to the class each branch needs. The branches
 * handle a child birth-date picker, closing city selection, dismissing a bottom sheet, showing the
 * health-cash note, a Paytm option that toggles open and shut, video consult payment, and the
 * all-relations screen. The Paytm branch depends on an otpInProgress flag kept on the
 * PaytmOptionViewHolder class, so every holder shares it. A target of the wrong class throws
 * ClassCastException on click.
 */
package com.zenvania.droid.plus.view.members

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.misc.NewCitySelectionActivity
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.provider.profile.ui.BookVideoConsultFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class ViewClickDispatcher(
    val target: Any,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val fragment: AddChildFragment = target as AddChildFragment
                // The picker opens on today's date, taken from a calendar in the default time zone
                // and locale.
                val calendar = GregorianCalendar()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // No dialog appears when the fragment is detached and has no context.
                fragment.context?.let {
                    val datePicker = DatePickerDialog(it, AddChildDateSetListener(fragment), year, month, day)
                    // Future dates cannot be picked because the maximum is the current time in
                    // milliseconds.
                    datePicker.datePicker.maxDate = Date().time
                    datePicker.show()
                }
            }
            1 -> {
                val activity: NewCitySelectionActivity = target as NewCitySelectionActivity
                activity.finish()
            }
            2 -> {
                val bottomSheet: GenericBottomSheet = target as GenericBottomSheet
                bottomSheet.dismiss()
            }
            3 -> {
                val activity: PaymentOptionsActivity = target as PaymentOptionsActivity
                // paymentRequestResponse must already hold a value, or the !! throws
                // NullPointerException.
                activity.showHealthCashNote(activity.paymentOptionViewModel.paymentRequestResponse.value!!.healthCashNote)
            }
            4 -> {
                val holder: PaytmOptionViewHolder = target as PaytmOptionViewHolder
                // The selection callback fires on every click, whichever way the toggle below
                // goes.
                holder.onItemSelected.invoke(holder.itemView, holder.getAdapterPosition())

                // Because the flag is shared, clicks on any holder alternate: one click expands
                // the option and sets the flag, and the next click collapses it and clears the
                // flag.
                if (!PaytmOptionViewHolder.otpInProgress) {
                    PaytmOptionViewHolder.otpInProgress = true

                    holder.showPayButton.invoke(false)
                    // OTP views appear only when the wallet is neither linked nor OTP-verified. If
                    // an OTP was already sent, the verify views show and the countdown starts;
                    // otherwise the send views show. Linked or verified wallets only refresh the
                    // balance.
                    if (!holder.viewModel.isPaytmLinked() && !holder.viewModel.isOtpVerified()) {
                        if (holder.viewModel.isOtpSent()) {
                            holder.binding.verifyOtpViews.visibility = View.VISIBLE
                            holder.binding.resendOtp.visibility = View.GONE
                            holder.binding.resendOtpDescription.visibility = View.VISIBLE
                            holder.otpCountDownTimer.start()
                            holder.binding.resendOtp.visibility = View.GONE
                            holder.binding.resendOtpDescription.visibility = View.VISIBLE
                        } else {
                            holder.binding.sendOtpViews.visibility = View.VISIBLE
                        }
                    } else {
                        holder.refreshWalletBalance()
                    }

                    // The amount is tracked as its string form, along with the option's gateway,
                    // which may be null.
                    val amount = holder.viewModel.amount.toString()
                    PaymentsAnalytics.trackCheckoutInteracted("Paytm", amount, holder.paymentOption?.gateway)
                } else {
                    // Collapsing clears the flag, resets the OTP views, hides the send views and
                    // brings back the pay button.
                    PaytmOptionViewHolder.otpInProgress = false
                    holder.resetOtpViews()
                    holder.binding.sendOtpViews.visibility = View.GONE
                    holder.showPayButton.invoke(true)
                }
            }
            5 -> {
                val fragment = target as BookVideoConsultFragment
                // With consult JSON present, the payment summary opens and the click is tracked.
                // Without it, only an exception is logged.
                fragment.profileViewModel.consultDetailsJson?.let {
                    fragment.providerProfileNavigator.get().showConsultPaymentSummary(
                        fragment.requireActivity(),
                        it
                    )
                    fragment.trackDoctorProfileInteracted("Anytime Consult", "Video Appointment View")
                } ?: LogUtils.logException(Throwable("Consult json is coming null after clicking on chat now"))
            }
            else -> {
                // For any other actionType, an all-relations fragment with is_old_profile set
                // replaces the current one under the tag all_relations_fragment, and the click is
                // then tracked.
                val activity = target as ProviderProfileActivityV1
                val fragment = AllRelationsFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_old_profile", true)
                fragment.arguments = bundle
                activity.replaceFragmentWithoutFooter(
                    fragment, "all_relations_fragment"
                )
                activity.trackCtaClick("Select Another Clinic")
            }
        }
    }
}
