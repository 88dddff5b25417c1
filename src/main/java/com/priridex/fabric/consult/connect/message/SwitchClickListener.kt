/*
 * Dispatches a click on id to one of nine unrelated handlers, each casting the untyped receiver to
 * the screen it expects. The handlers cover forwarding a chat bottom-sheet CTA, continuing a
 * login, selecting all filters, placing a prescription order, validating and booking an
 * appointment, skipping info or onboarding screens, searching by specialization, and showing
 * membership details. A receiver of the wrong type for its id throws ClassCastException only when
 * clicked.
 */
package com.priridex.fabric.consult.connect.message

import android.view.View
import androidx.collection.ArrayMap
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileLoginFragment
import com.priridex.fabric.filter.ExternalFilterAdapter
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment
import com.priridex.fabric.patientdetails.PatientDetailsActivity
import com.priridex.fabric.search.omni.info.FindAndBookInfoFragment
import com.priridex.fabric.ui.onboarding.OnboardingFragment
import com.priridex.provider.profile.ui.DetailType
import com.priridex.provider.profile.ui.MedicalRegistrationUnverifiedFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class SwitchClickListener(private val receiver: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                receiver as ChatBottomViewBottomSheetFragment
                val bottomView = receiver.bottomViewResponse
                // Without a cached bottomViewResponse the click does nothing and the sheet stays
                // open. Otherwise CTA 2's action and tracking fields go to the optional listener,
                // and the sheet is dismissed even if no listener is set.
                if (bottomView != null) {
                    receiver.listener?.onCtaClick(bottomView.cta2Action, bottomView.pelDataPopupType,
                            bottomView.cta2PelDataInteractionType, receiver.hoursToScheduledSlot)
                    receiver.dismiss()
                }
            }
            1 -> (receiver as CowinMobileLoginFragment).onContinueClicked()
            // The "all filters" row always reports -1 rather than an adapter position.
            2 -> (receiver as ExternalFilterAdapter).callbacks.onAllFiltersSelected(-1)
            3 -> {
                receiver as PrescriptionUploadFragment
                // Inside with, bare names such as subscriptionUhid, setCouponId and couponCode
                // refer to the order, and that same order object is handed to PlaceOrderActivity.
                with(receiver.prescriptionUploadViewModel.order) {
                    // An empty subscription UHID falls back to the one held by the data view model
                    subscriptionUhid = subscriptionUhid.takeIf { it.isNotEmpty() } ?:
                            receiver.dataViewModel.subscriptionUhid.value

                    (receiver.dataViewModel.subscriptionUhid.value)?.let {
                        receiver.prescriptionUploadViewModel.setSubscriptionUhidInOrder(it)
                    }

                    // Coupon fields are set only when the adapter reports a coupon id.
                    receiver.prescriptionUploadAdapter.getCouponId()?.let {
                        setCouponId(it)
                        couponCode = receiver.prescriptionUploadViewModel.coupon
                    }

                    receiver.prescriptionUploadViewModel.setUserConsentProperties(this)

                    PlaceOrderActivity.start(receiver.requireContext(), this, false)
                    PrescriptionUploadHelper.trackOrderSummaryInteracted(receiver.orderPelManager,
                            "Confirm Order",
                            receiver.address?.label.orEmpty(),
                            receiver.prescriptionUploadViewModel.getApplicableCoupon(receiver.prescriptionUploadAdapter.getCouponId()),
                            receiver.variant,
                            receiver.trackingData,
                            receiver.prescriptionUploadViewModel.isConsentGivenManually,
                            receiver.orderAbTestUtils.get().skipAddressSelectionVariant
                    )
                }
            }
            4 -> {
                receiver as PatientDetailsActivity
                val docFeeTextString = receiver.getString(R.string.appointment_patch_message)
                var valid = true
                // Checks stop at the first failure. No network shows a toast and no selected
                // patient shows a snackbar. Only then is the form validated, and a null form
                // counts as invalid.
                when {
                    receiver.connectionUtils.isNetNotConnected() -> {
                        receiver.showToast(receiver.getString(R.string.check_internet))
                        valid = false
                    }
                }

                if (valid && receiver.patientSelected) {
                    valid = true
                } else if (valid && !receiver.patientSelected) {
                    receiver.showSnackBar("Please select a patient...")
                    valid = false
                }
                if (valid && (receiver.interactiveForm?.validate() == true)) {
                    receiver.patientDetailsViewModel.trackAppointmentPatientDetailsCompletedEvent()
                    // The view model's booking params are cast unchecked to ArrayMap<String, Any>.
                    // The form's result is then forced non-null by the !! when posting.
                    val bookingParams = receiver.interactiveForm?.getSelectedFormData(
                            @Suppress("UNCHECKED_CAST") (receiver.patientDetailsViewModel.getBookingParams() as ArrayMap<String, Any>))
                    receiver.patientDetailsViewModel.postAppointmentTask(bookingParams!!, docFeeTextString)
                    receiver.whatsAppConsentViewModel.postWhatsAppConsent()
                }
            }

            5 -> {
                receiver as FindAndBookInfoFragment
                // Back navigation happens before tracking, and a missing skip CTA text is tracked
                // as an empty string.
                receiver.activity?.onBackPressed()
                receiver.trackInteractionEvent(receiver.findAndBookInfoData.skipCta?.text
                        ?: "")
            }
            6 -> {
                receiver as OnboardingFragment
                // Same steps as the previous branch, using the onboarding screen's skip CTA.
                receiver.activity?.onBackPressed()
                receiver.trackInteractionEvent(receiver.onboardingData.skipCta?.text
                        ?: "")
            }
            7 -> {
                receiver as MedicalRegistrationUnverifiedFragment
                // Nothing happens unless the current provider profile yields a first
                // specialization. That value is inserted into the listing path, and a null intent
                // for the link starts nothing.
                receiver.providerProfileViewModel.providerProfile.value?.getOutputValue()?.firstSpecialization?.let {
                    receiver.trackInteractionEvent("View Verified Doctors")
                    val link = receiver.internalLinkManager.get().generateInternalLink("/search/listing?speciality=$it")
                    receiver.internalLinkManager.get().getIntentByUrl(link)?.let { receiver.startActivity(it) }
                }
            }
            else -> {
                (receiver as ProviderProfileActivityV1).showProfileDetails(DetailType.MEMBERSHIPS)
            }
        }
    }
}
