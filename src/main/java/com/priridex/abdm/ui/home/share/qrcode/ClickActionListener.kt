/*
 * Runs one of several screen actions on click, choosing it by an integer type code and running it
 * on an object passed in as Any. onClick casts that object to the class its branch expects, so
 * whoever builds the listener must pair each code with a matching screen or holder, or the cast
 * throws ClassCastException at click time. Codes 0 to 8 each have their own branch, and every
 * other value falls through to the provider profile branch. Most branches only forward to a method
 * on the cast object; the coupon branch also reads the clicked view.
 */
package com.priridex.abdm.ui.home.share.qrcode

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.fabric.phr.misc.PhrUtils
import com.priridex.fabric.phr.reminder.MyReminderFragment
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.BookClinicVisitFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/* Shared click listener: [type] selects which screen's action runs on [context]. */
class ClickActionListener(val context: Any, val type: Int) : View.OnClickListener {
    /**
     * The branch is fixed when the listener is built; only v changes between clicks, and only code
     * 5 reads it.
     */
    override fun onClick(v: View) {
        when (type) {
            1 -> {
                val dynamicOptionsActivity = this.context as DynamicOptionsActivity
                dynamicOptionsActivity.finish()
            }

            2 -> {
                val sendBirdMessageFragment = this.context as SendbirdMessageFragment
                sendBirdMessageFragment.openDoctorProfile()
            }

            3 -> {
                val mainFragment = this.context as MainFragment
                // Builds an internal link to the offers path with consolidated coupons turned on
                // and hands it to the fragment's deeplink handler.
                mainFragment.startDeeplink(
                    mainFragment.internalLinkManager.get()
                        .generateInternalLink("/offers?is_consolidated_coupons=true")
                )
            }

            5 -> {
                val offersListActivity = this.context as OffersListActivity
                // The clicked view must be a Button, because its label is the coupon code; any
                // other view type makes this cast throw.
                val fragvBtnApply: Button = v as Button
                val coupon: String = fragvBtnApply.getText().toString()
                val copiedCoupons: ClipboardManager =
                    offersListActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "CouponCode",
                    fragvBtnApply.getText().toString()
                )
                // The button text goes to the clipboard as plain text labelled CouponCode, and the
                // toast then shows that same text followed by "copied".
                copiedCoupons.setPrimaryClip(clip)
                Toast.makeText(
                    offersListActivity,
                    coupon + " copied",
                    Toast.LENGTH_SHORT
                ).show()
            }

            7 -> {
                // The cast allows a null holder, but the !! below then throws
                // NullPointerException, so code 7 still needs a real holder.
                val holder: OmniSpecialitySearchFragment.SegmentRecentViewHolder? =
                    this.context as OmniSpecialitySearchFragment.SegmentRecentViewHolder?
                OmniSpecialitySearchFragment.openMatch(holder!!.fragment, holder.adapterPosition)
                // Runs after openMatch and saves the item at the same adapter position to the
                // fragment's search history.
                OmniSpecialitySearchFragment.saveSearchHistory(holder.fragment, holder.fragment.items.get(holder.adapterPosition))
            }

            8 -> {
                val bookClinicVisitFragment: BookClinicVisitFragment =
                    this.context as BookClinicVisitFragment
                // The repository is taken from its lazy wrapper at click time and passed to the
                // call.
                bookClinicVisitFragment.callDoctorNumber(
                    bookClinicVisitFragment.bookTrackerRepositoryLazy.get()
                )
            }

            6 -> {
                val reminderHolder: MyReminderFragment.MyReminderAdapter.ReminderAlertBannerHolder =
                    this.context as MyReminderFragment.MyReminderAdapter.ReminderAlertBannerHolder
                // The activity is reached through the holder's adapter and the fragment that owns
                // it.
                PhrUtils.startAutoStartSettings(reminderHolder.adapter.fragment.activity)
            }

            0 -> {
                val fragment: QrCodeScannerFragment = this.context as QrCodeScannerFragment
                // The cancelled result is set before finish so the caller receives it when the
                // activity closes.
                fragment.requireActivity().setResult(Activity.RESULT_CANCELED)
                fragment.requireActivity().finish()
            }

            4 -> {
                val paymentSummaryFragment: PaymentSummaryFragment =
                    this.context as PaymentSummaryFragment
                val eventName: String = "Continue"
                // The interaction event carries the quick pay payload (amount falls back to an
                // empty string; hidden is true whenever the quick pay layout is not visible).
                paymentSummaryFragment.trackInteraction(eventName)
                // The Continue event is tracked before payment proceeds.
                paymentSummaryFragment.proceedToPayment()
            }

            else -> {
                // Reached by any code not handled above, for example 9 or -1.
                val profileActivity: ProviderProfileActivityV1 =
                    this.context as ProviderProfileActivityV1
                val relationValue: ProviderRelations.Relation? =
                    profileActivity.profileViewModel.currentSelectedRelation
                val deepLink: String? = relationValue?.primeImageInfo?.deepLink
                // With no selected relation, no prime image info or no deep link, the click does
                // nothing; otherwise the link opens first and the CTA click is tracked after it.
                if (deepLink != null) {
                    profileActivity.startDeepLink(deepLink)
                    profileActivity.trackCtaClick("Prime Info Image")
                }
            }
        }
    }
}
