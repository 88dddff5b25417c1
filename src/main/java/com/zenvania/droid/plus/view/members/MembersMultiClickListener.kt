/*
 * Dispatches a single click to one of several screens or view holders, chosen by the integer kind
 * given at construction, with target cast to the type that kind expects. A mismatched pair throws
 * ClassCastException on click, and any kind above 7 is sent to the ProviderProfileActivityV1
 * branch.
 */
package com.zenvania.droid.plus.view.members

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.appointment.AppointmentDetailsFragment
import com.priridex.fabric.consult.connect.message.ConsultCancellationPopupFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotAlbumViewHolder
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.common.CompatActivity
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileLoginFragment
import com.priridex.fabric.filter.InternalFilterActivity
import com.priridex.fabric.module.order.cart.SubstitutesFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

// Shared click handler; kind selects which target action runs.
class MembersMultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as MembersHomeFragment).activity?.onBackPressed()
            1 -> (target as AppointmentDetailsFragment).requireActivity().onBackPressed()
            2 -> (target as ConsultCancellationPopupFragment).apply {
                showStickyPopup("wait")
                dismiss()
            }
            // The click is dropped while the holder has no bound position
            // (RecyclerView.NO_POSITION).
            3 -> (target as PriridexBotAlbumViewHolder).apply { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onAttachmentClick::invoke) }
            4 -> (target as CompatActivity).apply {
                // Starting the settings screen can throw, for example ActivityNotFoundException
                // when nothing handles the intent, so a RuntimeException is logged instead of
                // crashing the click.
                try {
                    Intent().apply {
                        action = ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package scheme with this app's package name makes the settings
                        // screen open on this app's details page.
                        data = Uri.fromParts("package", requestActivity.packageName, null)
                    }.also { intent ->
                        requestActivity.startActivity(intent)
                    }

                } catch (e: RuntimeException) {
                    LogUtils.logException(e)
                }
            }
            5 -> WebViewActivity.startForTermsAndCondition((target as CowinMobileLoginFragment).context)

            6 -> (target as InternalFilterActivity).apply {
                // Every option gets its selected flag set to its isDefault value, so filters
                // return to their defaults rather than all being cleared.
                currentFilterData.forEach { it.options.forEach { opt -> opt.selected = opt.isDefault } }
                adapter.setData(currentFilterData)
                // The whole list is redrawn because any option may have changed.
                adapter.notifyDataSetChanged()
                // The count is zeroed before updateApplyState runs, so that call sees the reset
                // value.
                checkCount = 0
                updateApplyState()
            }

            7 -> {
                // After this cast, Kotlin smart-casts target to SubstitutesFragment, which lets
                // the following lines call its members directly.
                val binding = (target as SubstitutesFragment).binding
                ViewUtils.gone(binding.groupButtonViewAll)
                // The view-all group is hidden first, then the interaction is reported, then the
                // substitutes are fetched.
                target.sendInteractionEvent(SubstitutesFragment.ActionType.ViewAll, null)
                target.fetchSubstitutes()
            }

            else -> (target as ProviderProfileActivityV1).showClinicMap("Get Directions")
        }
    }
}
