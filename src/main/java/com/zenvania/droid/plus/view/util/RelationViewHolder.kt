/*
 * Shows one plain string per row of a bottom-sheet list, inflated from item_bottom_sheet. No click
 * handling is set here.
 */
package com.zenvania.droid.plus.view.util

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.ItemBottomSheetBinding
import com.priridex.fabric.core.ui.GenericViewHolder

class RelationViewHolder constructor(private val binding: ItemBottomSheetBinding) :
    GenericViewHolder<String>(
        binding.root) {

  constructor(parent: ViewGroup) : this(
      ItemBottomSheetBinding.bind(
          LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet, parent, false)))

  override fun bind(data: String?) {
    // Null data clears the text instead of keeping the previous row's value.
    binding.text.text = data
  }
}
