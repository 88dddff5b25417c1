/*
 * Turns a view click into one of twelve fixed actions on a target object, picked by the action
 * number given at construction, and each branch casts the target to the type it needs. Most
 * branches call straight into a method on the target. A few do their own work: posting a video
 * call request, building the order-help sheet or resetting the payment screen. The listener keeps
 * no state beyond its two constructor values, so a target of the wrong type fails with a
 * ClassCastException only when the click arrives.
 */
package com.zenvania.droid.plus.view.home

import android.view.View
import com.zenvania.droid.plus.view.affinity.PlanPickerBottomSheet
import com.zenvania.droid.plus.view.util.MemberNewErrorViewHolder
import com.priridex.fabric.appointment.AppointmentFragment
import com.priridex.fabric.appointment.RequestedAppointmentFragment
import com.priridex.fabric.consult.connect.ChatDialogActivity
import com.priridex.fabric.consult.connect.InitiateCallObserver
import com.priridex.fabric.consult.service.ConsultService
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.login.NewUserNameFragment
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import androidx.collection.ArrayMap
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.module.order.track.helper.OrderTrackPelManager
import com.priridex.fabric.module.order.upload.UploadPrescriptionFragment
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListBottomSheetFragment
import com.priridex.fabric.search.result.SearchResultFragment
import com.priridex.fabric.ui.bottomsheet.BottomSheetType
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet
import com.priridex.fabric.ui.bottomsheet.SheetOption
import com.priridex.order.R
import com.priridex.payments.mypayments.HealthCashHomeFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Same contract as RoutedClickListener: action 0–11 picks the branch and target must match that
 * branch's cast. Any other action does nothing.
 */
class ActionRoutedClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                val fragment = target as PlusHomeFragment
                // requireFragmentManager throws if the fragment is no longer attached when the
                // click arrives. The sheet is added under the tag "MySubscriptionFragment", so any
                // lookup of it by tag must use that string.
                PlanPickerBottomSheet().show(fragment.requireFragmentManager(), "MySubscriptionFragment")
            }
            1 -> {
                val holder = target as MemberNewErrorViewHolder
                // The position is read when the click happens, not when the holder was created, so
                // the callback gets the holder's current adapter position.
                holder.onCrossClickListener.invoke(holder.adapterPosition)
            }
            2 -> (target as AppointmentFragment).trackPatientDetailInteraction("Email", "User Detail")
            3 -> (target as RequestedAppointmentFragment).showPriridexGuarantee()
            4 -> {
                val fragment = target as ChatDialogActivity.InitiateCallModelDialogFragment
                if (fragment.activity != null) {
                    // dialogType 2 posts a video call request. Any other value hands the bundle to
                    // ConsultService and tracks a "Positive" interaction.
                    if (fragment.dialogType == 2) {
                        // The request body ends up with four keys: caller fixed to PATIENT, the
                        // transaction id as text, the logged-in account id (an empty string when
                        // that preference is unset) and the cid.
                        val map = ArrayMap<String, String>().apply { put("caller", "PATIENT") }
                        map.put("transaction_id", fragment.transactionId.toString())
                        map.put(
                            "priridex_account_id",
                            PreferenceUtils(fragment.activity).getStringPreference("login_user_id", "")
                        )
                        map.put("cid", fragment.videoCallPossibleCid)
                        // The request is subscribed on the IO scheduler and its result is
                        // delivered on the main thread to an InitiateCallObserver built around
                        // this fragment.
                        fragment.consultRepository.postVideoCallRequest(
                            ConsultUtils.getProfileToken(PreferenceUtils(fragment.activity)),
                            map
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(InitiateCallObserver(fragment))
                    } else {
                        ConsultService.startActionSend(
                            fragment.activity, fragment.arguments,
                            "com.priridex.fabric.action.call.info"
                        )
                        ConsultPelManager.trackPaidConsultChatInteracted(
                            "Call", "Positive", 1, fragment.chat, null, ""
                        )
                    }
                }
                // While the activity (the interaction listener) is attached, one click records both events:
                // "Positive" from the non-video path and "Negative" here.
                if (fragment.activity != null) {
                    // The feedback type is written into the fragment's own arguments bundle, which
                    // is the same bundle then passed to onFragmentInteraction, so the key stays
                    // set for any later read of those arguments.
                    fragment.arguments.putSerializable("bundle_feedback_dialog_type", 4)
                    fragment.activity.onFragmentInteraction(fragment.arguments)
                    ConsultPelManager.trackPaidConsultChatInteracted(
                        "Call", "Negative", 1, fragment.chat, null, ""
                    )
                }
            }
            5 -> (target as NewUserNameFragment).submitUserName()
            6 -> {
                val activity = target as OrderTrackActivity
                // orderCancellable stays false unless a tracked order exists and reports a
                // non-null flag. For example, a null trackOrder or an isOrderCancellable of null
                // both give TrackOrderHelp(false); only a flag of true gives TrackOrderHelp(true).
                var orderCancellable = false
                val response = activity.trackOrder
                if (response != null) {
                    val cancellable = response.isOrderCancellable
                    if (cancellable != null) {
                        orderCancellable = cancellable
                    }
                }
                val uploadOptions: ArrayList<SheetOption> = activity.optionsFactory
                    .getUploadOptions(BottomSheetType.TrackOrderHelp(orderCancellable))
                val title = activity.resources.getString(R.string.help)
                val sheet = GenericBottomSheet.newInstance(uploadOptions, title)
                // The activity itself receives the sheet's option picks, so it has to be usable as
                // the sheet's listener type.
                sheet.setListener(activity)
                sheet.show(activity.supportFragmentManager, "help_bottom_sheet")
                // The event is sent after the sheet is shown and passes trackOrder as it is, even
                // when it is null.
                OrderTrackPelManager.sendActionEvent(activity.trackOrder, "Help button clicked")
            }
            7 -> (target as UploadPrescriptionFragment).presenter.uploadLaterClicked()
            // This cast checks only that target is a one-argument function, because its parameter
            // type is erased. The same callback shape receives "apply" from RoutedClickListener
            // action 6.
            8 -> (target as (String) -> Unit).invoke("remove")
            9 -> {
                val fragment = target as PatientListBottomSheetFragment
                fragment.viewModel
                    .trackAppointmentPatientDetailsInteracted("Close", "Select Patient Bottom Sheet")
                fragment.dismiss()
            }
            10 -> (target as SearchResultFragment).openLocationSearch.invoke()
            11 -> {
                val fragment = target as HealthCashHomeFragment
                // The payment block is shown and the no-internet layout hidden before
                // refreshContent is called, so the normal layout is already in place when the
                // refresh starts.
                val blockPaymentView = fragment.binding.blockPaymentView
                ViewUtils.visible(blockPaymentView)
                val root = fragment.binding.layoutNoInternet.root
                ViewUtils.gone(root)
                fragment.refreshContent()
            }
        }
    }
}
