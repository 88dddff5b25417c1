/*
 * Applies a precomputed set of visibility flags and optional texts to the CTA section's views when
 * run, so the caller settles the slot layout once and hands it over as one Runnable. Each flag is
 * first converted with toVisibility and assigned to its view or group. Two text checks then run
 * and take precedence. The no-slots text alone decides the no-slots-today label. A non-blank
 * holiday banner also hides the RFA group and the right-hand contact button, overriding the flags
 * set above. Reordering these steps changes which setting wins.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.extensions.visible
import com.priridex.provider.profile.databinding.ItemProfileCtaSectionViewBinding

/**
 * Every field is a val, so running this more than once applies the same layout each time.
 */
internal class SecondaryButtonListener(
    private val binding: ItemProfileCtaSectionViewBinding,
    private val noSlotsText: String?,
    private val daySlotsVisible: Boolean,
    private val timeSlotsVisible: Boolean,
    private val dummyViewsVisible: Boolean,
    private val noSlotsTodayVisible: Boolean,
    private val noSlotsTwoDaysVisible: Boolean,
    private val anytimeConsultVisible: Boolean,
    private val holidayBannerText: String?,
    private val allSlotsVisible: Boolean,
    private val contactClinicRightVisible: Boolean,
    private val onlyCallVisible: Boolean,
    private val rfaVisible: Boolean,
    private val contextualBannerVisible: Boolean
) : Runnable {
    override fun run() {
        binding.daySlotsCarouselRecyclerView.visibility = daySlotsVisible.toVisibility()
        binding.timeSlotsCarouselRecyclerView.visibility = timeSlotsVisible.toVisibility()
        binding.groupDummyViews.visibility = dummyViewsVisible.toVisibility()

        // This flag is always overwritten by the noSlotsText check below: with noSlotsTodayVisible
        // true and noSlotsText null, the label still ends up gone.
        binding.textViewNoSlotsToday.visibility = noSlotsTodayVisible.toVisibility()
        binding.groupNoSlotsForTwoDays.visibility = noSlotsTwoDaysVisible.toVisibility()

        binding.groupAnytimeConsult.visibility = anytimeConsultVisible.toVisibility()

        binding.textViewAllSlots.visibility = allSlotsVisible.toVisibility()

        binding.buttonContactClinicRight.visibility = contactClinicRightVisible.toVisibility()

        binding.groupOnlyCall.visibility = onlyCallVisible.toVisibility()
        binding.groupRfa.visibility = rfaVisible.toVisibility()

        binding.tvContextualBanner.root.visibility = contextualBannerVisible.toVisibility()

        // Null and blank text both hide the label; for example, "   " is blank and hides it.
        noSlotsText?.let {
            if (it.isNotBlank()) {
                binding.textViewNoSlotsToday.text = it
                binding.textViewNoSlotsToday.visible()
            } else {
                binding.textViewNoSlotsToday.gone()
            }
        } ?: binding.textViewNoSlotsToday.gone()

        holidayBannerText?.let {
            if (it.isNotBlank()) {
                binding.apply {
                    // The outer holidayBannerText is read here instead of it; both hold the same
                    // non-blank string.
                    textViewBanner.text = holidayBannerText
                    textViewBanner.visible()
                    buttonContactClinicHoliday.visible()
                    viewDividerHoliday.visible()
                    // Hiding the RFA group and the right-hand contact button here overrides
                    // rfaVisible and contactClinicRightVisible, which were applied earlier.
                    groupRfa.gone()
                    groupHolidayBanner.visible()
                    buttonContactClinicRight.gone()
                }
            } else {
                // A blank or null banner hides only the holiday group; the RFA and contact flags
                // applied earlier stay in force.
                binding.groupHolidayBanner.gone()
            }
        } ?: binding.groupHolidayBanner.gone()
    }
}
