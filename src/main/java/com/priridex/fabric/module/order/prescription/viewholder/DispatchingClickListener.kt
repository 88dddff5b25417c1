/*
 * Routes a click to one of five handlers, chosen by an integer code fixed at construction. Code 0
 * asks the listener to change the section's coupon. Code 1 forwards an order-tracking action. Code
 * 2 reports the banner consent checkbox state to a callback. Code 3 passes a guided search
 * suggestion to its adapter. Any other code resolves a provider relation's info-icon deep link and
 * opens it.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.content.Intent
import android.view.View
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.databinding.BpsV4PlusInfinityBannerBinding
import com.priridex.fabric.module.order.prescription.helper.CouponInteraction
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.TrackOrderDescription
import com.priridex.fabric.search.resulthelpers.GuidedPromptAdapter
import com.priridex.fabric.search.resulthelpers.SearchResult
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

// The type selects the click action; target and payload are interpreted accordingly.
class DispatchingClickListener(
    private val type: Int,
    private val target: Any,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val listener = target as PrescriptionInteraction
                val section = payload as PrescriptionSection
                listener.onCouponInteraction(section, CouponInteraction.ChangeCoupon)
            }
            1 -> {
                val listener = target as OrderTrackInteraction
                // Only this branch accepts a null payload; a null description passes null for both
                // the action and its data.
                val description = payload as TrackOrderDescription?
                listener.onActionClicked(description?.action, description?.actionData)
            }
            2 -> {
                // Because of generic type erasure, this cast checks only that the target is a
                // one-argument function. A function whose parameter is not Boolean would fail only
                // when it is called on the next line.
                val onConsentChecked = target as (Boolean) -> Unit
                val binding = payload as BpsV4PlusInfinityBannerBinding
                // The checked state is read when the click happens, so the callback gets the box's
                // value at that moment, not its value at construction.
                onConsentChecked(binding.chkConsentPlusInfinity.isChecked)
            }
            3 -> {
                val adapter = target as GuidedPromptAdapter
                val suggestion = payload as SearchResult.GuidedPromptSuggestion
                // The suggestion's type and text are passed as two separate arguments rather than
                // as the suggestion object.
                adapter.handleLocalityPromptClick(suggestion.suggestionType, suggestion.suggestion)
            }
            else -> {
                val activity = target as ProviderProfileActivityV1
                val relation = payload as ProviderRelations.Relation
                val manager: InternalLinkManager = activity.internalLinkManager.get()
                // A null at any step of the banner, icon or deep-link chain makes the argument
                // null.
                val intentByUrl: Intent? = manager.getIntentByUrl(relation.contextualBanner?.infoIcon?.infoIconDeeplink)
                // When no intent comes back for the link, the click does nothing.
                if (intentByUrl != null) {
                    activity.startActivity(intentByUrl)
                }
            }
        }
    }
}
