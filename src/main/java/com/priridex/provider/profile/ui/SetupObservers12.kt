/*
 * Shows or hides the campaign banner from campaign data. With an image URL, it sets the dividers,
 * attaches a redirect click listener to the image, makes the image visible and loads the URL into
 * it with Glide, using a doctor placeholder. Without a URL, it hides the image and both dividers.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.fabric.core.GlideApp
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderRelations

class SetupObservers12(private val activity: ProviderProfileActivityV1) :
    Function1<ProviderRelations.Relation.CampaignData?, Unit> {
    override fun invoke(campaignDataInstance: ProviderRelations.Relation.CampaignData?) {
        campaignDataInstance?.imageUrl?.let {
            // The dividers follow makeBordersVisible only when there is an image; without one, the
            // fallback below hides them.
            if (campaignDataInstance.makeBordersVisible) {
                activity.binding.campaignTopDivider.visibility = View.VISIBLE
                activity.binding.campaignBottomDivider.visibility = View.VISIBLE
            } else {
                activity.binding.campaignTopDivider.visibility = View.GONE
                activity.binding.campaignBottomDivider.visibility = View.GONE
            }

            activity.binding.campaignImageView.setOnClickListener(
                CampaignRedirectClickListener(
                    campaignDataInstance,
                    activity
                )
            )
            activity.binding.campaignImageView.visibility = View.VISIBLE
            GlideApp.with(activity.binding.campaignImageView).load(it)
                .placeholder(R.drawable.ic_doctor_placeholder)
                .into(activity.binding.campaignImageView)
        } ?: apply {
            activity.binding.campaignImageView.visibility = View.GONE
            activity.binding.campaignTopDivider.visibility = View.GONE
            activity.binding.campaignBottomDivider.visibility = View.GONE
        }
    }
}
