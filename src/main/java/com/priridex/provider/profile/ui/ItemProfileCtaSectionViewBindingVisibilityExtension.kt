package com.priridex.provider.profile.ui

import com.priridex.provider.profile.databinding.ItemProfileCtaSectionViewBinding

/***
 * Posts the visibility update of the CTA section views to the root view
 */
fun ItemProfileCtaSectionViewBinding.setVisibility(
    emptySlotText: String? = null,
    showNoSlotsForDays: Boolean = false,
    noSlotsAvailable: Boolean = false,
    daySlots: Boolean = false,
    dummyViews: Boolean = false,
    timeSlots: Boolean = false,
    viewAllSlotsCta: Boolean = false,
    bannerText: String? = null,
    directConsultView: Boolean = false,
    contactClinicRight: Boolean = false,
    onlyCallCta: Boolean = false,
    isRfa: Boolean = false,
    contextualBanner: Boolean = false
) {
    // Posting defers the update until after the root's current message, on the UI thread. The
    // arguments are positional and follow SecondaryButtonListener's constructor order, not this
    // function's parameter order, so keep them aligned when adding flags.
    root.post(
        SecondaryButtonListener(
            this@setVisibility,
            emptySlotText,
            daySlots,
            timeSlots,
            dummyViews,
            noSlotsAvailable,
            showNoSlotsForDays,
            directConsultView,
            bannerText,
            viewAllSlotsCta,
            contactClinicRight,
            onlyCallCta,
            isRfa,
            contextualBanner
        )
    )
}
