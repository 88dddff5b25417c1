/*
 * Sends a view click to one of ten routes on a target object, chosen by the action number given at
 * construction, and casts the target to the type that route needs. Most routes call straight into
 * the target. Route 0 first logs a "Plus Home" analytics event and then opens the members screen.
 */
package com.zenvania.droid.plus.view.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.view.util.MemberAddedViewHolder
import com.priridex.fabric.appointment.AppointmentFragment
import com.priridex.fabric.appointment.RequestedAppointmentFragment
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.login.NewMobileLoginFragment
import com.priridex.fabric.module.order.location.SaveAddressActivity
import com.priridex.fabric.search.result.SearchResultFragment
import com.priridex.payments.mypayments.HealthCashHomeActivity
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.ui.ProviderProfileActivityV2

/**
 * No action here does nothing: any action outside 0 to 8, including negative or large values,
 * falls to else and casts target to ProviderProfileActivityV2.
 */
class RoutedClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment = target as PlusHomeFragment
                val pelManager = PelManager.instance
                val builder: JsonBuilder =
                    JsonBuilder().put("segment interacted", "family members")
                // The event is recorded before navigation, so it is still logged if
                // requireActivity then throws for a detached fragment.
                pelManager.trackEvent("Plus Home", "Interacted", builder)
                val plusNavigator: PlusNavigator = fragment.plusNavigator
                val activity: FragmentActivity = fragment.requireActivity()
                plusNavigator.navigateToMembers(
                    activity,
                    false,
                    fragment.plusHomeViewModel.subscriptionId
                )
            }
            1 -> {
                val holder = target as MemberAddedViewHolder
                holder.listener.invoke(holder.adapterPosition)
            }
            2 -> (target as AppointmentFragment).trackPatientDetailInteraction("Name", "User Detail")
            3 -> (target as RequestedAppointmentFragment).showPriridexGuarantee()
            4 -> {
                val fragment = target as NewMobileLoginFragment
                // The keyboard step is skipped when the fragment has no activity, but
                // requireActivity on the next line throws in that case, so the back press only
                // happens while the fragment is attached.
                fragment.activity?.hideSoftKeyboard()
                fragment.requireActivity().onBackPressed()
            }
            5 -> (target as SaveAddressActivity).presenter.onChangePlaceClicked()
            6 -> (target as (String) -> Unit).invoke("apply")
            7 -> (target as SearchResultFragment).baseSearch.onOmniSpecialityMenuClicked()
            8 -> (target as HealthCashHomeActivity).onBackPressed()
            else -> (target as ProviderProfileActivityV2).onBackPressed()
        }
    }
}
