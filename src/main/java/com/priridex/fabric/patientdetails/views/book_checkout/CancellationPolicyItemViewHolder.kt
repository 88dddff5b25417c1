/*
 * Binds one Disclaimer row. It sets the row's text and picks a local vector icon from the
 * disclaimer's icon key, hiding the icon view when the key is not one it knows. get inflates the
 * row layout without attaching it to the parent, because RecyclerView attaches rows itself.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.book.data.model.checkin.Disclaimer
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.databinding.CancellationPolicyItemBinding

class CancellationPolicyItemViewHolder(val binding: CancellationPolicyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(disclaimer: Disclaimer) {
        binding.itemText.text = disclaimer.text
        // Maps the icon key from the disclaimer to a local drawable
        val icon = when (disclaimer.icon) {
            "clock" -> R.drawable.ic_timer
            "rupee" -> R.drawable.ic_rupee
            "smiley" -> R.drawable.ic_smile
            else -> null
        }
        // A null key or an unknown key such as "calendar" falls to else. Both branches set
        // visibility because holders are reused: without the else branch, a row with no known key
        // would still show the icon of the row bound before it.
        if (icon != null) {
            binding.itemIcon.setImageDrawable(
                VectorDrawableCompat.create(
                    binding.root.resources, icon, null
                )
            )
            ViewUtils.visible(binding.itemIcon)
        } else {
            ViewUtils.invisible(binding.itemIcon)
        }
    }

    companion object {
        fun get(parent: ViewGroup): CancellationPolicyItemViewHolder {
            val binding = CancellationPolicyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CancellationPolicyItemViewHolder(binding)
        }
    }
}
