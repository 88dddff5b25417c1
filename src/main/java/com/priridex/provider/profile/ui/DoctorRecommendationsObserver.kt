/*
 * Finishes the profile screen when the profile loads. On success it hides the footer and sends the
 * viewed event. If the view model holds a doctor recommendations list, it tracks a CTA click and
 * fills a vertical list with one view holder per item. Finally it enables sharing and stops the
 * profile trace.
 */
package com.priridex.provider.profile.ui

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.fabric.core.utils.Output
import com.priridex.provider.profile.data.model.ProviderProfile

class DoctorRecommendationsObserver(private val activity: ProviderProfileActivityV1) : Observer<Output<ProviderProfile>> {

    override fun onChanged(output: Output<ProviderProfile>) {
        if (output is Output.Success) {
            activity.updateFooterVisibility(false)

            activity.sendViewedEvent()

            // The list comes from the view model, not from the observed profile; when it is null
            // the whole section setup is skipped.
            activity.providerProfileViewModel.doctorRecommendationsList?.let {
                activity.trackCtaClick("Doctor Recommendations")

                val listDoctorRecommendations = activity.binding.viewDoctorRecommendationsSection.listDoctorRecommendations
                listDoctorRecommendations.layoutManager = LinearLayoutManager(listDoctorRecommendations.context)
                listDoctorRecommendations.addItemDecoration(DoctorRecommendationsItemDecoration())

                // The third argument creates each row's view holder from the parent and ignores
                // the Int view type.
                val adapter = GenericListAdapter(it,
                        null,
                        { parent: ViewGroup, _: Int ->
                            DoctorRecommendationsListItemViewHolder(parent)
                        },
                        null)
                listDoctorRecommendations.adapter = adapter
            }
        }

        // Runs even when the recommendations list was null, so sharing is enabled and the trace
        // stopped on every success.
        if (output is Output.Success) {
            activity.shareMenuItem?.isEnabled = true
            activity.profileTrace?.stop()
        }
    }
}
