/*
 * Handles the add-child click by reading the child coverage count from the bound view model and
 * passing it to MemberHomeHelper.onAddChildClicked. It also passes the fragment's navigator,
 * subscription id and activity.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import com.zenvania.droid.plus.databinding.FragmentMembersHomeBinding

class AddChildClickListener(val binding: FragmentMembersHomeBinding, val fragment: MembersHomeFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // A binding without a view model counts as zero children.
        val totalChildren = binding.memberHomeViewModel?.totalCoverageChildren ?: 0

        MemberHomeHelper.onAddChildClicked(
            totalChildren,
            fragment.plusNavigator,
            fragment.arguments?.getString("extra_subscription_id") ?: "",
            fragment.requireActivity()
        )
    }
}
