/*
 * Shows the instruction label and clears the hint while the instruction field has focus. When
 * focus leaves, the label stays only if text was entered; otherwise the hint returns and the label
 * is hidden.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.order.R

class InstructionFocusChangeListener(
    private val viewHolder: ReviewPrescriptionViewHolder
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            viewHolder.binding.instructionEditText.hint = ""
            viewHolder.binding.instructionTextView.visibility = View.VISIBLE
        } else {
            // Any text, even one space, counts as entered and keeps the label visible.
            if (viewHolder.binding.instructionEditText.text.length > 0) {
                viewHolder.binding.instructionTextView.visibility = View.VISIBLE
            } else {
                viewHolder.binding.instructionEditText.hint =
                    viewHolder.itemView.resources.getString(R.string.write_instructions)
                viewHolder.binding.instructionTextView.visibility = View.GONE
            }
        }
    }
}
