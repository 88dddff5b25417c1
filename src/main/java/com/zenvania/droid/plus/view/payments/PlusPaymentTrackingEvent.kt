package com.zenvania.droid.plus.view.payments

import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import com.zenvania.droid.plus.databinding.FragmentPlusPaymentBinding
import com.zenvania.droid.plus.view.PlusActivity

/**
 * Fills the "Plus Buy Interacted" event of the payment summary's pay button: whether EMI is
 * chosen and where the purchase started.
 */
class PlusPaymentTrackingEvent(
    private val binding: FragmentPlusPaymentBinding,
    private val fragment: PlusPaymentFragment
) : (Event) -> Unit {

    override fun invoke(event: Event) {
        with(event) {
            `object` = "Plus Buy"
            action = "Interacted"
            objectContext {
                of("EMI" to binding.tvEmi.isChecked)
                of("source" to ((fragment.activity as PlusActivity).source ?: ""))
            }
        }
    }
}
