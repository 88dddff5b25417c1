/*
 * List item model for one shipment row. It holds the row's index, amounts, item count and
 * delivery-time text, and builds a styled price string once at construction. The binding variable
 * and layout id tell the bindable adapter how to inflate and bind the row. The two diff methods
 * let the list match rows by index and redraw them only when the shown values change.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.order.BR
import com.priridex.order.R

class ShipmentDetailsViewModel(
    val context: Context,
    val index: Int,
    drugCount: Int,
    val amountPayable: String,
    val totalMrp: String,
    val deliveryTimeText: String
) : DiffItemViewModel {

    val itemCount = ObservableField<String>()
    /**
     * Built once in init from the two amount strings and never rebuilt, so a change of amount
     * needs a new instance.
     */
    val priceShipment: SpannedString

    init {
        val formattedTotalMrp = OrderUtils.getFormattedDouble(totalMrp.toDouble())
        val formattedAmountPayable = OrderUtils.getFormattedDouble(amountPayable.toDouble())

        // With no discount only the payable amount is shown. For example, payable "90" and MRP
        // "100" give the payable amount, a space, and then the MRP struck through in grey.
        priceShipment = if (amountPayable.toDouble() >= totalMrp.toDouble()) {
            SpannedString(formattedAmountPayable)
        } else {

            val spannableTotalMrp = SpannableString(formattedTotalMrp)
            val spannableAmountPay = SpannableString(formattedAmountPayable)

            // MRP strike through
            spannableTotalMrp.setSpan(
                StrikethroughSpan(),
                0, formattedTotalMrp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //MRP shade
            val shade = ContextCompat.getColor(context, R.color.cool_grey)
            spannableTotalMrp.setSpan(
                ForegroundColorSpan(shade), 0, formattedTotalMrp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Amount Payable text size
            val textSize: Int = context.resources.getDimensionPixelSize(R.dimen.font_12)
            spannableAmountPay.setSpan(
                AbsoluteSizeSpan(textSize), 0,
                formattedAmountPayable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // TextUtils.concat returns a SpannedString when any argument carries spans, which the
            // cast relies on.
            TextUtils.concat(
                spannableAmountPay, " ",
                spannableTotalMrp
            ) as SpannedString
        }

        setShipmentItemsCount(drugCount)
    }

    override fun getBindingVariable(): Int {
        return BR.item_shipment_detail
    }

    override fun getLayoutId(): Int {
        return R.layout.item_shipment_details
    }

    /**
     * Row identity is the index alone, so two models at the same index count as the same item even
     * if their amounts differ.
     */
    override fun areItemsTheSame(item: Any?): Boolean {
        if (this === item) return true
        if (item == null || this::class.java != item.javaClass) return false
        val viewModel = item as ShipmentDetailsViewModel
        return index == viewModel.index
    }

    override fun areContentsTheSame(item: Any?): Boolean {
        // Contents are compared by index, amounts, item count and delivery time.
        val viewModel = item as ShipmentDetailsViewModel
        // The context and priceShipment are not compared, since priceShipment depends only on the
        // compared amounts.
        return index == viewModel.index &&
            amountPayable == viewModel.amountPayable &&
            totalMrp == viewModel.totalMrp &&
            itemCount.get() == viewModel.itemCount.get() &&
            deliveryTimeText == viewModel.deliveryTimeText
    }

    fun setShipmentItemsCount(drugCount: Int) {

        // drugCount both selects the plural form and fills the count placeholder.
        val itemsText =
            context.resources.getQuantityString(R.plurals.cart_items, drugCount, drugCount)
        // The trailing ", " is stored in itemCount, so it also takes part in areContentsTheSame.
        val countString = "$itemsText, "
        itemCount.set(countString)
    }
}
