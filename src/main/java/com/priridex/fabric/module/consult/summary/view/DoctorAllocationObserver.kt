/*
 * Wraps the fragment's doctor allocation handler as a function object, so it can observe
 * allocation responses.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.module.consult.model.AvailableDoctorsForAllocationResponse

class DoctorAllocationObserver(private val fragment: PaymentSummaryFragment) :
    (Output<AvailableDoctorsForAllocationResponse>) -> Unit {
    /**
     * Forwards each response unchanged, whatever its state.
     */
    override fun invoke(doctorAllocationResponse: Output<AvailableDoctorsForAllocationResponse>) {
        fragment.handleDoctorAllocationAllowed(doctorAllocationResponse)
    }
}
