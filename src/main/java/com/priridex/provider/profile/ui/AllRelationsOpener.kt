/*
 * Opens the all-relations screen on the profile activity when invoked as a no-argument callback,
 * building a fresh AllRelationsFragment on each call.
 */
package com.priridex.provider.profile.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment

class AllRelationsOpener(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            showFragmentWithoutFooter(
                AllRelationsFragment().apply {
                    // Each open passes is_old_profile as false in a new arguments Bundle, and the
                    // fragment is shown under the all_relations_fragment tag.
                    arguments =
                        Bundle().apply {
                            putBoolean(
                                "is_old_profile",
                                false
                            )
                        }
                },
                "all_relations_fragment"
            )
        }
    }
}
