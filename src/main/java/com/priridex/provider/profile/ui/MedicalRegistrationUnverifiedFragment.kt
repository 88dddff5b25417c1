/*
 * Shows a dialog over a doctor profile and reports which control the user taps on it. Hilt injects
 * the view model factory lazily, and the profile's view model is resolved from the activity the
 * first time it is read, in onCreateView, where it is bound to the layout. onViewCreated then
 * wires the message link and the two buttons. The message link and the continue button both report
 * through trackInteractionEvent, which adds the tapped control's name to the view model's generic
 * event properties.
 */
package com.priridex.provider.profile.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.consult.connect.message.SwitchClickListener
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.provider.profile.databinding.FragmentMedicalRegistrationUnverifiedBinding
import com.priridex.provider.profile.utils.ProfileUtils
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog shown over a doctor profile whose medical registration is not verified: the user can go
 * on to the profile or look for verified doctors of the same speciality.
 */
@AndroidEntryPoint
class MedicalRegistrationUnverifiedFragment : Hilt_MedicalRegistrationUnverifiedFragment() {

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * The hosting profile's view model, shared with the activity.
     */
    val providerProfileViewModel: ProviderProfileViewModelV1 by lazy {
        // Scoping to requireActivity() returns the profile screen's own view model rather than a
        // new one, so this must not be read before the fragment is attached.
        ViewModelProvider(requireActivity(), viewModelFactory.get())[ProviderProfileViewModelV1::class.java]
    }

    private lateinit var binding: FragmentMedicalRegistrationUnverifiedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMedicalRegistrationUnverifiedBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe LiveData follow the view's lifecycle and stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(providerProfileViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.medicalRegistrationUnverifiedMsg.apply {
            // Without LinkMovementMethod the clickable span in the message would not react to
            // taps; the lambda handed to the message builder records the "Upload Documents"
            // interaction.
            movementMethod = LinkMovementMethod.getInstance()
            text = ProfileUtils.getMedicalRegistrationUnverifiedMessage(context) {
                trackInteractionEvent("Upload Documents")
            }
        }
        binding.buttonContinueToProfile.setOnClickListener {
            // The tap is tracked before dismiss(), while the fragment and its view model are still
            // reachable.
            trackInteractionEvent("Continue To Profile")
            dismiss()
        }
        binding.buttonViewVerifiedDoctors.setOnClickListener(SwitchClickListener(this, 7))
    }

    /**
     * Sends one "Interacted" event under "Medical Registration Unverified" whose properties are
     * the view model's generic set plus "Interaction", e.g. "Continue To Profile".
     */
    fun trackInteractionEvent(interaction: String) {
        PelManager.sharedInstance.trackEvent(
            "Medical Registration Unverified",
            "Interacted",
            providerProfileViewModel.getGenericEventProperties().apply { put("Interaction", interaction) },
            null,
            null
        )
    }
}
