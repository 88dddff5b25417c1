/*
 * Applies a provider relation to the screen. It sets up the contextual banner and the before/after
 * view, then sets the PCD banner text.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer
import com.priridex.provider.profile.data.model.ProviderRelations

class RelationObserver(private val activity: ProviderProfileActivityV1) : Observer<ProviderRelations.Relation?> {

    override fun onChanged(relation: ProviderRelations.Relation?) {
        // A null relation updates nothing.
        relation?.let {
            activity.setupContextualBanner(it)
            activity.setupBeforeAfterView(relation)

            // The PCD text is set only when pcdInterest is present.
            relation.pcdInterest?.let { pcdInterest ->
                activity.setBannerText(activity.binding.establishmentDetailPcd.textView, pcdInterest)
            }
        }
    }
}
