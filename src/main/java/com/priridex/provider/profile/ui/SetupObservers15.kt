/*
 * Shows the insurance group and its stub layout when an insurance snippet arrives, binding the
 * snippet and a show-all click listener; a null snippet changes nothing.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.provider.profile.databinding.LayoutProfileOtherDetailsBinding

class SetupObservers15(private val activity: ProviderProfileActivityV1) :
    Function1<DetailsSnippetObject?, Unit> {
    override fun invoke(insurance: DetailsSnippetObject?) {
        insurance?.let {
            activity.binding.groupInsurances.visibility = View.VISIBLE
            activity.binding.viewStubInsurances.viewStub?.visibility = View.VISIBLE
            // No isInflated check here: the cast depends on the line above having inflated the
            // stub.
            val binding = activity.binding.viewStubInsurances.binding
                    as LayoutProfileOtherDetailsBinding
            binding.viewBoxShowAll.setOnClickListener(ProfileActionClickListener(activity, 0))
            binding.snippet = it
            binding.executePendingBindings()
        }
    }
}
