/*
 * Routes clicks from several screens through one View.OnClickListener, where the integer kind
 * chooses the branch and receiver and argument are cast to the types that branch expects. The
 * caller must pair each kind with matching receiver and argument types, because a mismatch fails
 * with ClassCastException only when the view is clicked, not at construction. Every kind other
 * than 0, 1 and 2 takes the search home retry branch.
 */
package com.zenvania.droid.plus.view.usage

import android.view.View
import com.priridex.book.FindAndBookPelAnalytics
import com.priridex.fabric.appointment.AppointmentAnalytics
import com.priridex.fabric.appointment.RequestedAppointmentFragment
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.databinding.FragmentNewFindAndBookBinding
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.patientdetails.models.BillSplitItem
import com.priridex.fabric.search.omni.NewFindAndBookFragment
import com.priridex.fabric.search.omni.utils.SearchHomeEventTracker
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.ProviderProfileActivityV2

/**
 * Shared click listener; [kind] selects which screen's click handling runs
 * with the given [receiver] and [argument].
 */
class ClickRouter(
    val kind: Int,
    val receiver: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = receiver as UsageFragment.UsageRecyclerAdapter
                val holder = argument as UsageFragment.UsageRecyclerAdapter.UsageViewHolder
                // The item is looked up by the holder's current adapter position on every click,
                // and items whose roi is 0 are ignored, so the listener only receives rows with a
                // nonzero roi.
                if(adapter.values[holder.adapterPosition].roi != 0) {
                    adapter.listener(adapter.values[holder.adapterPosition])
                }
            }
            1 -> {
                val fragment = receiver as RequestedAppointmentFragment
                val item = argument as AppointmentObject.Appointment
                // The medium is built from the fragment's arguments plus the "My Appointments"
                // label and goes to whichever profile screen opens.
                val pelActionMedium = FindAndBookPelAnalytics.getPelActionMedium(fragment.arguments, "My Appointments")
                // The A/B test result picks the profile screen version, and both versions get the
                // same doctor UUID, doctor id as a string and medium.
                if (fragment.providerProfileAbTestUtils.isOldDoctorProfile()) {
                    ProviderProfileActivityV1.startProfile(
                        fragment.requireContext(),
                        item.doctorUuid,
                        item.doctor.id.toString(),
                        pelActionMedium)
                } else {
                    ProviderProfileActivityV2.startProfile(
                        fragment.requireContext(),
                        item.doctorUuid,
                        item.doctor.id.toString(),
                        pelActionMedium
                    )
                }

                // Runs after the profile launch is requested, recording "Doctor Card" as the
                // interaction source.
                AppointmentAnalytics.trackAppointmentDetailsInteracted(
                    item, "Doctor Card"
                )
            }
            2 -> {
                // Only the Function1 shape is checked at runtime, so a callback with a different
                // parameter type fails when it is invoked.
                @Suppress("UNCHECKED_CAST")
                (receiver as (BillSplitItem) -> Unit)(argument as BillSplitItem)
            }
            else -> {
                val fragment = receiver as NewFindAndBookFragment
                val binding = argument as FragmentNewFindAndBookBinding
                SearchHomeEventTracker.Error.trackInteracted(fragment.requireContext())
                // The error view is hidden before the reload starts.
                binding.errorView.root.gone()
                fragment.loadSearchHome()
            }
        }
    }
}
