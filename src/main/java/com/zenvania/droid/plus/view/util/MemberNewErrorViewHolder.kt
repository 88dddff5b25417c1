/*
 * Shows a member row in its error state, with a numbered Adult or Minor title, the name and, for
 * existing members, an error message. A click on the cross passes the row's current position to
 * onCrossClickListener. bind must run after the holder has a position, since the title number
 * comes from it.
 */
package com.zenvania.droid.plus.view.util

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.databinding.ItemMemberErrorBinding
import com.priridex.fabric.core.ui.GenericViewHolder

class MemberNewErrorViewHolder constructor(private val binding: ItemMemberErrorBinding,
                               val onCrossClickListener: (Int) -> Unit) : GenericViewHolder<Member>(
    binding.root) {

  constructor(parent: ViewGroup,
              onCrossClickListner: (Int) -> Unit) : this(
      ItemMemberErrorBinding.bind(
          LayoutInflater.from(parent.context).inflate(R.layout.item_member_error, parent, false)),
      onCrossClickListner)

  init {
    // The position is read at click time, so it follows rows that have moved since bind.
    binding.imgCross.setOnClickListener { onCrossClickListener(adapterPosition) }
  }

  override fun bind(data: Member?) {
    // Position 0 with adult true gives "Adult 1". A null member, or adult false or null, gives
    // "Minor 1".
    binding.textViewTitle.text = (if (data?.adult == true) "Adult " else "Minor ") +
        "${(adapterPosition + 1).toString()}"
    binding.textViewMember.text = data?.name

    // Only members flagged existing get this message. Other rows clear textViewError.
    if (data?.existing == true) {
      val text = itemView.resources.getString(R.string.member_add_error)
      binding.textViewError.text = text
    } else {
      // Clearing the message matters because holders are recycled, so a row could otherwise keep
      // another member's error.
      binding.textViewError.text = ""
    }
  }
}
