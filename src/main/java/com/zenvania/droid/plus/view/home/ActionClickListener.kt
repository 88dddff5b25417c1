package com.zenvania.droid.plus.view.home

import android.view.View
import com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdConsultCancellationPopupFragment
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.module.order.feedbackV2.PositiveFeedbackFragment
import com.priridex.fabric.module.order.ui.QuantityView
import com.priridex.fabric.patientdetails.views.book_checkout.CouponAppliedDialogFragment
import com.priridex.feature.consult.video.VideoConsultActivity
import com.priridex.feature.consult.video.call.CallSession
import com.priridex.feature.consult.video.data.Event
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.payments.lazypay.view.LazyPayOptionViewHolder
import com.priridex.provider.profile.ui.ProfileFooterViewNew
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/** Shared click listener; [caseIndex] selects which screen's action runs on [target]. */
class ActionClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * The view argument is unused. A target that does not match caseIndex throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val fragment = target as CheckupIntroFragment
                fragment.checkupIntroViewModel.onContinueClicked()
            }
            1 -> {
                val fragment = target as SubscriptionHistoryFragment
                fragment.activity?.onBackPressed()
            }
            2 -> {
                val fragment = target as SendbirdConsultCancellationPopupFragment
                fragment.confirmCancellation(fragment.cancellationReason)
            }
            3 -> {
                val fragment = target as PositiveFeedbackFragment
                fragment.goToOrders()
            }
            4 -> {
                val quantityView = target as QuantityView
                // The pre-decrement lowers currentQuantity before setQuantity sees it, so 3
                // becomes 2 and setQuantity(2) is called. No lower bound is checked here.
                quantityView.setQuantity(--quantityView.currentQuantity)
                val listener = quantityView.onQuantityChangeListener
                // The listener gets currentQuantity as read after setQuantity, not the value that
                // was passed in.
                listener?.onQuantityChanged(quantityView.currentQuantity)
            }
            5 -> {
                val fragment = target as CouponAppliedDialogFragment
                fragment.dismiss()
            }
            6 -> {
                val activity = target as VideoConsultActivity
                CallSession.disconnectConnectionWithLocalAsCause()
                // This is a copy of the stats map, so the channel id is added only to what gets
                // tracked. A null stats value throws at the cast.
                val map = (activity.viewModel.videoStats.value as Map<String, Any?>).toMutableMap()
                val channelId = activity.channelId
                map["Channel Id"] = channelId
                VideoConsultEventTracker.trackVideoConsultAccepted(map)
                // The accept event is tracked first, then the call is joined, and the view model
                // hears AcceptVideoCall last.
                activity.joinCall()
                activity.viewModel.setEvent(Event.AcceptVideoCall)
            }
            7 -> {
                val activity = target as PaymentOptionsActivity
                activity.onBackPressed()
            }
            8 -> {
                val holder = target as LazyPayOptionViewHolder
                // The terms page opens with the context of the holder's binding.
                WebViewActivity.start(holder.binding.context, "https://lazypay.in/tnc")
            }
            else -> {
                // Every index outside 0 to 8 lands here.
                val activity = target as ProviderProfileActivityV1
                // If there is no footer or it has no ctaInfo, the click does nothing.
                val footer = activity.viewModel.footerViewNew.value as ProfileFooterViewNew?
                if (footer != null) {
                    val ctaInfo = footer.ctaInfo
                    if (ctaInfo != null) {
                        activity.onCtaClicked(ctaInfo)
                    }
                }
            }
        }
    }
}
