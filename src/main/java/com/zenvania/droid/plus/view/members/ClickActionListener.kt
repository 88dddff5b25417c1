/*
 * Serves as one click listener for four unrelated screens, with actionType choosing the branch.
 * Each branch casts target and payload to the types it expects, so a mismatched pair throws
 * ClassCastException only when clicked. No state is kept between clicks.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import com.zenvania.droid.plus.databinding.FragmentMembersHomeBinding
import com.priridex.fabric.consult.connect.message.view.SuggestionAdapter
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.Suggestion
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment
import com.priridex.fabric.patientdetails.models.InsuranceUpsell

class ClickActionListener(val actionType: Int, val target: Any, val payload: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            // The add-adult branch reads the adult coverage count, or zero when the binding has no
            // view model. It hands that count to MemberHomeHelper together with the subscription
            // id, which is an empty string when the argument is absent.
            0 -> {
                val binding = target as FragmentMembersHomeBinding
                val fragment = payload as MembersHomeFragment
                val totalAdults = binding.memberHomeViewModel?.totalCoverageAdults ?: 0

                MemberHomeHelper.onAddAdultClicked(
                    totalAdults,
                    fragment.plusNavigator,
                    fragment.arguments?.getString("extra_subscription_id") ?: "",
                    fragment.requireActivity()
                )
            }

            1 -> {
                // The suggestion is forwarded to the helper of the adapter this holder is bound
                // to, and the payload may be null.
                val holder = target as SuggestionAdapter.SuggestionViewHolder
                (holder.bindingAdapter as SuggestionAdapter).adapterHelper.onSuggestionSelected(payload as Suggestion?)
            }
            2 -> {
                val fragment = target as PaymentSummaryFragment
                val plusUpsellCard = payload as InsuranceUpSellCard

                // Tracking runs on every click, even when the card has no user details.
                fragment.trackInteraction("Profile_edit")
                val userDetails = plusUpsellCard.userDetails
                // The upsell adapter's selected index is stored in couponDiscountAmount before the
                // edit sheet opens.
                fragment.couponDiscountAmount = fragment.plusUpsellAdapter.selectedIndex

                userDetails?.let { fragment.showProfileEditSheet(it) }
            }
            else -> {
                // Every actionType other than 0, 1 and 2 lands here; target is a callback that
                // receives the payload as an InsuranceUpsell.
                val onUpsellSelected = target as ((InsuranceUpsell) -> Unit)
                val item = payload as InsuranceUpsell
                onUpsellSelected.invoke(item)
            }
        }
    }
}
