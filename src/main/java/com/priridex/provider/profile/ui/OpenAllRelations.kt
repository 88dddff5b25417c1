/*
 * Shows a fresh AllRelationsFragment without the footer, with its arguments marking it as not the
 * old profile.
 */
package com.priridex.provider.profile.ui

import android.os.Bundle
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment

private fun ProviderProfileActivityV2.openAllRelations() {
    showFragmentWithoutFooter(
        AllRelationsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_old_profile", false)
            }
        },
        "all_relations_fragment"
    )
}
