/*
 * Models one drug row in a shipment list by extending the cart drug item model with a deletion
 * flag, an availability state and a formatted price line. Construction fills the availability
 * state, the quantity-times-pack text and the spanned price once. toggleItemState flips the
 * deletion flag, re-dims the row through setAlpha and notifies the callback. Row identity is by
 * drug id, and clone falls back to building a fresh instance.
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
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.module.order.data.DrugDbWriter
import com.priridex.fabric.module.order.misc.DrugTypeSelector
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.newhome.BaseDrugItemViewModel
import com.priridex.fabric.module.order.newhome.CartDrugItemViewModel
import com.priridex.order.BR
import com.priridex.order.R

class ShipmentDrugItemViewModel(
    val context: Context, val callback: ShipmentItemInterface, val drug: Drugs.Drug,
    private val drugTypeSelector: DrugTypeSelector,
    private val drugDbWriter: DrugDbWriter,
    private val drugItemTracker: BaseDrugItemViewModel.DrugItemTracker,
    private val remoteConfig: FirebaseRemoteConfig
) : CartDrugItemViewModel(
    context,
    drug,
    drugTypeSelector,
    drugDbWriter,
    drugItemTracker,
    remoteConfig,
    null,
    null
),Cloneable {
    override fun getLayoutId(): Int = R.layout.item_drug_shipment
    override fun getBindingVariable(): Int = BR.shipment_drug
    /**
     * Flipped only by toggleItemState; together with drug.isAllowed it decides the row's alpha.
     */
    var drugFlaggedForDeletion: ObservableBoolean = ObservableBoolean()
    /**
     * Always assigned in init; left empty when mrp or discount is null.
     */
    lateinit var shipmentPriceInfo: SpannedString
    var drugAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var unavailableLabel: MutableLiveData<String> = MutableLiveData()
    val quantityPackInfo: MutableLiveData<String> = MutableLiveData()

    init {
        setAlpha()
        drugAvailable.setValue(drug.isAllowed)
        if (!drug.isAllowed)
            // Set only for disallowed drugs, so allowed drugs leave the label unset.
            unavailableLabel.setValue("red")
        quantityPackInfo.value = drug.quantity.toString() + " x " + packInfo

        // Discounted price followed by the struck-through, smaller, grey MRP
        var textShipment: SpannedString? = null
        if (drug.mrp != null && drug.discount != null) {
            val mrpWithoutDiscount =
                OrderUtils.getFormattedDouble(drug.mrp * drug.quantity)
            val textBeforeDiscount = SpannableString(mrpWithoutDiscount)
            // Discount is a percentage of mrp, for example mrp 100, discount 10 and quantity 2
            // give 200 before and (100 - 10 * 100 / 100) * 2 = 180 after.
            if (drug.discount.toDouble() > 0) {
                val mrpAfterDiscount = OrderUtils.getFormattedDouble(
                    (drug.mrp - drug.discount.toDouble()
                        * drug.mrp / 100) * drug.quantity
                )
                val textAfterDiscount = SpannableString(mrpAfterDiscount)
                textBeforeDiscount.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, R.color.cool_grey
                        )
                    ),
                    0,
                    mrpWithoutDiscount.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textBeforeDiscount.setSpan(StrikethroughSpan(), 0, mrpWithoutDiscount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textBeforeDiscount.setSpan(
                    AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(R.dimen.font_12)
                    ),
                    0,
                    mrpWithoutDiscount.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The template turns the discounted price into plain text, so only the
                // struck-through MRP keeps its spans, separated by two spaces.
                textShipment = TextUtils.concat("$textAfterDiscount  ", textBeforeDiscount) as SpannedString
            } else {
                // A zero or negative discount shows only the plain undiscounted total.
                textShipment = SpannedString(mrpWithoutDiscount)
            }
        }
        shipmentPriceInfo = textShipment ?: SpannedString("")
    }

    fun setAlpha() {
        // Rows that are flagged for deletion or not allowed are dimmed to 0.2, and all others are
        // fully opaque.
        if (drugFlaggedForDeletion.get() || !drug.isAllowed)
            alpha.set(0.2f)
        else
            alpha.set(1f)
    }

    /**
     * Availability is refreshed from drug.isAllowed first, and setAlpha must run after the flag
     * flips so the dimming matches the new state.
     */
    fun toggleItemState() {
        drugAvailable.setValue(drug.isAllowed)
        if (!drug.isAllowed)
            unavailableLabel.setValue("red")
        drugFlaggedForDeletion.set(!drugFlaggedForDeletion.get())
        setAlpha()
        callback.onClick()
    }

    override fun areItemsTheSame(item: Any?): Boolean {
        if (this === item) return true
        // Identity ignores the deletion flag, so a toggled row is still treated as the same item.
        return if (item == null || javaClass != item.javaClass) false else drug.id == (item as ShipmentDrugItemViewModel).drug.id
    }

    override fun areContentsTheSame(item: Any?): Boolean {
        // Casts without a type check, so it must only be called after areItemsTheSame returned
        // true.
        return drug.id == (item as ShipmentDrugItemViewModel).drug.id && drugFlaggedForDeletion == item.drugFlaggedForDeletion
    }
    /**
     * super.clone gives a shallow copy that shares the same observable and LiveData fields, while
     * the fallback reruns init on a new instance.
     */
    public override fun clone(): Any {
        return try {
            super.clone()
        } catch (e: CloneNotSupportedException) {
           ShipmentDrugItemViewModel(context, callback, drug, drugTypeSelector, drugDbWriter,drugItemTracker,remoteConfig)
        }

    }
}
