/*
 * Routes a click by its action value: 0 scrolls the profile to feedback, and any other value opens
 * the all-answers screen through the navigator, then records a "Consult" CTA click.
 */
package com.priridex.provider.profile.ui

import android.view.View

class ConsultAnswersClickListener(private val activity : ProviderProfileActivityV1, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> activity.scrollToFeedback()
            else -> {
                // A missing or non-numeric id ends the click silently, so nothing is shown or
                // tracked; for example, "12a" gives null and returns.
                val providerFabricId =
                    activity.providerProfileViewModel.providerFabricId?.toIntOrNull() ?: return
                val clinicName = activity.providerProfileViewModel.doctorName ?: return
                activity.providerProfileNavigator.get().showAllAnswers(
                    activity.supportFragmentManager,
                    activity.binding.fragmentContainerWithoutFooter.id,
                    clinicName,
                    providerFabricId
                )
                activity.trackCtaClick("Consult")
            }
        }
    }
}
