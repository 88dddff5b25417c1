/*
 * Sends a click to one of ten branches by action, casting the untyped target to the screen or view
 * holder that branch needs; a wrong pairing throws ClassCastException only when the click happens.
 * Several branches just close a screen, dismiss a sheet or go back. The others invoke adapter
 * callbacks, switch the video call camera and track it, walk a LazyPay option through its link,
 * OTP and pay steps, or toggle a doctor's experience text. Each branch reads and changes state
 * only on its own target.
 */
package com.priridex.fabric

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.consult.ConsultFaqActivity
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxImageViewHolder
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.doctor.feedback.DoctorReviewActivity
import com.priridex.fabric.login.CountryCodeBottomSheet
import com.priridex.fabric.module.order.delivery.SplitOrderActivity
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld
import com.priridex.feature.consult.video.VideoConsultActivity
import com.priridex.feature.consult.video.data.Event
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker
import com.priridex.payments.lazypay.view.LazyPayOptionViewHolder
import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

// Handles clicks for several screens; action selects which handler runs on target.
class MultiClickListener(val target:Any, val action:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val fragment = target as BaseProfileFragment
                        // fragment.activity is null once the fragment is detached; the safe call
                        // then does nothing.
                        if (CentralUtils.isActivityAlive(fragment.activity)) {
                            fragment.activity?.finish()
                        }
            }
            1 -> {
                val activity = target as ConsultFaqActivity
                activity.bridge.onClose()
            }
            2 -> {
                val holder = target as OutboxImageViewHolder
                val adapterPosition = holder.getAdapterPosition()
                // NO_POSITION means the holder is no longer bound to an item, so the click is
                // dropped rather than passing an invalid index.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    holder.onAttachmentClick.invoke(adapterPosition)
                }
            }
            3 -> {
                val activity = target as DoctorReviewActivity
                // Opens a fixed help page in WebViewActivity on top of the review screen.
                WebViewActivity.start(
                    activity,
                    null,
                    "https://help.example/feedback/guidelines-for-patients/"
                )
            }
            4 -> {
                val fragment = target as CountryCodeBottomSheet
                fragment.dismiss()
            }
            5 -> {
                val activity = target as SplitOrderActivity
                activity.onBackPressed()
            }
            6 -> {
                val old = target as OrderServiceabilityActivityOld
                old.onBackPressed()
            }
            7 -> {
                val activity = target as VideoConsultActivity
                activity.viewModel.setEvent(Event.SwitchCamera)
                // The flag is flipped and then negated into cameraEnabled; for example, false
                // becomes true, so cameraEnabled is tracked as false.
                activity.shouldPlayRingtone = activity.shouldPlayRingtone == false
                val cameraEnabled = !activity.shouldPlayRingtone
                // The cast throws if the stats value is null or not a map. toMutableMap makes a
                // new map, so adding the channel id leaves the LiveData value as it was.
                val videoStats = (activity.viewModel.videoStats.value as Map<String, Any?>).toMutableMap()
                videoStats["Channel Id"] = activity.channelId
                VideoConsultEventTracker.trackCameraSwitch(cameraEnabled, videoStats)
            }
            8 -> {
                val holder = target as LazyPayOptionViewHolder
                // The selection callback fires on every click, even when the checkbox is already
                // checked.
                holder.onItemSelected.invoke(holder.itemView, holder.adapterPosition)
                val binding = holder.binding
                // The rest runs only when the option becomes checked, so clicking a checked option
                // neither changes views nor fires analytics again.
                if (!binding.checkbox.isChecked()) {
                    binding.checkbox.isChecked = true
                    holder.showPayButton.invoke(false)
                    // Steps are checked in order: linked or OTP verified shows the pay views, OTP
                    // sent shows verification, otherwise the send-OTP views and terms appear. Each
                    // !! throws if the view model or payment option is null.
                    if (holder.viewModel!!.isLazyPayLinked || holder.viewModel!!.isOtpVerified) {
                        holder.showPayViews()
                    } else if (holder.viewModel!!.isOtpSent) {
                        holder.showVerifyOtpViews()
                    } else {
                        visible(binding.sendOtpViews)
                        visible(binding.termsAndConditions)
                    }
                    PaymentsAnalytics.trackCheckoutInteracted(
                        "LazyPay",
                        holder.viewModel!!.amount.toString(),
                        holder.paymentOption!!.gateway
                    )
                }
            }
            else -> {
                // The click is tracked every time; the toggle below runs only when the provider
                // view and its speciality experience are both non-null.
                val v = target as ProviderProfileActivityV1
                v.trackCtaClick("Total Experience")
                if (v.viewModel.providerView.value != null && v.viewModel.providerView
                        .getValue()!!
                        .specialityExperience != null) {
                    val binding = v.binding!!
                    // Any state other than VISIBLE counts as hidden, so GONE or INVISIBLE becomes
                    // VISIBLE and VISIBLE becomes GONE.
                    val isVisible = binding.viewProviderInfoSectionNew
                        .textViewDoctorSpecialityExperience
                        .visibility == View.VISIBLE
                    binding.viewProviderInfoSectionNew
                        .textViewDoctorSpecialityExperience
                        .setVisibility(if (isVisible) View.GONE else View.VISIBLE)
                }
            }
        }

    }
}
