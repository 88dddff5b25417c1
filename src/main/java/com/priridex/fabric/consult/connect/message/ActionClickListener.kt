/*
 * Routes a click to one of several screens by the integer action code passed in with the object
 * that owns the action. Each code casts the target to the type it expects: 0 resolves the
 * cancellation sticky popup, 1 opens the prescription service desk, 2 dismisses a bottom sheet, 3
 * sends an OTP, 4 opens a banner link, and any other code calls the clinic. A target that does not
 * match its code fails the cast only when the view is clicked.
 */
package com.priridex.fabric.consult.connect.message

import android.view.View
import androidx.core.os.bundleOf
import com.priridex.fabric.module.consult.misc.ConsultCancellationHelper
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity
import com.priridex.fabric.module.order.track.bottomsheet.MedicinesBottomSheetFragment
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.provider.profile.ui.BookVideoConsultFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class ActionClickListener(private val target: Any, private val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(actionType) {
            0 -> {
                val fragment = target as CancellationStickyPopupFragment
                val viewModel = fragment.messageActivityViewModel

                // The primary CTA is the action the cancellation popup stored on the view model. A
                // null or unknown type starts nothing, yet the popup is still hidden below.
                when(viewModel.primaryCtaActionType?.type) {
                    "reallocate" -> fragment.messageActivityViewModel.initiateDoctorReallocation()
                    "cancel" -> fragment.messageActivityViewModel.initiateConsultCancellation()
                }

                ConsultCancellationHelper.setStickyPopupVisibility(fragment.requireActivity(), false,
                    viewModel.transactionId
                )
                fragment.dataBinding.root.visibility = View.GONE
            }
            1 -> {
                val activity = target as PrescriptionUploadActivity
                // Joining a single-element list gives just "Rx_order", with no separator.
                val tags = mutableListOf("Rx_order").joinToString()
                val args = bundleOf(
                    "tags" to tags, "context" to activity::class.java.canonicalName,
                    "transaction_id" to "", "transaction_type" to "RX"
                )
                activity.serviceDeskManager.openServiceDesk(args)
            }
            2 -> {
                val fragment = target as MedicinesBottomSheetFragment
                fragment.dismiss()
            }

            3 -> {
                val holder = target as PaytmOptionViewHolder
                holder.sendOtp()
            }
            4 -> {
                val fragment = target as BookVideoConsultFragment
                // With no banner URL, or no intent resolved for it, nothing starts, but the
                // interaction is still tracked below.
                fragment.profileViewModel.providerInClinicAndConsultCtaView.value?.bannerUrl?.let {
                    val intent = fragment.internalLinkManager.getIntentByUrl(it)
                    intent?.let {
                        fragment.startActivity(intent)
                    }
                }
                fragment.trackDoctorProfileInteracted("Banner","Video Appointment")
            }

            else -> {
                val activity = target as ProviderProfileActivityV1
                activity.callClinicNumber(
                    activity.bookTrackerRepositoryLazy.get())
            }

        }
    }
}
