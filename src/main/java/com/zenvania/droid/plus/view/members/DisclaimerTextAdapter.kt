/*
 * Shows a list of disclaimer strings in a RecyclerView, one row per string with a bullet in front;
 * each row is inflated from a layout and bound through the view binding that the nested ViewHolder
 * keeps.
 */
package com.zenvania.droid.plus.view.members

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.ItemMembersListDisclaimerBinding

class DisclaimerTextAdapter(val disclaimers: List<String>) : RecyclerView.Adapter<DisclaimerTextAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return disclaimers.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The text is built in code as a bullet, two spaces, then the string. For example, "Fees
        // apply" shows as "•  Fees apply". Building it in code is why the lint check is suppressed
        // above.
        holder.binding.lblDisclaimer.text = "\u2022  ".plus(disclaimers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_members_list_disclaimer, parent, false)
        val binding = ItemMembersListDisclaimerBinding.bind(view)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMembersListDisclaimerBinding) : RecyclerView.ViewHolder(binding.root)
}
