/*
 * Routes a click to one of several unrelated screens by an integer id. onClick casts target to the
 * type tied to actionId and then runs that screen's close, show, result or navigate step. One
 * class serves many views, and the cast is the only check that the id and target belong together.
 */
package com.zenvania.droid.plus.view.members

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.view.PlusBottomSheetDialogFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsFragment
import com.priridex.home.view.SectionAllCardsFragment
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.profile.feedback.view.contexts.AllContextsAdapter
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.video.VideoPlayerFragment
import com.priridex.provider.profile.ui.video.VideoPlayerViewModel

/** Click listener that runs the action selected by [actionId] on [target]. */
class TargetedActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener{

    /**
     * target must match the type its actionId expects, or a ClassCastException is thrown. Any id
     * other than 0, 2 to 5 and 7, negatives included, reaches the else branch.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // Does nothing when the fragment has no activity. The sheet lists adultRelations and
            // reports the picked item through RelationSelectionHandler.
            0 -> (target as AddAdultFragment).activity?.let {
                // adultRelations is converted to an array for the sheet, which is titled with the
                // select_relationship string.
                PlusBottomSheetDialogFragment.newInstance(target.adultRelations.toTypedArray(), target.resources.getString(R.string.select_relationship))
                    .setListener(RelationSelectionHandler(target))
                    .show(it.supportFragmentManager, "dialog")
            }
            2 -> {
                val dialog = target as LocationPromptToolTipDialog
                // "Close" is logged as the interaction before the dialog is dismissed.
                dialog.onBoardingEventsTracker.get().trackGuidedPromptInteracted("Close")
                dialog.dismiss()
            }
            // Only the doctor details view is hidden; nothing else on the binding changes.
            3 -> (target as FragmentConsultPaymentSummaryBinding).doctorDetailsView.visibility = View.GONE
            4 -> {
                val fragment = target as RecordDetailsFragment
                // A result carrying record_group_id is set only when the id is non-empty and
                // isRayGroup is true. Otherwise the activity finishes with whatever result was set
                // before, which is RESULT_CANCELED by default. activity!! throws if the fragment
                // has no activity.
                if (!TextUtils.isEmpty(fragment.recordGroupId) && fragment.isRayGroup) {
                    val intent = Intent()
                    intent.putExtra("record_group_id", fragment.recordGroupId)
                    fragment.activity!!.setResult(Activity.RESULT_OK, intent)
                }
                fragment.activity!!.finish()
            }
            5 -> {
                val fragment = target as SectionAllCardsFragment
                // "BookInClinic" opens search with open_search=true only. Any other sectionType,
                // null included, also adds query=AppHome. If getIntentByUrl returns null, no
                // activity starts.
                if (fragment.sectionType == "BookInClinic") {
                    fragment.internalLinkManager.get()
                        .getIntentByUrl("exampleapp://consumer/search?open_search=true")?.let {
                            fragment.startActivity(it)
                        }
                } else {
                    fragment.internalLinkManager.get()
                        .getIntentByUrl("exampleapp://consumer/search?open_search=true&query=AppHome")?.let {
                            fragment.startActivity(it)
                        }
                }
            }
            7 -> {
                val holder = target as AllContextsAdapter.ContextItemViewHolder
                // Passes the holder's current adapter position, which RecyclerView reports as
                // NO_POSITION (-1) when the holder is not bound.
                holder.onFilterSelected(holder.adapterPosition)
            }
            else -> (target as VideoPlayerFragment).viewModel.setEvent(VideoPlayerViewModel.Event.Close())
        }
    }
}
