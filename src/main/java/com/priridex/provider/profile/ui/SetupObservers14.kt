/*
 * Shows the services snippet when one arrives. It makes the stub visible and, once the stub is
 * inflated, binds the snippet and a show-all click listener; a null snippet changes nothing.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.provider.profile.databinding.LayoutProfileOtherDetailsBinding

class SetupObservers14(private val activity: ProviderProfileActivityV1) :
    Function1<DetailsSnippetObject?, Unit> {
    override fun invoke(services: DetailsSnippetObject?) {
        services?.let {
            // Making a ViewStub visible inflates it; the isInflated check keeps the binding cast
            // from running otherwise.
            activity.binding.viewStubProfileServices.viewStub?.visibility = View.VISIBLE
            if (activity.binding.viewStubProfileServices.isInflated) {
                val binding = activity.binding.viewStubProfileServices.binding
                        as LayoutProfileOtherDetailsBinding
                binding.viewBoxShowAll.setOnClickListener(
                    ServicesClickListener(
                        activity,
                        0
                    )
                )
                binding.snippet = it
                // Applies the new snippet at once rather than on the next frame.
                binding.executePendingBindings()
            }
        }
    }
}
