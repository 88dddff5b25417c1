/*
 * Lets one listener class serve many unrelated screens. On each click the integer kind picks a
 * branch, and that branch casts target to the type it expects and calls into it. Kinds 0 to 7 have
 * their own branches, and any other value falls through to the provider profile branch. The kind
 * and target must therefore be paired correctly when the listener is built. A mismatched target
 * throws ClassCastException only when the view is clicked.
 */
package com.priridex.fabric.appointment

import android.app.Activity
import android.view.View
import com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.ui.morebutton.MoreButton
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.payments.R
import com.priridex.payments.paytm.utils.PaytmEventTracker
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.provider.profile.ui.BookVideoConsultFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/** Click listener that runs the action selected by [kind] on [target]. */
class OnClickDispatcher(private val target: Any?, private val kind: Int) :
    View.OnClickListener {
    public override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as AppointmentDetailsActivity
                // An appointmentId of 0 counts as unset, so referenceId is used instead. For
                // example, with appointmentId 0 the fetch receives referenceId as a string.
                val id: Any? = if (activity.appointmentId != 0) activity.appointmentId else activity.referenceId
                activity.fetchAppointmentDetails(id.toString())
            }

            1 -> (target as ChatBottomViewBottomSheetFragment).dismiss()
            2 -> PermissionUtils.openAppSettings(target as Activity)
            3 -> {
                val fragment = target as PrescriptionUploadFragment
                fragment.loadData()
                fragment.showLoadingState()
            }

            4 -> {
                val viewHolder = target as OmniSpecialitySearchFragment.NewSpecialityViewHolder
                val fragment = viewHolder.fragment
                // The item is read at the holder's current adapter position, so it is whatever
                // match is bound there when the click happens.
                val doctorProfile: OmniSuggestionMatch = fragment.items.get(viewHolder.getAdapterPosition())
                // The consult options open only when the match has problem area ids and the A/B
                // flag does not merge listing. An empty id list or an active flag goes to search
                // results.
                if (!doctorProfile.problem_area_ids.isEmpty() && !DoctorSearchAbTestUtils.mergeListingWithoutIntermediateScreen()) {
                    fragment.openConsultOption(doctorProfile)
                } else {
                    fragment.openSearchResults(doctorProfile)
                }
                // History is saved on both paths, after navigation has been started.
                OmniSpecialitySearchFragment.saveSearchHistory(fragment, doctorProfile)
            }

            5 -> (target as MoreButton).onClick()
            6 -> {
                val viewHolder = target as PaytmOptionViewHolder
                val editText = viewHolder.binding.otp
                val value: CharSequence? = editText.text
                // Null, empty or whitespace-only input such as "  " shows the empty-OTP toast and
                // stops there, without any network check or verification.
                if (value == null || value.isBlank()) {
                    viewHolder.binding.showShortToast(R.string.paytm_error_empty_otp)
                } else {
                    val text = viewHolder.binding.otp.text
                    val enteredOtp = text.toString()
                    val binding = viewHolder.binding
                    // With no connection, only a toast is shown, and neither the progress bar nor
                    // verification is triggered.
                    if (binding.isNetConnected()) {
                        // The progress bar is shown before verification is requested; the callback
                        // receives a boxed true.
                        viewHolder.showProgressBar.invoke(java.lang.Boolean.valueOf(true))
                        val viewModel = viewHolder.viewModel
                        viewModel.verifyOtp(enteredOtp)
                        // The tracking event uses the view model's amount and fires right after
                        // the verification request, not after it completes.
                        PaytmEventTracker.otpEntered(viewModel.amount)
                    } else {
                        viewHolder.binding.showShortToast(R.string.no_connection_message)
                    }
                }
            }

            7 -> {
                val fragment = target as BookVideoConsultFragment
                // Booking uses whichever slot the fragment holds as selected at click time.
                fragment.bookDoctor(fragment.selectedTimeSlot)
            }

            else -> {
                val activity = target as ProviderProfileActivityV1
                val selectedRelationJson = activity.providerProfileViewModel.selectedRelationJson
                // When no relation is selected, the click does nothing: there is no navigation and
                // no tracking.
                if (selectedRelationJson != null) {
                    activity.providerProfileNavigator.get().showEstablishmentProfile(
                        activity as Activity,
                        selectedRelationJson
                    )
                    activity.trackCtaClick("Clinic Name")
                }
            }
        }
    }
}
