/*
 * Shows one member who has been added: inflates item_member_added, puts a green done icon at the
 * end of the name, and passes the row's position to the listener on click. bind fills in the name
 * and shows or hides the date-of-birth prompt. The secondary constructor inflates with
 * attachToRoot false so the RecyclerView can attach the row itself.
 */
package com.zenvania.droid.plus.view.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.databinding.ItemMemberAddedBinding
import com.priridex.fabric.core.ui.GenericViewHolder

class MemberAddedViewHolder constructor(val binding: ItemMemberAddedBinding,
                                        val listener: (Int) -> Any) : GenericViewHolder<Member>(binding.root) {

  constructor(parent: ViewGroup,
              listener: (Int) -> Any) : this(ItemMemberAddedBinding.bind(
      LayoutInflater.from(parent.context).inflate(R.layout.item_member_added, parent, false)), listener)

  val header: TextView

  init {
    header = binding.textViewMember

    // Only the right (end) slot gets the icon, sized to its intrinsic bounds. It is set once in
    // init because every row shows the same icon.
    header.setCompoundDrawablesWithIntrinsicBounds(
        null, null, AppCompatResources.getDrawable(header.context, R.drawable.ic_done_green), null
    )

    // The position is read when the click happens, not when the row is bound, so it follows later
    // moves. The listener's return value is ignored.
    header.setOnClickListener { listener(adapterPosition) }
  }

  override fun bind(data: Member?) {
    // A null member sets null text, which clears the name. A null dob counts as empty, so the
    // prompt is shown.
    header.text = data?.name
    // Prompt for a date of birth when the member has none
    if (data?.dob.isNullOrEmpty()) {
      binding.txtUpdateDob.visibility = View.VISIBLE
    } else {
      binding.txtUpdateDob.visibility = View.GONE
    }
  }
}
