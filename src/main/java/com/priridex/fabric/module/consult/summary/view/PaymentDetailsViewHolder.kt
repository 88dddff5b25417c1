/*
 * Renders one fee-split row. It shows or hides the divider, picks a text appearance for the label
 * and amount from a style named in the data, and shows an info control when there is info text. It
 * then pushes the item into the data binding. A null item gets the defaults: no divider, the
 * default style and hidden info.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.resources
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemConsultPaymentDetailsBinding
import com.priridex.fabric.module.consult.model.SummaryFeeSplitDto

class PaymentDetailsViewHolder(
        val binding: ItemConsultPaymentDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feeSplit: SummaryFeeSplitDto?) {
        // Only an explicit true shows the divider; a null item or a null flag hides it.
        if (feeSplit?.showTopDivider == true) {
            binding.divider.visible()
        } else {
            binding.divider.gone()
        }
        val style = feeSplit?.style
        val res = binding.resources
        // getIdentifier looks the style up by name in the app package and returns 0 when it is
        // missing. So 0 means both "not found" and "no lookup".
        val resId = if (res == null || style.isNullOrBlank()) {
            0
        } else {
            res.getIdentifier(style, "style", binding.context.packageName)
        }
        // For example, a style name that resolves to no style gives 0, so the row falls back to
        // AppTheme_Text_Paragraph2.
        val finalResId = if (resId == 0) {
            R.style.AppTheme_Text_Paragraph2
        } else {
            resId
        }
        binding.label.setTextAppearance(finalResId)
        binding.amount.setTextAppearance(finalResId)

        if (feeSplit?.infoString.isNullOrBlank()) {
            binding.info.gone()
            // Rows are recycled, so the listener is cleared here; otherwise a row that once had
            // info text would keep its old listener.
            binding.info.setOnClickListener(null)
        } else {
            binding.info.visible()
            binding.info.setOnClickListener(FeeInfoClickListener(this, feeSplit))
        }
        binding.feeSplit = feeSplit
        // Applies the binding at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
