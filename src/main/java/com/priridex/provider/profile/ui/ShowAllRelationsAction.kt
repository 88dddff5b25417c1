/*
 * Builds a fresh all-relations fragment on each call and shows it without the footer under a fixed
 * tag.
 */
package com.priridex.provider.profile.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment

class ShowAllRelationsAction(private val activity: ProviderProfileActivityV2) : () -> Unit {
    override fun invoke() {
        val fragment: Fragment = AllRelationsFragment().apply {
            // The fragment reads this flag from its arguments; here it is always false.
            arguments = Bundle().apply { putBoolean("is_old_profile", false) }
        }
        activity.showFragmentWithoutFooter(fragment, "all_relations_fragment")
    }
}
