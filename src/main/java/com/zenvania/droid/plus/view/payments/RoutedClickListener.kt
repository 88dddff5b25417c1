/*
 * Turns one click into one of five actions chosen by the integer kind, casting the untyped target
 * to the class that action needs. Kind 0 acts as a back press on the payment fragment's activity.
 * Kind 1 copies a gift card code, kind 2 forwards an audio attachment tap with its list position,
 * and kind 3 shows an info dialog from a search adapter. Any other value shows a provider's
 * specializations. A target that does not match its kind throws when clicked.
 */
package com.zenvania.droid.plus.view.payments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.priridex.fabric.appointment.AppointmentDetailsFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxAudioViewHolder
import com.priridex.fabric.search.resulthelpers.SearchResultAdapter
import com.priridex.payments.R
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.simpl.view.SimplActivity
import com.priridex.payments.simpl.view.WalletTokenObserver
import com.priridex.provider.profile.ui.DetailType
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/**
 * Click listener shared by several screens; [kind] selects which handler runs on [target].
 */
class RoutedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // requireActivity throws if the fragment is no longer attached to an activity.
            0 -> (target as PlusPaymentFragment).requireActivity().onBackPressed()
            1 -> {
                // Copies the gift card voucher code, if there is one, to the clipboard
                val fragment = target as AppointmentDetailsFragment
                // A missing view model, voucher data or code all become an empty string, so the
                // copy is skipped.
                val voucherCode = fragment.regularViewModel?.voucherCardData?.value?.giftCardCode ?: ""
                if (voucherCode.isNotEmpty()) {
                    // If the fragment has no activity, the nullable cast gives null and nothing is
                    // copied.
                    val manager = fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val data = ClipData.newPlainText("Gift Card Voucher", voucherCode)
                    manager?.setPrimaryClip(data)
                }
            }
            2 -> {
                val holder = target as OutboxAudioViewHolder
                // The position is read at click time, so the callback gets the holder's current
                // place in the list, not where it was when bound.
                val adapterPosition = holder.adapterPosition
                // -1 means the holder is no longer bound to a position
                if (adapterPosition != -1) {
                    holder.onAttachmentClick.invoke(adapterPosition)
                }
            }
            3 -> (target as SearchResultAdapter).doctorSearch.showPrimeInfoDialog()
            else -> (target as ProviderProfileActivityV1).showProfileDetails(DetailType.SPECIALIZATIONS)
        }
    }


}
