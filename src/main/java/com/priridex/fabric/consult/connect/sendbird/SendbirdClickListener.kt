/*
 * Each of the eight branches casts target to the exact class it expects before acting, so a target
 * paired with the wrong type throws ClassCastException on click. Two branches only dismiss a
 * dialog, and the rest forward to a fragment, activity or view holder.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.summary.view.ChatWithVerifiedDrViewHolder
import com.priridex.fabric.module.order.adapter.HealthDrivePickerAdapter
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.ui.DetailType
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog

/** Click listener shared by several screens; [type] selects the handler for [target]. */
class SendbirdClickListener(val target:Any, val type:Int):View.OnClickListener{
    override fun onClick(v: View?) {

        when(type)
        {
            0 ->{
                val fragment=target as SendbirdMessageFragment
                // When the pay-and-restart V3 test is on, the V2 handler runs only if the bottom
                // view data has a CTA-1 interaction type. With none, the click does nothing and
                // does not fall back to handleCtaAction.
                if (fragment.consultAbTestUtils.get().showConsultPayAndRestartV3()) {
                    fragment.bottomViewData().bottomViewV2Cta1PelInteractionType?.apply {
                        fragment.handleBottomCtaActionV2(
                            fragment.bottomViewData().bottomViewV2Cta1Action,
                            "",
                            this,
                            null
                        )
                    }
                } else {
                    fragment.handleCtaAction(fragment.bottomViewData().bottomViewCta1Action)
                }
            }
            1 ->{
                val holder=target as ChatWithVerifiedDrViewHolder
                // The know-more callback is optional, so a holder without one ignores the tap.
                holder.onKnowMoreClickListener?.invoke(holder.adapterPosition)
            }
            2->{
                val holder=target as HealthDrivePickerAdapter.HealthDrivePickerViewHolder
                // layoutPosition indexes the adapter's records directly, so the holder must be
                // laid out at a valid index. The image index passed is always 0.
                val currentRecord = holder.adapter.records[holder.layoutPosition]
                holder.adapter.listener.onImageClicked(currentRecord, 0)
            }
            3->{
                val dialog=target as AlertDialog
                dialog.dismiss()
            }
            4->{
                val holder=target as OmniLocationSearchActivity.SuggestionAdapter2.SuggestionViewHolder
                // The guard skips stale taps: a holder with no position, or one past a suggestions
                // list that has since shrunk, selects nothing. History is recorded before the
                // selection is applied.
                if (holder.adapterPosition != RecyclerView.NO_POSITION && holder.adapterPosition < holder.adapter.activity.suggestions.size) {
                    val match = holder.adapter.activity.suggestions[holder.adapterPosition]
                    holder.adapter.recordHistory(match)
                    holder.adapter.activity.selectSuggestion(match)
                }
            }
            5->{
                val fragment=target as AllFeedbackFragment
                fragment.activity?.onBackPressed()
            }
            6->{
                val activity=target as ProviderProfileActivityV1
                activity.showProfileDetails(DetailType.EXPERIENCE)
            }
            else->{
                val dialog=target as AttachmentViewerDialog
                dialog.dismiss()
            }
        }

    }
}
