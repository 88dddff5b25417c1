/*
 * Routes a click to one of several actions picked by actionType, each casting target to a specific
 * screen. The actions are skipping member onboarding, internal check-in, returning applied
 * filters, cancelling substitutes, opening terms and conditions, leaving an
 * unverified-registration notice, and opening an establishment profile. Branches share no state,
 * and everything they read comes from the target itself.
 */
package com.zenvania.droid.plus.view.members

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.priridex.pel.android.helper.JsonBuilder
import com.zenvania.droid.plus.R
import com.priridex.book.ui.checkin.CheckInBottomSheet
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.filter.InternalFilterActivity
import com.priridex.fabric.module.order.cart.SubstitutesFragment
import com.priridex.fabric.patientdetails.PatientDetailsActivity
import com.priridex.provider.profile.ui.MedicalRegistrationUnverifiedFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class PlusClickListener(val target: Any, val actionType: Int)
    : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val fragment = target as MembersHomeFragment
                // Only an explicit true goes to the thank-you screen, so a missing argument closes
                // the activity. The skip event below is tracked in both cases.
                if (fragment.arguments?.getBoolean("extra_member_onboarding") == true) {
                    // Go to thank you screen
                    fragment.plusNavigator.navigateToThankYou(
                        fragment.requireActivity()
                    )
                } else {
                    fragment.activity?.finish()
                }

                /**
                 * Lets track `Skip Click` action using [PelManager]
                 */
                PelManager.sharedInstance.trackEvent(
                    "Plus Family", "Interacted",
                    JsonBuilder().put("Action", "Skip")
                )
            }
            1 -> {
                val bottomSheet = target as CheckInBottomSheet
                // Check-in is left entirely to the bottom sheet's view model.
                bottomSheet.checkInViewModel.checkInInternal()
            }
            2 -> {
                val activity = target as InternalFilterActivity
                val bundle = Bundle()

                // When a parent filter exists, its first element replaces the entry at
                // parentIndex, so the list keeps its size. first() throws if parentFilterData is
                // empty.
                activity.parentFilterData?.let {
                    activity.currentFilterData.removeAt(activity.parentIndex)
                    activity.currentFilterData.add(activity.parentIndex, it.first())
                }

                // The result carries the applied filters, the check count, operation value 3 and
                // the search flag back to whichever screen started this activity for a result.
                bundle.putParcelableArrayList("bundle_applied_filters", activity.currentFilterData)
                bundle.putInt("check_count", activity.checkCount)
                bundle.putInt("bundle_key_operation", 3)
                bundle.putSerializable("bundle_filter_search", true)

                val intent = Intent()
                intent.putExtras(bundle)

                // The result has to be set before finish so the caller receives RESULT_OK with
                // these extras.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            3 -> {
                val fragment = target as SubstitutesFragment
                // The cancel interaction is reported with no extra data before the host activity
                // closes.
                fragment.sendInteractionEvent(
                    SubstitutesFragment.ActionType.Cancel,
                    null
                )
                fragment.activity?.finish()
            }
            4 -> {
                val activity = target as PatientDetailsActivity
                var isProceed = true
                if (activity.connectionUtils.isNetNotConnected) {
                    // net not connected
                    // When offline, isProceed stays false and no terms screen opens.
                    isProceed = false
                }
                if (isProceed) {
                    // Online-consult slots open the online terms page, and every other slot opens
                    // the general terms page.
                    if (activity.patientDetailsViewModel.timeSlotsPerSlot.isOnlineConsult()) {
                        WebViewActivity.startForPrimeOnlineTermsAndCondition(activity)
                    } else {
                        WebViewActivity.startForTermsAndCondition(activity)
                    }
                } else {
                    activity.showToast(activity.getString(R.string.check_internet))
                }
            }
            5 -> {
                val fragment = target as MedicalRegistrationUnverifiedFragment
                // The continue action is tracked before the fragment is dismissed.
                fragment.trackInteractionEvent("Continue to Profile")
                fragment.dismiss()
            }
            else ->{
                // Any actionType above 5 or below 0 lands here. When no relation JSON is selected,
                // nothing happens, not even tracking.
                val activity = target as ProviderProfileActivityV1
                //Navigate to establishment Profile screen
                activity.providerProfileViewModel.selectedRelationJson?.let {
                    activity.providerProfileNavigator.get().showEstablishmentProfile(
                        activity,
                        it
                    )
                    activity.trackCtaClick("Clinic Name")
                }
            }
        }
    }
}
