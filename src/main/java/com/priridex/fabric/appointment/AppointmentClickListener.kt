/*
 * Handles clicks for several unrelated screens, picking the branch by the type passed at
 * construction and casting target to the matching screen class. The branches can retry an
 * appointment fetch, fire a chat bottom sheet's primary action, or route a prescription-upload
 * continue tap to checkout or to address selection. Others go back from patient details, open
 * results for a chosen specialty, or resend an OTP. Any other type records a clinic-logo tap on a
 * provider profile. A type whose branch expects a different target class fails with
 * ClassCastException at click time.
 */
package com.priridex.fabric.appointment

import android.view.View
import com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.fabric.module.order.flow.OrderAddressListActivity
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadTrackHomeInteracted
import com.priridex.fabric.patientdetails.PatientDetailsActivity
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.payments.phonepe.ui.PhonePeOtpFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class AppointmentClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = target as AppointmentDetailsActivity
                // When offline, the click is ignored and no fetch starts.
                if (activity.isNetConnected()) {
                    // The numeric appointment id is preferred, and an id of 0 falls back to the
                    // reference id. Example: appointmentId 42 fetches "42", while 0 fetches the
                    // referenceId rendered as a string.
                    var refId = (activity.appointmentId).toString()
                    if (activity.appointmentId == 0) {
                        refId = "${activity.referenceId}"
                    }
                    activity.fetchAppointmentDetails(refId)
                }
            }
            1 -> {
                val sheet = target as ChatBottomViewBottomSheetFragment
                val bottomViewV2 = sheet.bottomViewResponse

                // With no response held, the click neither notifies the listener nor dismisses the
                // sheet. Null popup or interaction types become empty strings, but a null CTA
                // action is passed as null.
                bottomViewV2?.apply {
                    sheet.listener?.onCtaClick(
                            cta1?.action, pelData?.popupType.orEmpty(), cta1?.pelData?.interactionType.orEmpty(),
                            sheet.hoursToScheduledSlot
                    )
                    sheet.dismiss()
                }
            }
            2 -> {
                val fragment = target as PrescriptionUploadFragment
                val ctaString = fragment.binding.continueBtn.text.toString()
                fragment.orderPelManager
                PelManager.sharedInstance.track(PrescriptionUploadTrackHomeInteracted(
                        "Prescription Upload Home", "Interacted", ctaString, fragment))

                // check and redirect to proper address screen
                if (OrderUtils.isAddressAvailable(fragment.requireContext()) &&
                        fragment.address != null &&
                        fragment.orderAbTestUtils.get().shouldSkipAddressSelectionInPU()) {
                    fragment.address?.let {
                        fragment.navigationListener?.goToCheckoutScreen(it)
                    }
                } else {
                    fragment.startActivityForResult(
                            OrderAddressListActivity.newInstance(
                                    fragment.requireContext(), -1,
                                    true, false
                            ),
                            3
                    )
                }
            }
            3 -> {
                val activity = target as PatientDetailsActivity
                activity.onBackPressed()
            }
            // specialty
            4 -> {
                val holder = target as OmniSpecialitySearchFragment.SpecialityViewHolder
                val fragment = holder.fragment
                // The item is looked up by adapterPosition at click time, so the items list must
                // still match what the holder displays.
                val match = fragment.items[holder.adapterPosition]

                // Results open directly when the match has no problem areas, when the merge flag
                // is on, or when the country is not India. Only an Indian user with problem areas
                // and the flag off sees consult options. Example: empty problem_area_ids always
                // opens results.
                val shouldBypassMatchScreen = (match.problem_area_ids.isEmpty() || DoctorSearchAbTestUtils.mergeListingWithoutIntermediateScreen())
                if (shouldBypassMatchScreen || !HomeScreenAbTestUtils.isCountryIndia(fragment.requireContext())) {
                    fragment.openSearchResults(match)
                } else {
                    fragment.openConsultOption(match)
                }
                // History is saved after either navigation path, re-reading the item at the same
                // position.
                OmniSpecialitySearchFragment.saveSearchHistory(fragment, fragment.items[holder.adapterPosition])
            }
            5 -> {
                val fragment = target as PhonePeOtpFragment
                fragment.sendOTP()
            }
            else -> {
                // Any type outside 0 to 5 is treated as the provider profile case.
                val activity = target as ProviderProfileActivityV1
                activity.trackCtaClick("Clinic Logo")
            }
        }
    }

}
