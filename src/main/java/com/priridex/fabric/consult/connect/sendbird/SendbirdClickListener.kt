package com.priridex.fabric.consult.connect.sendbird

import android.view.View
import androidx.appcompat.app.AlertDialog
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

        // Each branch casts target to the class paired with its type. A mismatch throws
        // ClassCastException when clicked, not when the listener is built.
        when(type)
        {
            0 ->{
                val thiz=target as SendbirdMessageFragment
                // Under the V3 flag the CTA runs only when its interaction type is non-null.
                // Otherwise the legacy CTA handler runs.
                if (thiz.consultAbTestUtils.get().showConsultPayAndRestartV3()) {
                    thiz.bottomViewData().bottomViewV2Cta1PelInteractionType?.apply {
                        thiz.handleBottomCtaActionV2(
                            thiz.bottomViewData().bottomViewV2Cta1Action,
                            "",
                            this,
                            null
                        )
                    }
                } else {
                    thiz.handleCtaAction(thiz.bottomViewData().bottomViewCta1Action)
                }
            }
            1 ->{
                val thiz=target as ChatWithVerifiedDrViewHolder
                thiz.onKnowMoreClickListener?.invoke(thiz.adapterPosition)
            }
            2->{
                val thiz=target as HealthDrivePickerAdapter.HealthDrivePickerViewHolder
                val holder = thiz
                // layoutPosition is used directly as an index into records, so the holder must be
                // laid out when it is clicked.
                val currentRecord = thiz.adapter.records[holder.layoutPosition]
                thiz.adapter.listener.onImageClicked(currentRecord, 0)
            }
            3->{
                val thiz=target as AlertDialog
                thiz.dismiss()
            }
            4->{
                val thiz=target as OmniLocationSearchActivity.SuggestionAdapter2.SuggestionViewHolder
                // -1 means the holder currently has no adapter position
                if (thiz.adapterPosition != -1 && thiz.adapterPosition < thiz.adapter.activity.suggestions.size) {
                    // The bounds check above keeps a stale position from indexing past a list that
                    // has shrunk.
                    val match = thiz.adapter.activity.suggestions[thiz.adapterPosition]
                    // History is recorded before the suggestion is selected.
                    thiz.adapter.recordHistory(match)
                    thiz.adapter.activity.selectSuggestion(match)
                }
            }
            5->{
                val thiz=target as AllFeedbackFragment
                thiz.activity?.onBackPressed()
            }
            6->{
                val thiz=target as ProviderProfileActivityV1
                thiz.showProfileDetails(DetailType.EXPERIENCE)
            }
            else->{
                val thiz=target as AttachmentViewerDialog
                thiz.dismiss()
            }
        }

    }
}
