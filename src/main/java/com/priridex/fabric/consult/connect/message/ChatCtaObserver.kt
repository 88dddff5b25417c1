/*
 * A LiveData observer whose id chooses between two unrelated consumers. Id 0 renders
 * MessagesFragment's chat bottom CTA panel from a ChatBottomCtaResponse. Any other id updates a
 * LazyPay option view holder from a send-OTP NetworkResponse. The receiver and the emitted value
 * are both cast unchecked, so each id must be registered with its matching receiver and LiveData
 * type.
 */
package com.priridex.fabric.consult.connect.message

import android.view.View
import androidx.lifecycle.Observer
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse
import com.priridex.fabric.module.consult.model.SideBatchType
import com.priridex.payments.R
import com.priridex.payments.lazypay.view.LazyPayOptionViewHolder
import com.priridex.payments.model.WalletSendOtp

class ChatCtaObserver(private val receiver: Any, private val id: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (id) {
            0 -> {
                t as ChatBottomCtaResponse
                (receiver as MessagesFragment).run {
                    // The message container is hidden on every emission, even when the bottom view
                    // is hidden too.
                    messageContainer.visibility = View.GONE
                    chatBottomView.visibility =
                            if (t.bottomViewVisibility) View.VISIBLE else View.GONE

                    // When bottomViewVisibility is false, nothing else is touched, so the badge,
                    // timer and CTA views keep the state left by the previous emission.
                    if (t.bottomViewVisibility) {
                        t.sideBadgeType?.let {
                            when (it) {
                                SideBatchType.IMAGE -> {
                                    chatBottomViewHelperLazy.get()
                                            .setBottomSideBadgeImageView(bottomViewSideBadge,
                                                    bottomViewBadgeStatus, bottomViewTimerGroup, t)
                                }
                                SideBatchType.TIMER -> {
                                    startBottomTimer(t.sideBadgeTimerStartTime, t.sideBadgeTimerEndTime)
                                }
                                else -> {
                                }
                            }
                        } ?: run {
                            // A null badge type cancels the countdown and clears every pending
                            // callback and message on delayHandler, because the null token matches
                            // all of them, before hiding the three badge views.
                            cancelBottomTimer()
                            delayHandler?.removeCallbacksAndMessages(null)
                            bottomViewSideBadge.visibility = View.GONE
                            bottomViewBadgeStatus.visibility = View.GONE
                            bottomViewTimerGroup.visibility = View.GONE
                        }

                        // Title, subtitle and both CTAs are refreshed on every visible emission,
                        // whatever the badge type.
                        chatBottomViewHelperLazy.get()
                                .setBottomTitleTextView(bottomViewTitle, t)
                        chatBottomViewHelperLazy.get()
                                .setBottomSubTitleTextView(bottomViewSubTitle, t)
                        chatBottomViewHelperLazy.get()
                                .setBottomCta1View(bottomViewCta1, bottomViewCta1Title, bottomViewCta1SubTitle, bottomViewCta1Disabled, t)
                        chatBottomViewHelperLazy.get()
                                .setBottomCta2View(bottomViewCta2, bottomViewCta2Title, bottomViewCta2SubTitle, bottomViewCta2Disabled, t)
                    }
                }
            }
            else -> {
                val holder = receiver as LazyPayOptionViewHolder
                val response = t as NetworkResponse<*>
                // The progress bar is hidden first, for success and failure alike.
                holder.showProgressBar(false)
                val binding = holder.binding
                if (response.isSuccessful()) {
                    // If the checkbox was unchecked while the request was in flight, a success
                    // changes nothing on screen.
                    if (binding.checkbox.isChecked) {
                        holder.hideSendOtpViews()
                        // A linked wallet skips straight to the pay views; otherwise the OTP entry
                        // views appear.
                        if ((response.successResponse as WalletSendOtp).payload.isWalletLinked) {
                            holder.showPayViews()
                        } else {
                            holder.showVerifyOtpViews()
                        }
                    }
                } else {
                    binding.showShortToast(R.string.send_otp_failure)
                }
            }
        }
    }
}
