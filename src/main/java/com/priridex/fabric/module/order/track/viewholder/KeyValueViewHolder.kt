/*
 * Binds one row of an order-tracking key/value list, picked by position from the list in
 * KeyValueItemProperties. A payment-detail item shows its name and price. A medicine item shows
 * its formatted name and a rupee-formatted price, or shows its tag in the error view instead of
 * the price. After the content is set, the padding and text styling from the same properties are
 * applied to the row.
 */
package com.priridex.fabric.module.order.track.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.module.order.track.model.KeyValueItemProperties
import com.priridex.fabric.module.order.track.model.TrackOrderMedicine
import com.priridex.fabric.module.order.track.model.TrackOrderPaymentDetail
import com.priridex.fabric.module.order.utils.dpToPx
import com.priridex.order.R
import com.priridex.order.databinding.ItemOrderKeyValueBinding

class KeyValueViewHolder(binding: ItemOrderKeyValueBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val keyView = binding.key
    val valueView = binding.value
    val errorView = binding.errorText
    val context = itemView.context

    fun bind(
        data: KeyValueItemProperties,
        position: Int,
    ) {

        if (data.data[position] is TrackOrderPaymentDetail) {
            val paymentData = data.data[position] as TrackOrderPaymentDetail
            keyView.text = paymentData.name
            valueView.text = paymentData.price
            valueView.visibility = View.VISIBLE
            // Payment rows never show an error, so the error view is hidden in case this recycled
            // holder last showed a medicine tag.
            ViewUtils.gone(errorView)
        } else if (data.data[position] is TrackOrderMedicine) {
            val medicineData = data.data[position] as TrackOrderMedicine
            keyView.text = medicineData.formattedMedicineName
            valueView.text = context.getString(R.string.payments_rs_amount_text, medicineData.price)
            // A non-blank tag replaces the price: the value view is hidden and the error view
            // shows the tag.
            valueView.visibility = if (medicineData.tag.isNullOrBlank()) View.VISIBLE else View.GONE
            // Reads the visibility set on the line above, so these two lines must stay in this
            // order.
            errorView.visibility = if (valueView.isVisible) View.GONE else View.VISIBLE
            errorView.text = medicineData.tag
        }

        // Top and bottom both use verticalPadding, converted from dp to pixels, while left and
        // right keep the padding the view already has.
        val pxTop = context.dpToPx(data.verticalPadding)
        val pxBottom = context.dpToPx(data.verticalPadding)

        itemView.setPadding(
            itemView.paddingLeft,
            pxTop,
            itemView.paddingRight,
            pxBottom
        )

        val keyViewProperties = data.keyTextProperties
        // TextView.textSize is read as sp, so the integer size from the properties is applied in
        // sp.
        keyView.textSize = keyViewProperties.textSize.toFloat()
        keyView.setTextColor(keyViewProperties.textColor)
        keyView.typeface = keyViewProperties.fontFamily

        val valueViewProperties = data.valueTextProperties
        valueView.textSize = valueViewProperties.textSize.toFloat()
        valueView.setTextColor(valueViewProperties.textColor)
        valueView.typeface = valueViewProperties.fontFamily
    }
}
