/*
 * Routes a click to one of seven behaviours chosen by actionId, and each behaviour acts on a
 * target of a specific screen or view-holder type. The target is cast inside each branch, so a
 * target whose type does not match its id throws ClassCastException when clicked.
 */
package com.zenvania.droid.plus.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.view.payments.PlusPaymentFragment
import com.priridex.fabric.appointment.AppointmentDetailsFragment
import com.priridex.fabric.appointment.VoucherCardViewData
import com.priridex.fabric.consult.ConsultFaqActivity
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxAlbumViewHolder
import com.priridex.fabric.doctor.feedback.DoctorReviewActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/**
 * Click listener that runs one of several click actions on a target object.
 *
 * @param target The object the click action is performed on.
 * @param actionId The identifier of the click action being handled.
 */
class ClickActionHandler(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as WebViewBottomSheetFragment).dialog?.dismiss()
            }
            1 -> {
                (target as PlusPaymentFragment).paymentViewModel.onPayNowClicked()
            }
            // Opens the voucher usage page in a web-view sheet with no extra headers, but only
            // when voucher data is present and its usageUrl is non-empty.
            2 -> {
                (target as AppointmentDetailsFragment).regularViewModel?.voucherCardData?.value?.let { it as VoucherCardViewData }?.let {
                    if (it.usageUrl.isNotEmpty()) {
                        WebViewBottomSheetFragment.newInstance(it.usageUrl, hashMapOf())
                            .show(target.requireFragmentManager())
                    }
                }
            }
            3 -> {
                (target as ConsultFaqActivity).bridge.onClose()
            }
            4 -> {
                (target as OutboxAlbumViewHolder).apply {
                    val pos = adapterPosition
                    // NO_POSITION means the holder is not bound to an adapter item, so there is no
                    // attachment to open.
                    if (pos != RecyclerView.NO_POSITION) {
                        onAttachmentClick(pos)
                    }
                }
            }
            5 -> {
                (target as DoctorReviewActivity).apply {
                    // The cancelled result is set before finish so the caller receives it.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            else -> {
                (target as ProviderProfileActivityV1).apply {
                    // Any id other than 0 to 5, including negative ones, lands here and calls the
                    // doctor's number with the lazily resolved book-tracker repository.
                    callDoctorNumber(
                        bookTrackerRepositoryLazy.get(),
                        true
                    )
                }
            }
        }
    }
}
