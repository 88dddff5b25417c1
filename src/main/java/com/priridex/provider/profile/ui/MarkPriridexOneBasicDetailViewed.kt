package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal fun markPriridexOneBasicDetailViewed(activity: ProviderProfileActivityV2, card: Card) {
    // The flag stops repeat tracking. The cast throws unless card is
    // Card.PriridexOneDoctorBasicDetail.
    if (!activity.providerProfileViewModel.hasPriridexOneDoctorBasicDetailViewed.value) {
        activity.trackProfileViewed(
            component = (card as Card.PriridexOneDoctorBasicDetail).component
        )
        activity.providerProfileViewModel.hasPriridexOneDoctorBasicDetailViewed.value = true
    }
}
