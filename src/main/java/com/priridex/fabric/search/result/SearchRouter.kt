package com.priridex.fabric.search.result

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omni.FindAndBookActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch

/**
 * Intents of the search screens opened from the result listing.
 */
object SearchRouter {

    /**
     * The omni search screen for editing the current query: the speciality search (type 1) with
     * the listing's speciality and locality, nested under "bundle_search" as FindAndBookActivity
     * reads them. The wallet flag is accepted for the listing's call but the search screen does
     * not read it.
     */
    @JvmStatic
    fun buildOmniSearchIntent(
        activity: Activity,
        speciality: OmniSuggestionMatch?,
        locality: Localities.Locality?,
        isWalletEnabled: Boolean
    ): Intent {
        val searchBundle = bundleOf(
            "bundle_search_type" to 1,
            "bundle_search_localality" to locality,
            "bundle_search_speciality" to speciality
        )
        return Intent(activity, FindAndBookActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            putExtras(bundleOf("bundle_search" to searchBundle))
        }
    }
}
