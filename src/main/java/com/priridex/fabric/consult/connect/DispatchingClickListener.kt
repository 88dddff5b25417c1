/*
 * Routes clicks from several screens through one View.OnClickListener. actionId picks the
 * behaviour, and target is cast to the class that behaviour needs. Ids 0 to 7 each map to one
 * class, and any other id is treated as ProviderProfileActivityV1. The id and the target type must
 * match, or the cast throws ClassCastException when the user clicks. ReportSharingDialogFragment
 * uses id 0 for its cancel button.
 */
package com.priridex.fabric.consult.connect

import android.view.View
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity
import com.priridex.fabric.gallery.GalleryFragment
import com.priridex.fabric.login.AccountHelper
import com.priridex.fabric.login.NewVerifyOTPFragment
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.paid.ask.FupBottomSheet
import com.priridex.fabric.module.order.adapter.AddressAdapter
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/**
 * The listener keeps a strong reference to target for as long as a view holds the listener.
 */
class DispatchingClickListener(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as ReportSharingDialogFragment).run {
                dismiss()
            }
            1 -> (target as AllReviewsActivity).run {
                onBackPressed()
            }
            2 -> (target as GalleryFragment).run {
                requireActivity().finish()
            }
            // Order matters here: the call request is flagged, progress is shown and the OTP field
            // is cleared, all before connectivity is checked.
            3 -> (target as NewVerifyOTPFragment).run {
                callOtpRequested = true
                setProgressVisibility(true)
                AccountHelper.trackAuthenticationOtherInteracted("code_call")
                binding.run {
                    otpText.setText("")
                    if (!(requireActivity()).isNetConnected()) {
                        showError(resources.getString(R.string.no_internet))
                    } else {
                        verifyOtpViewModel.callUserWithOTP(requireActivity())
                    }
                }
            }
            // The sheet is dismissed before the listener is told. With a null listener, the click
            // only tracks and dismisses.
            4 -> (target as FupBottomSheet).run {
                ConsultPelManager.trackFupInteracted("Pay & Continue")
                dismiss()
                listener?.onNext()
            }
            5 -> (target as AddressAdapter.AddressViewHolder).run {
                // If the holder has been detached from the adapter, adapterPosition is
                // RecyclerView.NO_POSITION (-1), and that value is stored and passed on.
                adapter.selectedPosition = adapterPosition
                adapter.listener.onAddressSelected(adapterPosition)
            }
            6 -> (target as BookPaymentSummaryFragment).run {
                // Tracking always runs. The confirm step runs only when a config form is selected.
                viewModel.trackInteracted(
                    interaction = binding.confirmAppointmentSection.buttonConfirm.text.toString()
                )
                viewModel.trackPlusInfinityCardInteracted(plusInfinityConsent)
                // -1 sends the selected form through the confirm path of onConfigSelected.
                viewModel.selectedConfigForm.value?.let { configForm ->
                    onConfigSelected(configForm, -1)
                }
            }
            7 -> (target as OmniLocationSearchActivity).run {
                finish()
            }
            else -> (target as ProviderProfileActivityV1).run {
                showClinicMap("Address Text")
            }
        }
    }
}
