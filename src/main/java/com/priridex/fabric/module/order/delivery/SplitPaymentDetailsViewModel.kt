/*
 * Backs the payment summary for one delivery option, with observable fields for a data-bound
 * layout. generateBottomSheetPaymentPayload fills the detail rows, the savings line, the payable
 * amount and the enabled flag from an Option. onToggle flips the collapse state and its chevron
 * icon. onConfirmDelivery posts a confirm event. setButtonText builds the confirm label. The
 * LiveData setters here need the main thread.
 */
package com.priridex.fabric.module.order.delivery

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.priridex.fabric.core.databinding.recyclerview.DiffObservableList
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.Option
import com.priridex.order.R
import javax.inject.Inject

class SplitPaymentDetailsViewModel @Inject constructor(val resources: Resources) {

    val amountPayable = ObservableField<String>()
    val amountSaved = ObservableField<String>()
    val buttonText = ObservableField<String>()

    val viewToggleState = ObservableBoolean(false)
    /** Whether the payment section under the shipments is shown. */
    val paymentVisibilityState = ObservableBoolean(true)
    /**
     * Set to the up chevron at construction, which matches the false initial toggle state.
     */
    val viewToggleIcon = ObservableInt()

    /**
     * Each tap wraps true in a new Event, so observers can tell separate confirms apart even
     * though the value repeats.
     */
    val confirmDeliveryLiveData = MutableLiveData<Event<Boolean>>()

    val optionEnabled = MutableLiveData<Boolean>()

    var paymentDetailsList: DiffObservableList<BottomSheetPaymentDetailItemViewModel> =
        DiffObservableList(itemsSame = true)

    var deliveryTypeText: String = ""
    init {
        val continueStr = resources.getString(R.string.continue_string)
        viewToggleIcon.set(R.drawable.ic_up_cheveron_system_grey)
    }
    var amountSavedVisibility = MutableLiveData<Int>()

    fun generateBottomSheetPaymentPayload(option: Option) {
        // Cleared first so the list shows only the given option's label and value rows.
        paymentDetailsList.clear()
        option.paymentDetails.forEach {
            paymentDetailsList.add(
                BottomSheetPaymentDetailItemViewModel(
                    it.label,
                    it.value
                )
            )
        }

        // With mrp 500 and discounted 420, the 80 saved shows as formatted text. If nothing is
        // saved the line is hidden and amountSaved keeps its earlier text.
        if ((option.mrpAmount - option.discountedAmount) > 0) {
            amountSavedVisibility.value = View.VISIBLE
            amountSaved.set(
                resources.getString(
                    R.string.savings_msg,
                    (OrderUtils.getFormattedDouble(option.mrpAmount - option.discountedAmount))
                )
            )
        } else {
            amountSavedVisibility.value = View.GONE
        }
        amountPayable.set(OrderUtils.getFormattedDouble(option.amountPayable))

        // Becomes null when the option has no optionInfo.
        optionEnabled.value = option.optionInfo?.optionEnabled
    }

    fun onConfirmDelivery() {
        confirmDeliveryLiveData.value = Event(true)
    }

    /**
     * The state flips first and the icon follows: true shows the down chevron, false the up one.
     */
    fun onToggle() {
        viewToggleState.set(!viewToggleState.get())
        val isToggled = viewToggleState.get()
        if (isToggled) {
            viewToggleIcon.set(R.drawable.ic_down_cheveron_grey)
        }
        else{
            viewToggleIcon.set(R.drawable.ic_up_cheveron_grey)
        }
    }

    fun setButtonText(groupName: String){
        // Kept in deliveryTypeText as well as pushed to the bound button label.
        deliveryTypeText = resources.getString(R.string.confirm_delivery_type,groupName)
        buttonText.set(deliveryTypeText)
    }
}
