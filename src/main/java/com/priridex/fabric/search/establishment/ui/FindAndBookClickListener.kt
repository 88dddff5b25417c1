/*
 * Handles a click by opening FindAndBookActivity for the given suggestion and locality, passing
 * both inside a nested bundle.
 */
package com.priridex.fabric.search.establishment.ui

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omni.FindAndBookActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch

class FindAndBookClickListener(
    private val fragment: EstablishmentSearchFragment,
    private val query: OmniSuggestionMatch,
    private val location: Localities.Locality,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val args = bundleOf(
            "bundle_search_type" to 1,
            "bundle_search_localality" to location,
            "bundle_search_speciality" to query,
        )
        // The search arguments sit under the single key "bundle_search", so the receiving side
        // must unwrap that inner bundle first.
        val bundle = bundleOf("bundle_search" to args)

        val intent =
            Intent(fragment.context, FindAndBookActivity::class.java).apply {
                // SINGLE_TOP reuses the activity if it is already on top of the task, and
                // NO_ANIMATION skips the transition.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                putExtras(bundle)
            }
        fragment.startActivity(intent)

    }
}
