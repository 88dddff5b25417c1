/*
 * Builds the two fixed prescription guides in code, with their text and drawables inlined.
 * IndividualGuideActivity picks one by type, and each card's image field decides which image view
 * the view holder fills.
 */
package com.priridex.fabric.module.order.guide

import com.priridex.order.R

object GuideFactory {
    /**
     * Four cards, each with a halfImage and no fullImage, so the view holder loads only the small
     * image and hides the full one.
     */
    fun buildGuideForBenefitsOfPrescription(): Guide {
        return Guide(
            title = "Benefits of uploading prescription",
            cards = listOf(
                GuideCard(
                    halfImage = R.drawable.ic_guide_easy_access,
                    title = "Easy access",
                    description = "A digital copy of the prescription will be with you whenever you need it"
                ),
                GuideCard(
                    halfImage = R.drawable.ic_guide_ease_of_ordering,
                    title = "Ease of Ordering",
                    description = "A trained Acme pharmacist will assist you in placing your order using the prescription you upload."
                ),
                GuideCard(
                    halfImage = R.drawable.ic_guide_compliance,
                    title = "Compliance",
                    description = "As per government regulations, one requires a valid prescription to order certain medicines."
                ),
                GuideCard(
                    halfImage = R.drawable.ic_guide_private_safe,
                    title = "Private, Safe & Secure",
                    description = "Your prescription will be accessible by a verified, trained pharmacist only."
                )
            )
        )
    }

    /**
     * A single card with only a fullImage and a description; its title stays empty, so the title
     * view shows blank text.
     */
    fun buildGuideForValidPrescription(): Guide {
        return Guide(
            title = "Guide for valid prescription",
            cards = listOf(
                GuideCard(
                    fullImage = R.drawable.ic_guide_valid_prescription,
                    description = "Note: We accept only valid prescriptions. Make sure your prescription contains all the details mentioned above."
                )
            )
        )
    }
}
