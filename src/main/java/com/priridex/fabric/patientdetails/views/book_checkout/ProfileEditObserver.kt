/*
 * Opens the profile-edit bottom sheet in the fragment's child fragment manager, prefilled with
 * user details from the upsell.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment
import com.priridex.fabric.patientdetails.models.InsuranceUpsell

internal class ProfileEditObserver(
    private val fragment: BookPaymentSummaryV4Fragment
) : (InsuranceUpsell) -> Unit {

    override fun invoke(it: InsuranceUpsell) {
        // The sheet also receives a callback that reloads all checkout data.
        ProfileEditBottomSheetFragment.newInstance(
            it.toUserDetails(), FetchCheckoutRemoteDataFunction(fragment)
        ).show(fragment.childFragmentManager, "ProfileEditBottomSheetFragment")
    }
}
