/*
 * A single click listener casts its three stored objects according to kind. Kind 0 opens an
 * internal link in the detail activity, and any other kind starts the location search activity
 * with the chosen locality and suggestion. If the stored objects do not match the kind, the click
 * fails with a cast exception.
 */
package com.priridex.fabric.fit

import android.view.View
import androidx.core.os.bundleOf
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch

class SearchClickListener(
    val first: Any,
    val kind: Int,
    val second: Any,
    val third: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> clickAction0(
                first as DetailActivity,
                second as String,
                third as String
            )
            else -> clickAction1(
                first as Localities.Locality,
                second as OmniSuggestionMatch,
                third as EstablishmentSearchFragment
            )
        }
    }

    fun clickAction0(activity: DetailActivity, path: String, url: String) {
        activity.openInternalLink(path, url)
    }

    fun clickAction1(
        locality: Localities.Locality,
        searchDoctorAutoSuggest: OmniSuggestionMatch,
        fragment: EstablishmentSearchFragment
    ) {
        // Both values travel as bundle extras under these exact keys, so anything reading this
        // bundle must use the same spelling.
        val args = bundleOf(
            Pair("bundle_search_localality", locality),
            Pair("bundle_search_speciality", searchDoctorAutoSuggest)
        )
        OmniLocationSearchActivity.start(fragment.context, args)
    }

}
