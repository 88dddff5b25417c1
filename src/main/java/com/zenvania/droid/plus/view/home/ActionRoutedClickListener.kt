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
import com.priridex.fabric.module.consult.network.ConsultApi
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.module.order.track.helper.OrderTrackPelManager
import com.priridex.fabric.module.order.upload.UploadPrescriptionFragment
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListBottomSheetFragment
import com.priridex.fabric.search.result.SearchResultFragment
import com.priridex.fabric.ui.bottomsheet.BottomSheetType
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet
import com.priridex.fabric.ui.bottomsheet.SheetOption
import com.priridex.order.R
import com.priridex.payments.mypayments.HealthCashHomeFragment
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.ui.ProviderConsultView
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Same contract as RoutedClickListener: action 0–11 picks the branch and target must match that
 * branch's cast. Any other action expects ProviderProfileActivityV1.
 */
class ActionRoutedClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                val fragment = target as PlusHomeFragment
                PlanPickerBottomSheet().show(fragment.requireFragmentManager(), "MySubscriptionFragment")
            }
            1 -> {
                val holder = target as MemberNewErrorViewHolder
                holder.onRetryClick.invoke(holder.adapterPosition)
            }
            2 -> (target as AppointmentFragment).showEditDialog("Email", "User Detail")
            3 -> (target as RequestedAppointmentFragment).showGuaranteeDialog()
            4 -> {
                val fragment = target as ChatDialogActivity.InitiateCallModelDialogFragment
                // The call request is only sent while the dialog fragment is attached. The
                // listener block below runs whether or not it is attached.
                if (fragment.activity != null) {
                    // callType 2 posts a video call request. Any other value hands the bundle to
                    // ConsultService and tracks a "Positive" interaction.
                    if (fragment.callType == 2) {
                        val api = fragment.mRetrofit.create(ConsultApi::class.java)
                        val map = androidx.browser.browseractions.f_2.b("caller", "PATIENT")
                        map.put("transaction_id", fragment.transactionId.toString())
                        map.put(
                            "priridex_account_id",
                            PreferenceUtils(fragment.activity).getStringPreference("login_user_id", "")
                        )
                        map.put("cid", fragment.cid)
                        fragment.consultApi.postVideoCallRequest(
                            ConsultUtils.getProfileToken(PreferenceUtils(fragment.activity)),
                            map
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(InitiateCallObserver(fragment))
                    } else {
                        ConsultService.startActionSend(
                            fragment.activity, fragment.bundle,
                            "com.priridex.fabric.action.call.info"
                        )
                        ConsultPelManager.trackPaidConsultChatInteracted(
                            "Call", "Positive", 1, fragment.consultData, null, ""
                        )
                    }
                }
                // When both the activity and a listener exist, one click records both events:
                // "Positive" from the non-video path and "Negative" here.
                if (fragment.listener != null) {
                    // The shared bundle is modified in place. It is the same object given to
                    // ConsultService above.
                    fragment.bundle.putSerializable("bundle_feedback_dialog_type", 4)
                    fragment.listener.onFragmentInteraction(fragment.bundle)
                    ConsultPelManager.trackPaidConsultChatInteracted(
                        "Call", "Negative", 1, fragment.consultData, null, ""
                    )
                }
            }
            5 -> (target as NewUserNameFragment).submitName()
            6 -> {
                val activity = target as OrderTrackActivity
                // The order counts as not cancellable when the response or its flag is null.
                var orderCancellable = false
                val response = activity.orderTrackingResponse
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
                sheet.setListener(activity)
                sheet.show(activity.supportFragmentManager, "help_bottom_sheet")
                // The event is sent with the current response, even if it is null.
                OrderTrackPelManager.sendActionEvent(activity.orderTrackingResponse, "Help button clicked")
            }
            7 -> (target as UploadPrescriptionFragment).viewModel.uploadLaterClicked()
            8 -> (target as (String) -> Unit).invoke("remove")
            9 -> {
                val fragment = target as PatientListBottomSheetFragment
                (fragment.viewModelLazy.value as BookPaymentSummaryViewModel)
                    .trackAppointmentPatientDetailsInteracted("Close", "Select Patient Bottom Sheet")
                fragment.dismiss()
            }
            10 -> (target as SearchResultFragment).openLocationSearch.invoke()
            11 -> {
                val fragment = target as HealthCashHomeFragment
                val blockPaymentView = fragment.binding.blockPaymentView
                // Retry step: show the payment view, hide the no-internet layout, then reload.
                ViewUtils.visible(blockPaymentView)
                val root = fragment.binding.layoutNoInternet.root
                ViewUtils.gone(root)
                fragment.loadData()
            }
            else -> {
                val activity = target as ProviderProfileActivityV1
                val value: ProviderConsultView? = activity.viewModel.consultBottomView.value
                val type: CtaInfoNameType? = value?.ctaType
                // Only these two CTA types act. A null view or any other type makes the click do
                // nothing.
                when (type) {
                    CtaInfoNameType.BOOK_CONSULT -> activity.bookConsult(true)
                    CtaInfoNameType.INSTANT_CONSULT -> activity.startConsult()
                    else -> {}
                }
            }
        }
    }
}
