/*
 * LiveData observer shared by three screens, where arg selects both the handler and the casts
 * applied to target and value. arg 0 opens the service desk from the old tracking activity. arg 1
 * uploads verification-failure files for an order and closes that screen. Any other arg switches
 * the HealthCash fragment to its payment error layout.
 */
package com.priridex.fabric.module.order.track

import android.os.Bundle
import androidx.lifecycle.Observer
import com.priridex.fabric.module.order.OrderGateway
import com.priridex.fabric.module.order.track.data.model.TrackOrder
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.payments.mypayments.HealthCashHomeFragment

// Shared observer; [arg] selects which screen's handler runs.
class TrackActionObserver(
    val target: Any, val arg: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (arg) {
            0 -> {
                val activity = target as OrderTrackActivityOld
                val action = t as TrackOrder.Action
                val phones = ArrayList<String>()
                phones.add(action.actionData)
                val bundle = Bundle().apply {
                    // The bundle names the calling activity by its canonical class name and tags
                    // the request with transaction type "DX".
                    putString(
                        "context", activity.javaClass.canonicalName
                    )
                    putString(
                        "transaction_id", ""
                    )
                    putString(
                        "transaction_type", "DX"
                    )
                }
                activity.serviceDeskManager.openServiceDesk(bundle)
            }

            1 -> {
                val activity = target as VerificationFailureActivity
                val uploadedFilesIds = t as String
                // The emitted string of uploaded file ids is passed through unchanged, labelled
                // with the "verification failure" reason.
                OrderGateway.uploadImagesForOrder(
                    activity, uploadedFilesIds, "verification failure", null
                )
                // finish is called right after the upload call returns.
                activity.finish()
            }
            else -> {
                val fragment = target as HealthCashHomeFragment
                // The emitted value is ignored here; the block and offline overlays are hidden so
                // only the error layout remains visible.
                ViewUtils.gone(fragment.binding.blockPaymentView)
                ViewUtils.gone(fragment.binding.layoutNoInternet.root)
                val paymentErrorScreenLayoutError = fragment.binding.paymentErrorScreenLayout.root
                ViewUtils.visible(paymentErrorScreenLayoutError)
            }
        }
    }
}
