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

/**
 * Routes a click by `type` to one of several unrelated targets. `target` must be an instance of
 * the class each branch casts to, or the cast throws ClassCastException when the view is clicked.
 */
class AppointmentClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val obj = target as AppointmentDetailsActivity
                // With no network the click does nothing and no fetch is made.
                if (obj.isNetConnected()) {
                    var refId = (obj.appointmentId).toString()
                    // An appointmentId of 0 falls back to referenceId. For example, id 57 fetches
                    // "57", while id 0 fetches whatever referenceId holds.
                    if (obj.appointmentId == 0) {
                        refId = "${obj.referenceId}"
                    }
                    obj.fetchAppointmentDetails(refId)
                }
            }
            1 -> {
                val obj = target as ChatBottomViewBottomSheetFragment
                val bottomViewV2 = obj.bottomViewResponse

                // If bottomViewResponse has no value yet, the listener is not notified and the
                // sheet stays open.
                bottomViewV2?.apply {
                    obj.listener?.onCtaClick(
                            cta1?.action, pelData?.popupType.orEmpty(), cta1?.pelData?.interactionType.orEmpty(),
                            obj.hoursToScheduledSlot
                    )
                    obj.dismiss()
                }
            }
            2 -> {
                val obj = target as PrescriptionUploadFragment
                val ctaString = obj.binding.continueBtn.text.toString()
                obj.orderPelManager
                PelManager.sharedInstance.track(PrescriptionUploadTrackHomeInteracted(
                        "Prescription Upload Home", "Interacted", ctaString, obj))

                // check and redirect to proper address screen
                if (OrderUtils.isAddressAvailable(obj.requireContext()) &&
                        obj.address != null &&
                        obj.orderAbTestUtils.get().shouldSkipAddressSelectionInPU()) {
                    // The nullable property is read again after the check, and checkout only opens
                    // with a non-null address.
                    obj.address?.let {
                        obj.navigationListener?.goToCheckoutScreen(it)
                    }
                } else {
                    // Used whenever any of the three conditions fails. The picked address comes
                    // back with request code 3.
                    obj.startActivityForResult(
                            OrderAddressListActivity.newInstance(
                                    obj.requireContext(), -1,
                                    true, false
                            ),
                            3
                    )
                }
            }
            3 -> {
                val obj = target as PatientDetailsActivity
                obj.onBackPressed()
            }
            // specialty
            4 -> {
                val sViewHolder = target as OmniSpecialitySearchFragment.SpecialityViewHolder
                val obj = sViewHolder.fragment
                // The item is looked up by adapterPosition at click time, so the holder's current
                // position decides which match opens.
                val match = obj.items[sViewHolder.adapterPosition]

                // An empty problem_area_ids or the merge flag skips the details screen. Outside
                // India, results open directly regardless of these.
                val shouldBypassMatchScreen = (match.problem_area_ids.isEmpty() || DoctorSearchAbTestUtils.mergeListingWithoutIntermediateScreen())
                if (shouldBypassMatchScreen || !HomeScreenAbTestUtils.isCountryIndia(obj.requireContext())) {
                    obj.openSearchResults(match)
                } else {
                    obj.openConsultOption(match)
                }
                // Recorded after navigation, using the same position lookup.
                OmniSpecialitySearchFragment.saveSearchHistory(obj, obj.items[sViewHolder.adapterPosition])
            }
            5 -> {
                val obj = target as PhonePeOtpFragment
                obj.sendOTP()
            }
            else -> {
                // Any type other than 0 to 5 lands here.
                val obj = target as ProviderProfileActivityV1
                obj.trackCtaClick("Clinic Logo")
            }
        }
    }

}
