/*
 * Routes a click by its integer `action` to one of eight screen classes, casting `target` to the
 * class that branch expects, so a wrong pairing throws ClassCastException on click. Branches
 * either call into the target's view model, change visibility and send analytics, or open a bottom
 * sheet or fragment. Several branches use `!!` on fields and live data, so they require the target
 * to be fully set up before the click.
 */
package com.zenvania.droid.plus.view.members

import android.os.Bundle
import android.view.View
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.fabric.appointment.BookAppointmentActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.view.TodoBottomSheet
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.provider.profile.ui.AllTimingsFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment

class DispatchingClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Saving is handed entirely to the view model.
            0 -> this.target.let({
                it as AddAdultFragment
                it.addMemberViewModel.onSaveClick()
            })
            1 -> this.target.let({
                // Switches the booking screen to procedure selection: only procedureLayout stays
                // visible among these views. Any of these views still null throws at its `!!`.
                it as BookAppointmentActivity
                it.selectedProcedureLayout!!.setVisibility(View.GONE)
                it.procedureLayout!!.setVisibility(View.VISIBLE)
                it.noDataContainer!!.setVisibility(View.GONE)
                it.contentLayout!!.setVisibility(View.GONE)
                it.progressContainer!!.setVisibility(View.GONE)
                it.slotsCarouselRecyclerView!!.setVisibility(View.GONE)
                // The form subtype decides both the tracked booking type and its short flow code
                DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                    "Procedure Edit",
                    it.doctor.toBookDoctor(), it.isOnlineConsult,
                    "APPOINTMENT",
                    it.mTimeSlots?.formSubtype?.let {
                        // Both mappings ignore case, so "abs" becomes "ABS" in both. An unknown
                        // subtype becomes "REQUEST_APPOINTMENT" here and "RFA" in the next one,
                        // and a null subtype or time slots gives null for both.
                        when {
                            it.equals("ABS", ignoreCase = true) -> "ABS"
                            it.equals("ONLINE_CONSULT", ignoreCase = true) -> "ONLINE_CONSULT"
                            else -> "REQUEST_APPOINTMENT"
                        }
                    },
                    it.mTimeSlots?.formSubtype?.let {
                        when {
                            it.equals("ABS", ignoreCase = true) -> "ABS"
                            it.equals("ONLINE_CONSULT", ignoreCase = true) -> "ONLINE_CONSULT"
                            else -> "RFA"
                        }
                    },
                    it.isReschedule, it.actionMedium, it.pageSource,
                    BookAppointmentActivity.buildSearchTrackingProperties(it.searchTrackingRepository.get())
                )
            })
            2 -> this.target.let({
                it as SendbirdMessageFragment
                ConsultPelManager.trackConsultPopupInteracted(
                    it.activity,
                    it.nudgeDetails?.nudgeTypeInteraction, it.nudgeDetails?.nudgeChatActionType, null,
                    "sendbird"
                )
                // With no nudge details, orEmpty sends empty strings instead of null; the nudge
                // video is hidden after the update is sent.
                it.sendNudgeUpdate(it.nudgeDetails?.nudgeChatActionType.orEmpty(), it.nudgeDetails?.nudgeTypeInteraction.orEmpty())
                it.binding.nudgeVideoView.root.visibility = View.GONE
            })
            3 -> this.target.let({
                it as MainFragment
                val activity = it.requireActivity()
                val internalLinkManager = it.internalLinkManager.get() as InternalLinkManager
                val fragment = TodoBottomSheet(
                    activity,
                    internalLinkManager,
                    it.todoHomeViewModel.todoCardList.value!!
                )
                fragment.show()
                TodoEventsTracker.trackViewMoreCardInteracted()
            })
            4 -> this.target.let({
                it as PaymentSummaryFragment
                // The summary is loaded first, then the coupon code is checked again.
                it.loadPaymentSummary()
                it.summaryViewModel.validateCouponCode()
            })
            5 -> this.target.let({
                it as OmniSpecialitySearchFragment.FacetViewHolder
                val fragment = (it.bindingAdapter as OmniSpecialitySearchFragment.SuggestionsAdapter).fragment
                // The holder's adapter position indexes the fragment's items list, and that item
                // opens the search results.
                fragment.openSearchResults(fragment.items.get(it.getAdapterPosition()))
            })
            6 -> this.target.let({
                it as PaytmOptionViewHolder
                // The progress bar is shown before payment starts. The tracked amount is converted
                // to text, and the gateway is null when no payment option is set.
                it.showProgressBar.invoke(true)
                it.viewModel.pay(false)
                PaymentsAnalytics.trackPaymentInitiated(
                    "Paytm",
                    it.viewModel.amount.toString(), it.paymentOption?.gateway
                )
            })
            7 -> this.target.let({
                it as AllTimingsFragment
                // If the fragment is no longer attached, activity is null and the click does
                // nothing.
                it.activity?.onBackPressed()
            })
            else -> this.target.let({
                // Takes every action value not listed above; the relations screen is opened with
                // "is_old_profile" set to true and then the click is tracked.
                it as ProviderProfileActivityV1
                val allRelationsFragment = AllRelationsFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_old_profile", true)
                allRelationsFragment.setArguments(bundle)
                it.replaceFragmentWithoutFooter(allRelationsFragment, "all_relations_fragment")
                it.trackCtaClick("Select Another Clinic", null)
            })
        }
    }
}
