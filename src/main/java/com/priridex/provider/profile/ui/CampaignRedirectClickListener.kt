/*
 * Click handler for a campaign entry: when the campaign has a redirection URL, the profile
 * activity opens it as a deep link, and otherwise the click does nothing.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.provider.profile.data.model.ProviderRelations

class CampaignRedirectClickListener(private val campaign: ProviderRelations.Relation.CampaignData,
                                    private val activity: ProviderProfileActivityV1) : View.OnClickListener {
    override fun onClick(view: View?) {
        campaign.redirectionUrl?.let {
            activity.startDeepLink(it)
        }
    }
}
