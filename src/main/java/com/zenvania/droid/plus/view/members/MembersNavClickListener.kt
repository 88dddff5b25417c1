/*
 * Maps a click to a navigation or reload action on the target object, selected by the integer
 * kind. Each branch casts target to the type it needs, so kind and target must match or the click
 * throws ClassCastException. Any kind above 8 opens the all-timings fragment on
 * ProviderProfileActivityV1 and records that CTA click.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.consult.connect.message.ConsultCancellationPopupFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotAudioViewHolder
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileLoginFragment
import com.priridex.fabric.filter.InternalFilterActivity
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.cart.SubstitutesFragment
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity
import com.priridex.fabric.referral.ReferralActivity
import com.priridex.order.R
import com.priridex.provider.profile.ui.AllTimingsFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

// Shared click handler; kind selects which target action runs.
class MembersNavClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as MembersHomeFragment).memberHomeViewModel.loadData()
            // For this kind, target is a no-argument function, and the click simply invokes it.
            1 -> (target as () -> Unit).invoke()
            // The cast on this line smart-casts target, so primaryCtaType is read from the same
            // fragment.
            2 -> (target as ConsultCancellationPopupFragment).onActionSelected(target.primaryCtaType)
            // No action runs while the holder reports RecyclerView.NO_POSITION.
            3 -> (target as PriridexBotAudioViewHolder).apply { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onAttachmentClick::invoke) }
            4 -> (target as CowinMobileLoginFragment).apply {
                // The keyboard is hidden only when the fragment has an activity, while
                // requireActivity on the next line throws if it has none.
                activity?.let { it.hideSoftKeyboard() }
                requireActivity().onBackPressed()
            }
            5 -> (target as InternalFilterActivity).finish()
            6 -> (target as SubstitutesFragment)?.fetchSubstitutes()
            7 -> (target as MedicineInfoActivity).apply {
                DrugCartActivity.start(this)
                // The slide animations replace the default transition for the cart screen that was
                // just started.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            8 -> (target as ReferralActivity).onBackPressed()
            else -> (target as ProviderProfileActivityV1).replaceFragmentWithFooter(AllTimingsFragment(), "all_timings_fragment").also {
                (target as ProviderProfileActivityV1).trackCtaClick("All Timings")
            }
        }
    }
}
