/*
 * Runs on each provider profile response update. It checks redirections, chooses which doctor
 * header to show, starts loading provider relations, and shows a dialog plus a tappable message
 * when the medical registration is marked unverified. If the feedback view stub is already
 * inflated, its binding is refreshed with recommendation and vote values. A null response skips
 * the header, unverified and feedback steps but still triggers checkRedirections and the relation
 * fetch.
 */
package com.priridex.provider.profile.ui

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import com.priridex.provider.profile.databinding.FragmentProfileFeedbackBinding
import com.priridex.provider.profile.utils.ProfileUtils
import kotlin.jvm.internal.Lambda

internal class SetupObservers6(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<ProviderProfileView?, Unit> {
    override fun invoke(response: ProviderProfileView?) {
        activity.checkRedirections()
        // One doctor header shows: the new one under its A/B flag (isNewHeader), else the old one.
        if (response != null) {
            activity.binding.viewProviderInfoSection.root.isVisible = response.isNewHeader != true
            activity.binding.viewProviderInfoSectionNew.root.isVisible = response.isNewHeader == true
        }
        // A missing provider UUID is sent as an empty string, so the fetch still runs.
        activity.providerProfileViewModel.fetchProviderRelations(
            activity,
            activity.providerProfileViewModel.getProviderUUID().orEmpty()
        )
        if (response?.medicalRegistrationUnverifiedVisibility == View.VISIBLE) {
            MedicalRegistrationUnverifiedFragment().show(
                activity.supportFragmentManager,
                "Medical registration unverified fragment"
            )
            activity.binding.itemMedicalRegistrationUnverified.medicalRegistrationUnverifiedMsg.apply {
                // LinkMovementMethod lets links in the message respond to taps; the callback below
                // records an Upload Documents CTA event.
                movementMethod = LinkMovementMethod.getInstance()
                text = ProfileUtils.getMedicalRegistrationUnverifiedMessage(
                    context
                ) {
                    activity.trackCtaClick("Upload Documents")
                }
            }
        }
        // This call only binds the stub and never inflates it, so if the stub is not inflated yet
        // these values are not applied here.
        if (response != null && activity.binding.viewStubProfileFeedback.isInflated) {
            (activity.binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding).apply {
                lifecycleOwner = activity
                recommendationPercent = response.recommendationPercentage
                totalVotes = response.totalVotes
                recommendationVisibility = response.recommendationVisibility
                // Applies the new values right away rather than waiting for the next frame.
                executePendingBindings()
            }
        }
    }
}
