/*
 * Updates the profile for a provider relation view. With a view, it picks the clinic section,
 * shows the favourite item, styles both availability texts and sets the timings adapter; with
 * null, it hides the favourite item. In both cases it then refreshes the selected subscription and
 * initialises feedback with whether a view was present.
 */
package com.priridex.provider.profile.ui

import androidx.core.view.isVisible

class SetupObservers13(private val activity: ProviderProfileActivityV1) : Function1<ProviderRelationView?, Unit> {
    override fun invoke(providerRelationView: ProviderRelationView?) {
        if (providerRelationView != null) {
            // One clinic details section shows: the new one under its A/B flag, else the old one.
            activity.binding.layoutEstablishmentInfo.root.isVisible = providerRelationView.isOldClinicDetails == true
            activity.binding.layoutEstablishmentInfoNew.root.isVisible = providerRelationView.isNewClinicDetails == true
            activity.favoriteMenuItem?.isVisible = true
            // Both availability texts get the same style: available when isAvailableToday,
            // otherwise light paragraph.
            val styleResId = if (providerRelationView.isAvailableToday) {
                com.priridex.provider.profile.R.style.AppTheme_Text_Available
            } else {
                com.priridex.provider.profile.R.style.AppTheme_Text_Paragraph2_Light
            }
            activity.binding.layoutProviderCtaOld.textViewProAvailability.setTextAppearance(styleResId)
            activity.binding.layoutEstablishmentInfo.textViewAvailability.setTextAppearance(styleResId)
            activity.favoriteMenuItem?.isVisible = true
            activity.setEstablishmentTimingsAdapter()
        } else {
            activity.favoriteMenuItem?.isVisible = false
        }
        (activity.plusRepository.get()).refreshSelectedSubscription()
        activity.initFeedbackView(providerRelationView != null)
    }
}
