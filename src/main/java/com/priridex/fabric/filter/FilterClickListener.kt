/*
 * One click listener serves two jobs, chosen by kind: 0 forwards a radio-group row's search click
 * to the adapter callbacks, and any other kind saves a profile through the bottom-sheet fragment.
 * primary and secondary are cast to the types that kind expects.
 */
package com.priridex.fabric.filter

import android.view.View
import com.zenvania.droid.plus.databinding.BottomSheetProfileEditBinding
import com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment

class FilterClickListener(
    val kind: Int,
    val primary: Any,
    val secondary: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> clickAction0(primary as InternalFilterAdapter, secondary as InternalFilterAdapter.RadioGroupViewHolder)
            else -> ProfileEditBottomSheetFragment.saveProfile(primary as BottomSheetProfileEditBinding, secondary as ProfileEditBottomSheetFragment)
        }
    }

    fun clickAction0(
        internalFilterAdapter: InternalFilterAdapter,
        holder: InternalFilterAdapter.RadioGroupViewHolder
    ) {
        internalFilterAdapter.run {
            // The holder's current adapter position both picks the filter and is passed on with
            // it.
            callbacks.onSearchClicked(filters[holder.adapterPosition], holder.adapterPosition)
        }
    }

}
