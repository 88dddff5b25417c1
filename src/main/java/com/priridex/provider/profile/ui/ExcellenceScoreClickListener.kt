/*
 * Routes a click by its action value: 0 smooth-scrolls the profile to the excellence rating and
 * records the click, and any other value opens the navigator's error report for this provider.
 */
package com.priridex.provider.profile.ui

import android.view.View

class ExcellenceScoreClickListener(private val activity : ProviderProfileActivityV1, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.binding.scrollViewProfile.isSmoothScrollingEnabled = true

                // The target is the rating view's y in its parent's coordinates, truncated to
                // whole pixels; for example, 812.6 scrolls to 812.
                activity.binding.scrollViewProfile.smoothScrollTo(
                    0,
                    activity.binding.clinicExcellenceRating.y.toInt()
                )

                activity.trackCtaClick("Priridex excellence score")
            }
            else -> {

                val providerFabricId = activity.providerProfileViewModel.providerFabricId?.toIntOrNull() ?: return
                val clinicName = activity.providerProfileViewModel.doctorName ?: return

                activity.providerProfileNavigator.get()
                    .handleReportError(activity, providerFabricId, clinicName)
            }
        }
    }
}
