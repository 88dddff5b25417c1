/*
 * Dispatches clicks from several screens by kind: 0 returns the picked options from
 * DynamicOptionsActivity, 1 opens search from the home fragment, 2 opens a speciality match and
 * records it, 3 forwards a link row's position, and 4 or any other value places a call. Each
 * branch casts owner to the type its kind expects.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.fabric.ui.adapter.LinkTextViewHolder
import com.priridex.provider.profile.ui.BookClinicVisitFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/** Click listener shared by several screens; [kind] selects which handler runs for [owner]. */
class MultiClickListener(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                val activity = this.owner as DynamicOptionsActivity
                val selection = activity.selectionAdapter.getSelection()
                // A null or empty selection ends as RESULT_CANCELED; otherwise the caller gets the
                // selection wrapped as UserInput(true, selection) with the form field, and the
                // activity finishes either way.
                if (!selection.isNullOrEmpty()) {
                    val intent = Intent()
                    intent.putExtra("bundle_user_input", UserInput(true, selection))
                    intent.putExtra("bundle_form_field", activity.formField)
                    activity.setResult(Activity.RESULT_OK, intent)
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                }
                activity.finish()
            }
            1 -> {
                val fragment = this.owner as MainFragment
                // This MainFragment's hints animate without a timer; search opens by the search
                // bar's own link.
                fragment.startDeeplink("exampleapp://consumer/search?open_search=true&query=AppHome")
            }
            2 -> {
                val holder = this.owner as OmniSpecialitySearchFragment.SegmentViewHolder
                val adapterPosition = holder.adapterPosition
                val fragment = holder.fragment
                // The match is opened first, then the item at the same adapter position is saved
                // to search history.
                OmniSpecialitySearchFragment.openMatch(fragment, adapterPosition)
                OmniSpecialitySearchFragment.saveSearchHistory(fragment, fragment.items[holder.adapterPosition])
            }
            3 -> {
                val holder = this.owner as LinkTextViewHolder
                // The callback receives layoutPosition, not adapterPosition.
                holder.onClick.invoke(holder.layoutPosition)
            }
            4 -> {
                val fragment = this.owner as BookClinicVisitFragment
                // The lazy repository is resolved only at click time and handed to the call.
                fragment.callDoctorNumber(fragment.bookTrackerRepositoryLazy.get())
            }
            else -> {
                val activity = this.owner as ProviderProfileActivityV1
                activity.callClinicNumber(activity.bookTrackerRepositoryLazy.get())
            }
        }
    }
}
