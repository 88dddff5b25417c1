/*
 * Any button tap, since pos is never read, logs the interaction with the chat-now label. It then
 * routes on the fragment's channel metadata: a non-zero problem area opens the payment summary for
 * that area, and zero opens consult home.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import com.priridex.fabric.module.consult.utils.ConsultUtils

class SendbirdMessageDialogClickListener(val fragment:SendbirdMessageFragment):DialogInterface
.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, pos: Int) {

        fragment?.apply {

            ConsultPelManager.trackDoctorNotAvailablePopupInteracted(getString(R.string.str_chat_now))

            // A broken metadata chain yields null, which is not equal to 0. So missing metadata
            // takes the payment-summary branch, not the home branch.
            val defaultProblem = metaData?.meta?.channelData?.problemAreaId == 0

            if (!defaultProblem) {

                val problemId = metaData?.meta?.channelData?.problemAreaId
                // bundle stays null when problemId is null. The subscription UHID is copied only
                // into a non-null bundle, and only when subscriptionId is non-empty.
                var bundle = problemId?.let { ConsultUtils.getInstantChatBundle(it.toInt()) }
                if (!StringUtils.isEmptyString(subscriptionId) && bundle != null) {
                    bundle.putString("subscription_uhid", extras!!.getString("subscription_uhid"))
                }
                ConsultPelManager.trackConsultAskInteracted("Paid",
                    "Chat Screen",
                    0f,
                    0,
                    null,homeAttributionRepository.get(),null,null,null)

                PaymentSummaryActivity.startForProblemArea(requireActivity(), metaData?.meta?.channelData?.problemAreaId.toString(), subscriptionId, null, bundle)
            } else {
                // Without a subscription id this branch opens nothing, but the dialog is still
                // dismissed below.
                subscriptionId?.let { ConsultHomeActivity.start(requireActivity(), subscriptionId = it, serviceCategoryMappingName = extras?.getString("service_category_mapping_name", null), isPlusOutflow = true) }
            }
            dialogInterface.dismiss()

        }
    }
}
