package com.zenvania.droid.plus.view.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priridex.fabric.appointment.RequestedAppointmentFragment
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity
import com.priridex.fabric.gallery.GalleryFragment
import com.priridex.fabric.login.AccountHelper
import com.priridex.fabric.login.NewVerifyOTPFragment
import com.priridex.fabric.login.UsePasswordFragment
import com.priridex.fabric.module.consult.paid.ask.FupBottomSheet
import com.priridex.fabric.module.order.adapter.AddressAdapter
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment

/**
 * action 0–7 selects the branch and target must match that branch's cast. Any other action expects
 * ProviderProfileActivityV1.
 */
class NavigationClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // If the fragment is detached, activity is null and the click is ignored.
            0 -> (target as PlusHomeFragment).activity?.onBackPressed()
            1 -> RequestedAppointmentFragment.launchInAppReview((target as RequestedAppointmentFragment))
            2 -> AllReviewsActivity.onCallClinicClicked((target as AllReviewsActivity))
            3 -> {
                val fragment = target as GalleryFragment
                // This branch covers a fragment that is neither launched from an activity nor in
                // picker mode, or one whose activity is not alive. Any other case is a plain back
                // press.
                if (!fragment.isLaunchedFromActivity && !fragment.isPickerMode ||
                    !CentralUtils.isActivityAlive(fragment.activity)
                ) {
                    // With a dead activity, nothing happens.
                    if (CentralUtils.isActivityAlive(fragment.activity)) {
                        // Pop the activity back stack first, then the parent's child back stack
                        if (fragment.requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                            fragment.requireActivity().supportFragmentManager.popBackStack()
                        } else if (fragment.parentFragment != null && fragment.requireParentFragment()
                                .childFragmentManager.backStackEntryCount > 0
                        ) {
                            fragment.requireParentFragment().childFragmentManager.popBackStack()
                        } else {
                            // With nothing to pop on either stack, the activity handles back
                            // itself.
                            fragment.requireActivity().onBackPressed()
                        }
                    }
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            }
            4 -> {
                val fragment = target as NewVerifyOTPFragment
                AccountHelper.trackAuthenticationOtherInteracted("use_password")
                UsePasswordFragment.show(
                    fragment.requireActivity().supportFragmentManager,
                    fragment.viewModel.completePhoneNumber
                )
            }
            5 -> {
                val sheet = target as FupBottomSheet
                // The sheet is dismissed before the handler is told. With no handler, it is only
                // dismissed.
                sheet.dismiss()
                sheet.handler?.onDismiss()
            }
            6 -> (target as AddressAdapter.AddressViewHolder).adapter.listener.onEditClicked()
            7 -> (target as BookPaymentSummaryFragment).onActionPayNow()
            else -> {
                val activity = target as ProviderProfileActivityV1
                val fragment: Fragment = AllRelationsFragment()
                val bundle = Bundle()
                // The flag is always true here because this path only runs from
                // ProviderProfileActivityV1.
                bundle.putBoolean("is_old_profile", true)
                fragment.arguments = bundle
                activity.addFragment(fragment, "all_relations_fragment")
                activity.trackInteraction("Select Another Clinic", "In Clinic Appointment View")
            }
        }
    }
}
