/*
 * Routes a profile action click by its integer type. A value of 0 shows the insurances detail, and
 * every other value scrolls the profile down to the recommendations area and records a Feedback
 * Count CTA click.
 */
package com.priridex.provider.profile.ui

import android.view.View

class ProfileActionClickListener(private val activity: ProviderProfileActivityV1,
                                 private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // action 0 opens the insurances details
            0 -> {
                activity.showProfileDetails(DetailType.INSURANCES)
            }
            else -> {
                // scroll down to the end of the container holding the recommendations section
                val recommendationsSection = activity.binding.viewDoctorRecommendationsSection.root
                // Climbs two levels up from the section root; the cast below throws if that
                // grandparent is not a View.
                val recommendationsRelativeLayout = recommendationsSection.parent.parent
                // bottom is measured relative to that view's own parent, so it matches the scroll
                // offset only when that parent is the scroll view's content.
                val scrollPosition = (recommendationsRelativeLayout as View).bottom
                activity.binding.scrollViewProfile.smoothScrollTo(0, scrollPosition)
                activity.trackCtaClick("Feedback Count")
            }
        }
    }
}
