/*
 * Shows one member row in the new-member list, with a numbered Adult or Minor title taken from
 * string resources, the name, and a cross that passes the row's position to the listener. bind
 * hides the cross for the primary member so that row cannot be removed.
 */
package com.zenvania.droid.plus.view.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.databinding.ItemMemberNewBinding
import com.priridex.fabric.core.ui.GenericViewHolder

class MemberViewHolder constructor(private val binding: ItemMemberNewBinding,
                                   val onCrossClickListner: (Int) -> Unit) :
    GenericViewHolder<Member>(
        binding.root) {

  constructor(parent: ViewGroup,
              onCrossClickListner: (Int) -> Unit) : this(ItemMemberNewBinding.bind(
      LayoutInflater.from(parent.context).inflate(R.layout.item_member_new, parent, false)), onCrossClickListner)

  init {
    binding.imgCross.setOnClickListener { onCrossClickListner(adapterPosition) }
  }

  override fun bind(data: Member?) {
    // The number is one-based: position 2 is shown as 3 through the format argument.
    val number = adapterPosition + 1
    // adult must be exactly true. Null data or a null flag picks minor_number.
    binding.textViewTitle.text = if (data?.adult == true)
      itemView.context.resources.getString(R.string.adult_number, number)
    else
      itemView.context.resources.getString(R.string.minor_number, number)
    binding.textViewMember.text = data?.name
    // The primary member cannot be removed
    binding.imgCross.visibility = if (data?.primary == true) View.GONE else View.VISIBLE
  }
}
